package com.telvevel.results.forT;

/**
 * Text reply as handed to the app, e.g. {"code":100000,"text":"..."}.
 */
public class TextResultForT {
	int code;
	String text;

	public TextResultForT(int code, String text) {
		this.code = code;
		this.text = text;
	}
}
