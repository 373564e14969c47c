/*
 * Sets up the shared appId and userId that every chat request needs. config copies the app key and
 * loads a saved user id from preferences. When no id is saved, it registers with the server to get
 * one and stores it; otherwise it reports success only if isConfig passes. A missing builder,
 * listener or context only logs and never calls the listener.
 */
package com.telvevel;

import android.content.Context;
import android.text.TextUtils;

import com.telvevel.gson.Gson;
import com.telvevel.http.HttpConnection;
import com.telvevel.results.general.Result;
import com.telvevel.results.general.ResultItem;
import com.telvevel.utils.LogUtils;
import com.telvevel.utils.PreferencesUtils;

import org.json.JSONObject;

/**
 * Holds process-wide credentials shared by all TelvevelApiManager instances.
 */
public class TelvevelConfig {
	private static final String TAG = "TelvevelConfig";

	public static String userId;
	public static String appId;
	public static String urlPath = "https://chat-api.example/api/ApiKey/openapi.php";
	
	private static final String invalidKeyMsg="无效的APPKEY。";
	private static final String networkErrMsg="未知错误,请检查网络。";
	private static final String invalidArgsMsg="无效的build或listener";
	
	public static boolean debug = false;
	
	public static void config(SDKInitBuilder build, final InitListener listener) {
		if (build == null || listener == null || build.context == null) {
			LogUtils.d(TAG, invalidArgsMsg);
			return;
		}
		
		appId = build.appKey;
		userId = new PreferencesUtils(build.context).getString("userid");
		
		// Copied only when true, so a later config call with debug off leaves it on.
		if (build.debug) {
			debug = build.debug;
		}
		
		if (TextUtils.isEmpty(userId)) {
			register(build.context, listener);
		}
		else {
			// With a saved user id present, this fails only when the app key is empty.
			if (isConfig()){
				listener.onComplete();
			} else {
				listener.onFail(invalidKeyMsg);
			}
		}
	}

	private static void register(Context context, final InitListener listener){
		HttpConnection myConn = new HttpConnection();
		String text = "";
		String filePath = "";
		String cmd = "register";
		
		try {
			String json = myConn.execute(new String[]{"POST", text, filePath, urlPath, cmd, appId, userId}).get();

			LogUtils.d("sdk", "register:" + json);
			
			int ret = new JSONObject(json).getInt("return");
			if (ret != 0) {
				LogUtils.d(TelvevelConfig.TAG, "error occured:" + ret);
				listener.onFail(invalidKeyMsg);
			}
			else {
				Gson gson = new Gson();
				Result result = gson.fromJson(json, Result.class);
				// The first data item's value becomes the user id and is saved under userid, so
				// later config calls skip registration.
				userId = result.getData().get(0).getValue();
				
				new PreferencesUtils(context).setString("userid", userId);
				listener.onComplete();
				LogUtils.d(TAG, "Register's value:" + userId);
			}
		} catch (Exception e) {
			// Network errors, a malformed reply or an empty data list all end here with the
			// network message.
			listener.onFail(networkErrMsg);
			LogUtils.d(TelvevelConfig.TAG, cmd + " error occured================================");
		}
	}
	
	public static boolean isConfig() {
		if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(userId)) {
			return false;
		}
		return true;
	}
	
}
