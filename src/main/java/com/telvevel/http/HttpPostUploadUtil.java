package com.telvevel.http;

import com.telvevel.constants.Constants;
import com.telvevel.constants.ErrorConstants;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.Map;

/**
 * Blocking HTTP requests over HttpURLConnection. Each returns the response body, or on a failed
 * request the JSON object {errCode: netErrCode1, errMsg: its message}.
 */
public class HttpPostUploadUtil {
	private static final int CONNECT_TIMEOUT = 10000;
	private static final int READ_TIMEOUT = 30000;

	/**
	 * A multipart/form-data POST: textMap entries as fields (null values left out), fileMap
	 * entries (field name to file path) as file parts of contentType. The body is read as UTF-8.
	 */
	public static String formUpload(String url, Map<String, String> textMap, Map<String, String> fileMap,
			String contentType) {
		String boundary = "----TelvevelBoundary" + System.currentTimeMillis();
		try {
			HttpURLConnection conn = open(url, "POST");
			conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
			OutputStream out = conn.getOutputStream();
			for (Map.Entry<String, String> entry : textMap.entrySet()) {
				if (entry.getValue() == null) continue;
				out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + entry.getKey()
						+ "\"\r\n\r\n" + entry.getValue() + "\r\n").getBytes("UTF-8"));
			}
			for (Map.Entry<String, String> entry : fileMap.entrySet()) {
				File file = new File(entry.getValue());
				out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + entry.getKey()
						+ "\"; filename=\"" + file.getName() + "\"\r\nContent-Type: " + contentType + "\r\n\r\n")
						.getBytes("UTF-8"));
				out.write(Files.readAllBytes(file.toPath()));
				out.write("\r\n".getBytes("UTF-8"));
			}
			out.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
			out.close();
			return read(conn, "UTF-8");
		} catch (Exception e) {
			return netError();
		}
	}

	/**
	 * A form-url-encoded POST of params in the given encoding.
	 */
	public static String sendPOSTRequest(String url, Map<String, String> params, String encoding) {
		try {
			HttpURLConnection conn = open(url, "POST");
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=" + encoding);
			OutputStream out = conn.getOutputStream();
			out.write(query(params, encoding).getBytes(encoding));
			out.close();
			return read(conn, encoding);
		} catch (Exception e) {
			return netError();
		}
	}

	/**
	 * A GET with params in the query.
	 */
	public static String sendGETRequest(String url, Map<String, String> params, String encoding) {
		try {
			String sep = url.contains("?") ? "&" : "?";
			return read(open(url + sep + query(params, encoding), "GET"), encoding);
		} catch (Exception e) {
			return netError();
		}
	}

	private static HttpURLConnection open(String url, String method) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setConnectTimeout(CONNECT_TIMEOUT);
		conn.setReadTimeout(READ_TIMEOUT);
		conn.setRequestMethod(method);
		conn.setDoOutput(method.equals("POST"));
		return conn;
	}

	private static String query(Map<String, String> params, String encoding) throws Exception {
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, String> entry : params.entrySet()) {
			if (entry.getValue() == null) continue;
			if (sb.length() > 0) sb.append('&');
			sb.append(URLEncoder.encode(entry.getKey(), encoding)).append('=')
					.append(URLEncoder.encode(entry.getValue(), encoding));
		}
		return sb.toString();
	}

	/**
	 * Reads the whole body; a status of 400 or more throws.
	 */
	private static String read(HttpURLConnection conn, String encoding) throws Exception {
		InputStream in = conn.getInputStream();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		for (int n; (n = in.read(buf)) != -1;) {
			body.write(buf, 0, n);
		}
		in.close();
		conn.disconnect();
		return body.toString(encoding);
	}

	private static String netError() {
		try {
			return new JSONObject().put(Constants.ERRCODE, ErrorConstants.netErrCode1)
					.put(Constants.ERRMSG, ErrorConstants.errMsgs.get(ErrorConstants.netErrCode1)).toString();
		} catch (Exception e) {
			return "";
		}
	}
}
