/*
 * Holds the key names errCode and errMsg as shared string constants.
 */
package com.telvevel.constants;

public class Constants {


	public static final String ERRCODE = "errCode";
	public static final String ERRMSG = "errMsg";
}
