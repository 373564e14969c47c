package com.telvevel;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * A chat service for tests on 127.0.0.1: answers every request with reply and keeps the last
 * request body.
 */
public class TestServer {
	public volatile String reply = "";
	public volatile String lastBody;
	public volatile int requests;
	private final HttpServer server;

	public TestServer() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			lastBody = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			requests++;
			byte[] out = reply.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, out.length);
			exchange.getResponseBody().write(out);
			exchange.close();
		});
		server.start();
	}

	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/openapi.php";
	}

	/**
	 * After this the url refuses connections.
	 */
	public void stop() {
		server.stop(0);
	}

	/**
	 * A service reply with one data item.
	 */
	public static String reply(int ret, String type, String cmd, String value) {
		return "{\"return\":" + ret + ",\"return_message\":\"msg" + ret + "\",\"data\":[{\"type\":\"" + type
				+ "\",\"cmd\":\"" + cmd + "\",\"value\":\"" + value + "\"}]}";
	}
}
