// Stand-in for Dropbox's API server, which can't be reached here: it answers POST
// /2/files/list_folder over HTTPS on 127.0.0.1:443 from a local folder tree, with the self-signed
// certificate for api.dropboxapi.com in stubs/dropbox.p12. Run it from the project's root, as root:
//   java stubs/DropboxStandIn.java FOLDER
package stubs;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.FileTime;
import java.security.KeyStore;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class DropboxStandIn {

	private static final Pattern pathField = Pattern.compile("\"path\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");

	/** Starts the server on the folder args[0] and returns; the server goes on in its own thread. */
	public static void main(String[] args) throws Exception {

		Path root = Paths.get(args[0]);
		char[] password = "stand-in".toCharArray();
		KeyStore keys = KeyStore.getInstance("PKCS12");
		try (InputStream in = Files.newInputStream(Paths.get("stubs/dropbox.p12"))) {
			keys.load(in, password);
		}
		KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		keyManagers.init(keys, password);
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(keyManagers.getKeyManagers(), null, null);

		HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(ssl));
		// Answers every request without checking the access token, unlike Dropbox, which rejects a
		// missing or invalid token with a 401 error.
		server.createContext("/2/files/list_folder", exchange -> {
			Matcher asked = pathField.matcher(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			String path = asked.find() ? asked.group(1).replaceAll("\\\\(.)", "$1") : "";
			Path folder = root.resolve(path.replaceFirst("^/", ""));
			String json;
			int status = 200;
			if (Files.isDirectory(folder)) {
				try (Stream<Path> listing = Files.list(folder)) {
					List<String> entries = listing.sorted().map(entry -> entry(entry, path + "/" + entry.getFileName()))
							.collect(Collectors.toList());
					// Always answers with one page, has_more false and the asked path as its
					// cursor. Dropbox may split a large folder over several pages behind an opaque
					// cursor.
					json = "{\"entries\":[" + String.join(",", entries) + "],\"cursor\":" + quote(path) + ",\"has_more\":false}";
				}
			} else {
				status = 409;
				json = "{\"error_summary\":\"path/not_found/\",\"error\":{\".tag\":\"path\",\"path\":{\".tag\":\"not_found\"}}}";
			}
			byte[] body = json.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json");
			exchange.sendResponseHeaders(status, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
	}

	/** The metadata of one file or folder, with the fields the SDK requires. */
	private static String entry(Path entry, String display) {

		String common = "\"name\":" + quote(entry.getFileName().toString()) + ",\"id\":" + quote("id:" + Integer.toHexString(display.hashCode()))
				+ ",\"path_lower\":" + quote(display.toLowerCase()) + ",\"path_display\":" + quote(display);
		if (Files.isDirectory(entry))
			return "{\".tag\":\"folder\"," + common + "}";
		try {
			FileTime lastModified = Files.getLastModifiedTime(entry);
			String modified = quote(lastModified.toInstant().truncatedTo(ChronoUnit.SECONDS).toString());
			return "{\".tag\":\"file\"," + common + ",\"client_modified\":" + modified + ",\"server_modified\":" + modified
					+ ",\"rev\":" + quote(String.format("%016x", lastModified.toMillis()))
					+ ",\"size\":" + Files.size(entry) + "}";
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static String quote(String text) {
		return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}
}
