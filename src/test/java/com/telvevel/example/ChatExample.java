package com.telvevel.example;

import android.content.Context;

import com.telvevel.ErrorMessage;
import com.telvevel.HttpConnectionListener;
import com.telvevel.InitListener;
import com.telvevel.RequestResult;
import com.telvevel.SDKInit;
import com.telvevel.SDKInitBuilder;
import com.telvevel.TelvevelApiManager;
import com.telvevel.TelvevelConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The SDK's example, run in Robolectric as the Android host: sets up with telvevel.key against
 * telvevel.url, then sends telvevel.text and prints each callback. It asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatExample {

	@Test
	public void chat() {
		final Context context = RuntimeEnvironment.getApplication();
		final String text = System.getProperty("telvevel.text", "你好");
		TelvevelConfig.urlPath = System.getProperty("telvevel.url", TelvevelConfig.urlPath);

		SDKInit.init(new SDKInitBuilder(context).setTelvevelKey(System.getProperty("telvevel.key")).setDebug(true),
				new InitListener() {
					public void onComplete() {
						System.out.println("onComplete");
						TelvevelApiManager manager = new TelvevelApiManager(context);
						manager.setHttpListener(new HttpConnectionListener() {
							public void onError(ErrorMessage message) {
								System.out.println("onError " + message.getCode() + " " + message.getMessage());
							}

							public void onSuccess(RequestResult result) {
								System.out.println("onSuccess " + result.getCode() + " " + result.getContent());
							}
						});
						manager.requestTelvevelAPI(text);
					}

					public void onFail(String msg) {
						System.out.println("onFail " + msg);
					}
				});
	}
}
