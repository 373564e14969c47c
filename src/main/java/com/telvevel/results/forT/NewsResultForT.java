package com.telvevel.results.forT;

import java.util.List;

/**
 * News reply as handed to the app: code, text and the articles.
 */
public class NewsResultForT {
	int code;
	String text;
	List<NewsResultItemForT> list;

	public void setCode(int code) {
		this.code = code;
	}

	public void setText(String text) {
		this.text = text;
	}

	public List<NewsResultItemForT> getList() {
		return list;
	}

	public void setList(List<NewsResultItemForT> list) {
		this.list = list;
	}
}
