/*
 * Defines negative integer error codes and maps each one to a display message through a static
 * lookup table.
 */
package com.telvevel.constants;

import java.util.HashMap;

public class ErrorConstants {

	public static final int errCode1 = -10000;
	public static final int errCode2 = -10001;

	public static final int netErrCode1 = -20001;

	/**
	 * An anonymous subclass's initializer fills the table once, when the class loads.
	 */
	public static final HashMap<Integer,String> errMsgs = new HashMap<Integer,String>(){

		 {
			 put(ErrorConstants.errCode1, "请求出错");
			 put(ErrorConstants.errCode2, "无法解析返回数据格式");
			 put(ErrorConstants.netErrCode1, "网络请求超时");
		 }
	};

}
