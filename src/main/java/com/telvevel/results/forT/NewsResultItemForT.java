package com.telvevel.results.forT;

/**
 * One article as handed to the app.
 */
public class NewsResultItemForT {
	String article;
	String source;
	String detailurl;
	String icon;

	public void setArticle(String article) {
		this.article = article;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public void setDetailurl(String detailurl) {
		this.detailurl = detailurl;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}
}
