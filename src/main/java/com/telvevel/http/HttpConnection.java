/*
 * Sends a form POST on an AsyncTask background thread and returns the server's response text as
 * the task result. doInBackground reads positional string arguments and checks that any named
 * local file exists. It then picks one of three postMethodWithFile overloads by argument count and
 * command. Each overload builds a map of text fields and a map of files and passes both to
 * HttpPostUploadUtil.formUpload.
 */
package com.telvevel.http;

import android.os.AsyncTask;
import android.text.TextUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class HttpConnection extends AsyncTask<String, Void, String> {

	@Override
	protected String doInBackground(String... params) {
		String respond = "";

		// Indices 1 to 6 are read unconditionally, so params needs at least seven elements or an
		// ArrayIndexOutOfBoundsException is thrown.
		String text = params[1];
		String filepath = params[2];
		String urlPath = params[3];
		String cmd = params[4];
		String appid = params[5];
		String userid = params[6];

		// A nonblank path to a missing file stops the task before any request, and the fixed text
		// becomes the result.
		if (!TextUtils.isEmpty(filepath) && !new File(filepath).exists()) {
			return "File Not Exist";
		}

		// This test runs first, so exactly eleven arguments take the profile branch even when cmd
		// is chat.
		if (params.length == 11) {
			String file = params[7];
			String birthday = params[8];
			String sex = params[9];
			String nickname = params[10];
			respond = postMethodWithFile(urlPath, filepath, cmd, appid, userid, text, file, birthday, sex, nickname);
		}

		else if (cmd.equals("chat") && params.length > 7) {
			String location = params[7];
			String iformat = params[8];
			String oformat = params[9];

			respond = postMethodWithFile(urlPath, filepath, cmd, appid, userid, text, location, iformat, oformat);
		} else {
			respond = postMethodWithFile(urlPath, filepath, cmd, appid, userid, text);
		}

		return respond;
	}

	/**
	 * Chat variant: adds location and the input and output formats to the common fields, and may
	 * attach an audio file as octet-stream.
	 */
	private static String postMethodWithFile(String url, String filePath, String cmd, String appid, String userid,
			String text, String location, String iformat, String oformat) {
		Map<String, String> textMap = new HashMap<String, String>();
		textMap.put("cmd", cmd);
		textMap.put("appid", appid);
		textMap.put("userid", userid);
		textMap.put("text", text);
		textMap.put("location", location);
		textMap.put("iformat", iformat);
		textMap.put("oformat", oformat);
		Map<String, String> fileMap = new HashMap<String, String>();
		// only amr audio files are attached
		if (!TextUtils.isEmpty(filePath) && filePath.endsWith("amr")) {
			fileMap.put("file", filePath);
		}
		String contentType = "application/octet-stream";

		return HttpPostUploadUtil.formUpload(url, textMap, fileMap, contentType);
	}

	private static String postMethodWithFile(String url, String filePath, String cmd, String appid, String userid,
			String text) {
		Map<String, String> textMap = new HashMap<String, String>();
		textMap.put("cmd", cmd);
		textMap.put("appid", appid);
		textMap.put("userid", userid);
		textMap.put("text", text);

		Map<String, String> fileMap = new HashMap<String, String>();

		return HttpPostUploadUtil.formUpload(url, textMap, fileMap, "");
	}

	/**
	 * Sends the profile values as plain text fields; the file value goes into textMap, not
	 * fileMap, so nothing is uploaded.
	 */
	private static String postMethodWithFile(String url, String filePath, String cmd, String appid, String userid,
			String text, String file, String birthday, String sex, String nickname) {
		Map<String, String> textMap = new HashMap<String, String>();
		textMap.put("cmd", cmd);
		textMap.put("appid", appid);
		textMap.put("userid", userid);
		textMap.put("text", text);
		textMap.put("file", file);
		textMap.put("birthday", birthday);
		textMap.put("sex", sex);
		textMap.put("nickname", nickname);

		Map<String, String> fileMap = new HashMap<String, String>();

		return HttpPostUploadUtil.formUpload(url, textMap, fileMap, "");
	}

	private String postMethodWithOutFile(String url, String content) {
		Map<String, String> textMap = new HashMap<String, String>();
		textMap.put("UserID", "1");
		textMap.put("chk", "1");
		textMap.put("time", "1");
		textMap.put("text", content);
		return HttpPostUploadUtil.sendPOSTRequest(url, textMap, "utf-8");
	}

	private String getMethod(String url, String content) {
		Map<String, String> textMap = new HashMap<String, String>();
		textMap.put("UserID", "1");
		textMap.put("chk", "1");
		textMap.put("time", "1");
		return HttpPostUploadUtil.sendGETRequest(url, textMap, "utf-8");
	}

}
