package com.telvevel;

/**
 * A reply reported to HttpConnectionListener.onSuccess: a result code and its JSON content.
 */
public class RequestResult {
	private int code;
	private String content;

	public RequestResult(int code, String content) {
		this.code = code;
		this.content = content;
	}

	public int getCode() {
		return code;
	}

	public String getContent() {
		return content;
	}
}
