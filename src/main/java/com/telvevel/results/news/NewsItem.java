package com.telvevel.results.news;

import java.util.List;

/**
 * One news article with its images.
 */
public class NewsItem {
	String title;
	String source;
	String link;
	List<ImageItem> imageUrls;

	public String getTitle() {
		return title;
	}

	public String getSource() {
		return source;
	}

	public String getLink() {
		return link;
	}

	public List<ImageItem> getImageUrls() {
		return imageUrls;
	}
}
