package com.telvevel.results.news;

/**
 * An article image's url.
 */
public class ImageItem {
	String url;

	public String getUrl() {
		return url;
	}
}
