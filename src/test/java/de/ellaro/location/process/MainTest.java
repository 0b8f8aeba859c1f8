/*
 * Tests Main end to end against an in-process HTTP server on a system-chosen loopback port that
 * answers one fixed JSON body for the Berlin path. Each test that needs it calls serve, which
 * points the api.url system property at that server, and stop shuts it down after each test.
 */
package de.ellaro.location.process;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;

import de.ellaro.location.exception.EntityParseException;
import de.ellaro.location.exception.NoCityProvidedException;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

public class MainTest {

	private HttpServer server;

	private void serve(String json) throws Exception {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/locations/Berlin", exchange -> {
			byte[] body = json.getBytes(StandardCharsets.UTF_8);
			// The length passed here is the byte count of the UTF-8 body rather than the string's
			// character count.
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		// Main appends the city to this prefix, so the request path becomes /locations/Berlin, the
		// only context served.
		System.setProperty("api.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/locations/");
	}

	@After
	public void stop() {
		// Tests that never call serve leave server null.
		if (server != null) {
			server.stop(0);
		}
	}

	@Test
	public void writesOneCsvLinePerLocation() throws Exception {
		serve("[{\"id\":1,\"name\":\"Berlin\",\"type\":\"city\",\"latitude\":52.52,\"longitude\":13.405},"
				+ "{\"id\":3,\"name\":\"Berlin Hauptbahnhof\",\"type\":\"station\",\"latitude\":52.5251,\"longitude\":13.3694}]");
		Main.main(new String[] { "Berlin" });
		// Lines follow the JSON array order, one per location.
		assertEquals(Arrays.asList("1,Berlin,city,52.52,13.405", "3,Berlin Hauptbahnhof,station,52.5251,13.3694"),
				Files.readAllLines(Paths.get("locations.csv")));
	}

	@Test(expected = EntityParseException.class)
	public void answerThatIsNoListOfLocationsThrows() throws Exception {
		// A JSON object cannot map to List<Location>.
		serve("{\"error\":\"unknown city\"}");
		Main.main(new String[] { "Berlin" });
	}

	@Test
	public void missingOrEmptyCityThrows() throws Exception {
		// Covers both guards, no argument and an empty first argument.
		for (String[] args : new String[][] { {}, { "" } }) {
			try {
				Main.main(args);
				fail();
			} catch (NoCityProvidedException expected) {
			}
		}
	}
}
