package com.telvevel.results.forT;

/**
 * Link reply as handed to the app: code, text and url.
 */
public class LinkResultForT {
	int code;
	String text;
	String url;

	public LinkResultForT(int code, String text, String url) {
		this.code = code;
		this.text = text;
		this.url = url;
	}
}
