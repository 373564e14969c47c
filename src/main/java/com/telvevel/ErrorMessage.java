package com.telvevel;

/**
 * An error reported to HttpConnectionListener.onError: a code and its message.
 */
public class ErrorMessage {
	private int code;
	private String message;

	public ErrorMessage(int code, String message) {
		this.code = code;
		this.message = message;
	}

	public int getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}
}
