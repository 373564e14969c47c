package com.telvevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Setup and chat as an app calls them, against a TestServer.
 */
@RunWith(RobolectricTestRunner.class)
public class TelvevelTest {
	private TestServer server;
	private final List<String> events = new ArrayList<String>();
	private final Context context = RuntimeEnvironment.getApplication();

	private final InitListener initListener = new InitListener() {
		public void onComplete() {
			events.add("complete");
		}

		public void onFail(String msg) {
			events.add("fail:" + msg);
		}
	};

	private final HttpConnectionListener chatListener = new HttpConnectionListener() {
		public void onError(ErrorMessage message) {
			events.add("error:" + message.getCode() + ":" + message.getMessage());
		}

		public void onSuccess(RequestResult result) {
			events.add("success:" + result.getCode() + ":" + result.getContent());
		}
	};

	@Before
	public void setUp() throws Exception {
		server = new TestServer();
		TelvevelConfig.urlPath = server.url();
		TelvevelConfig.appId = null;
		TelvevelConfig.userId = null;
		TelvevelConfig.debug = false;
	}

	@After
	public void tearDown() {
		server.stop();
	}

	private void init(boolean debug) {
		SDKInit.init(new SDKInitBuilder(context).setTelvevelKey("key1").setDebug(debug), initListener);
	}

	private List<String> chat(String reply) {
		server.reply = reply;
		events.clear();
		TelvevelApiManager manager = new TelvevelApiManager(context);
		manager.setHttpListener(chatListener);
		manager.requestTelvevelAPI("你好");
		return events;
	}

	private void setUpSdk() {
		server.reply = TestServer.reply(0, "text", "", "u1");
		init(false);
	}

	@Test
	public void registerStoresUseridForTheNextStart() {
		setUpSdk();
		assertEquals(Arrays.asList("complete"), events);
		assertEquals("u1", TelvevelConfig.userId);
		assertTrue(server.lastBody.contains("register") && server.lastBody.contains("key1"));
		assertTrue(ShadowLog.getLogsForTag("sdk").isEmpty());

		TelvevelConfig.userId = null;
		init(false);
		assertEquals(Arrays.asList("complete", "complete"), events);
		assertEquals("u1", TelvevelConfig.userId);
		assertEquals(1, server.requests);
	}

	@Test
	public void debugLogsTheRegisterReply() {
		server.reply = TestServer.reply(0, "text", "", "u1");
		init(true);
		assertFalse(ShadowLog.getLogsForTag("sdk").isEmpty());
	}

	@Test
	public void setupFailsOnBadKeyOrNetwork() {
		server.reply = TestServer.reply(1, "text", "", "");
		init(false);
		server.stop();
		init(false);
		assertEquals(Arrays.asList("fail:无效的APPKEY。", "fail:未知错误,请检查网络。"), events);
	}

	@Test
	public void chatReportsTheTextReply() {
		setUpSdk();
		assertEquals(Arrays.asList("success:100000:{\"code\":100000,\"text\":\"hi there\"}"),
				chat(TestServer.reply(0, "text", "", "hi there")));
		assertTrue(server.lastBody.contains("你好") && server.lastBody.contains("u1"));
	}

	@Test
	public void chatReadsAScenarioReply() {
		setUpSdk();
		assertEquals(Arrays.asList("success:100000:{\"code\":100000,\"text\":\"scene\"}"),
				chat(TestServer.reply(0, "text", "scenario", "scene")));
	}

	@Test
	public void chatReportsServiceAndNetworkErrors() {
		setUpSdk();
		assertEquals(Arrays.asList("error:40001:msg40001"), chat(TestServer.reply(40001, "text", "", "")));
		server.stop();
		assertEquals(Arrays.asList("error:-20001:网络请求超时"), chat("{}"));
	}

	@Test
	public void chatReportsUnreadableReplies() {
		setUpSdk();
		assertEquals(Arrays.asList("error:-10001:无法解析返回数据格式"), chat(TestServer.reply(0, "news", "", "")));
		assertEquals(Arrays.asList("error:-10001:无法解析返回数据格式"), chat("not json"));
	}

	@Test
	public void chatBeforeSetupReportsAnErrorAndSendsNothing() {
		List<String> got = chat(TestServer.reply(0, "text", "", "hi"));
		assertEquals(Arrays.asList("error:-10000:请求出错"), got);
		assertEquals(0, server.requests);
	}

	@Test
	public void getFilenameKeepsTheLastTwoSegments() {
		assertEquals("a b/c.mp3", TelvevelApiManager.getFilename("http://host/x/a b/c.mp3"));
		assertEquals("c.mp3", TelvevelApiManager.getFilename("c.mp3"));
	}
}
