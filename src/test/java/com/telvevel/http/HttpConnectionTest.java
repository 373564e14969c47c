package com.telvevel.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telvevel.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/**
 * The raw form requests that HttpConnection sends.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpConnectionTest {
	private TestServer server;

	@Before
	public void setUp() throws Exception {
		server = new TestServer();
		server.reply = "ok";
	}

	@After
	public void tearDown() {
		server.stop();
	}

	private String send(String... params) throws Exception {
		return new HttpConnection().execute(params).get();
	}

	@Test
	public void chatFormAttachesAnAmrFile() throws Exception {
		File amr = File.createTempFile("voice", ".amr");
		Files.write(amr.toPath(), "AMR-BYTES".getBytes("UTF-8"));
		assertEquals("ok", send("POST", "hi", amr.getPath(), server.url(), "chat", "key1", "u1", "here", "speech",
				"text"));
		String body = server.lastBody;
		assertTrue(body.contains("name=\"location\"\r\n\r\nhere\r\n"));
		assertTrue(body.contains("name=\"iformat\"\r\n\r\nspeech\r\n"));
		assertTrue(body.contains("name=\"file\"; filename=\"" + amr.getName()
				+ "\"\r\nContent-Type: application/octet-stream\r\n\r\nAMR-BYTES\r\n"));
	}

	@Test
	public void otherFormsSendOnlyTextFields() throws Exception {
		File wav = File.createTempFile("voice", ".wav");
		send("POST", "hi", wav.getPath(), server.url(), "chat", "key1", "u1", "here", "text", "text");
		assertFalse(server.lastBody.contains("filename="));

		send("POST", "hi", "", server.url(), "profile", "key1", "u1", "f", "2000-01-01", "1", "nick");
		assertTrue(server.lastBody.contains("name=\"nickname\"\r\n\r\nnick\r\n"));
		assertTrue(server.lastBody.contains("name=\"birthday\"\r\n\r\n2000-01-01\r\n"));

		send("POST", "hi", "", server.url(), "register", "key1", "u1");
		assertTrue(server.lastBody.contains("name=\"cmd\"\r\n\r\nregister\r\n"));
		assertFalse(server.lastBody.contains("location"));
	}

	@Test
	public void missingFileIsNotSent() throws Exception {
		assertEquals("File Not Exist", send("POST", "hi", "/no/such.amr", server.url(), "chat", "k", "u", "", "",
				""));
		assertEquals(0, server.requests);
	}
}
