package com.telvevel.results.news;

import java.util.List;

/**
 * A news reply's text and its articles.
 */
public class NewsResultItem {
	String value;
	List<NewsItem> data;

	public String getValue() {
		return value;
	}

	public List<NewsItem> getData() {
		return data;
	}
}
