/*
 * SiteServer : stand-in for the web sites that the sources read (they can't be reached here).
 *
 * An HTTP proxy on 127.0.0.1. A GET or POST for http://host/path?query is answered with a file under
 * stubs/sites/host/, 404 otherwise. For https it accepts "CONNECT host:443", ends the TLS itself with a key
 * that the JDK's keytool makes at start (one name per folder under stubs/sites) and serves the same files.
 *
 * Request to file:
 *   base = stubs/sites/<host><path>, the path %-decoded; index.html when the path ends with "/" or names a folder.
 *   key  = the query string, then the POST body (joined by "&" when both are there), not decoded; every
 *          character other than A-Z a-z 0-9 . - _ = becomes "_", and the key is cut to 200 characters.
 *   The file "<base>@<key>" answers when it exists (e.g. w/index.php@search=Paris_fulltext=1), else <base>.
 *
 * start(port) sets http(s).proxyHost/Port and javax.net.ssl.trustStore/trustStorePassword in this JVM.
 * Manual run, from the project root: java stubs/SiteServer.java PORT (prints the settings to give to a run).
 */
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.KeyStore;
import java.util.*;
import javax.net.ssl.*;

public class SiteServer {
	static final String PASSWORD = "sitesstub";
	static final Path SITES = Paths.get("stubs", "sites").toAbsolutePath();
	static SSLContext tls;

	public static void main(String[] args) throws Exception {
		int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
		Path pem = Paths.get(System.getProperty("javax.net.ssl.trustStore") + ".pem");
		keytool("-exportcert", "-rfc", "-alias", "site", "-file", pem.toString());
		pem.toFile().deleteOnExit();
		for (String p : new String[] { "http.proxyHost", "http.proxyPort", "https.proxyHost", "https.proxyPort",
				"javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword" })
			System.out.print("-D" + p + "=" + System.getProperty(p) + " ");
		System.out.println("\ncurl -x http://127.0.0.1:" + port + " --cacert " + pem + " URL");
		Thread.currentThread().join();
	}

	/** Makes the key, starts the proxy (port 0: any free port) and points this JVM's settings at it. */
	public static synchronized int start(int port) throws Exception {
		Path dir = Files.createTempDirectory("sites");
		dir.toFile().deleteOnExit();
		Path store = dir.resolve("sites.p12");
		StringBuilder san = new StringBuilder("SAN=dns:localhost");
		try (DirectoryStream<Path> hosts = Files.newDirectoryStream(SITES, Files::isDirectory)) {
			for (Path h : hosts)
				san.append(",dns:").append(h.getFileName());
		}
		System.setProperty("javax.net.ssl.trustStore", store.toString());
		System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
		keytool("-genkeypair", "-alias", "site", "-keyalg", "RSA", "-keysize", "2048", "-validity", "30",
				"-dname", "CN=SiteServer", "-ext", san.toString());
		store.toFile().deleteOnExit();
		KeyStore ks = KeyStore.getInstance("PKCS12");
		try (InputStream in = Files.newInputStream(store)) {
			ks.load(in, PASSWORD.toCharArray());
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(ks, PASSWORD.toCharArray());
		tls = SSLContext.getInstance("TLS");
		tls.init(kmf.getKeyManagers(), null, null);

		ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		Thread accept = new Thread(() -> {
			while (true) {
				try {
					Socket s = server.accept();
					Thread t = new Thread(() -> handle(s, false));
					t.setDaemon(true);
					t.start();
				} catch (IOException e) {
					return;
				}
			}
		});
		accept.setDaemon(true);
		accept.start();
		String p = String.valueOf(server.getLocalPort());
		for (String scheme : new String[] { "http", "https" }) {
			System.setProperty(scheme + ".proxyHost", "127.0.0.1");
			System.setProperty(scheme + ".proxyPort", p);
		}
		return server.getLocalPort();
	}

	/** Runs the JDK's keytool on the trust store named by javax.net.ssl.trustStore. */
	static void keytool(String... args) throws Exception {
		List<String> cmd = new ArrayList<>(List.of(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString()));
		cmd.addAll(Arrays.asList(args));
		cmd.addAll(List.of("-keystore", System.getProperty("javax.net.ssl.trustStore"), "-storetype", "PKCS12",
				"-storepass", PASSWORD, "-keypass", PASSWORD, "-noprompt"));
		Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
		String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		if (p.waitFor() != 0)
			throw new IOException("keytool: " + out);
	}

	/** One request: CONNECT opens a TLS tunnel whose request is then served; any other method gets a file. */
	static void handle(Socket socket, boolean tunnel) {
		try (Socket s = socket) {
			InputStream in = new BufferedInputStream(s.getInputStream());
			String[] line = readLine(in).split(" ");
			Map<String, String> headers = new HashMap<>();
			for (String h = readLine(in); !h.isEmpty(); h = readLine(in)) {
				int c = h.indexOf(':');
				if (c > 0)
					headers.put(h.substring(0, c).trim().toLowerCase(), h.substring(c + 1).trim());
			}
			OutputStream out = s.getOutputStream();
			// Every method except CONNECT is answered with the file, so HEAD gets a body too,
			// which a real HTTP server never sends for HEAD.
			if (line[0].equals("CONNECT") && !tunnel) {
				out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
				out.flush();
				SSLSocket ssl = (SSLSocket) tls.getSocketFactory().createSocket(s, line[1].split(":")[0], 443, true);
				ssl.setUseClientMode(false);
				handle(ssl, true);
				return;
			}
			// The body is read only by Content-Length; a chunked request body is left unread here,
			// although a real server would decode it.
			byte[] body = in.readNBytes(Integer.parseInt(headers.getOrDefault("content-length", "0")));
			String target = line[1], host = headers.getOrDefault("host", "");
			if (!target.startsWith("/")) {
				target = target.substring(target.indexOf("//") + 2);
				int slash = target.indexOf('/') < 0 ? target.length() : target.indexOf('/');
				host = target.substring(0, slash);
				target = target.substring(slash);
			}
			Path file = find(host.split(":")[0].toLowerCase(), target, new String(body, StandardCharsets.UTF_8));
			byte[] page = file == null ? "404".getBytes(StandardCharsets.US_ASCII) : Files.readAllBytes(file);
			String type = file == null ? null : URLConnection.guessContentTypeFromName(file.getFileName().toString().split("@")[0]);
			// Only 200 or 404 is ever sent, and the connection always closes. A real site can also
			// redirect, set cookies or keep the connection open, and none of these happens here.
			out.write(((file == null ? "HTTP/1.1 404 Not Found" : "HTTP/1.1 200 OK") + "\r\nContent-Type: "
					+ (type == null ? "text/html" : type) + "\r\nContent-Length: " + page.length
					+ "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
			out.write(page);
			out.flush();
		} catch (Exception e) {
			// the client went away, or its request was not HTTP: nothing to answer
		}
	}

	/** The file for a request, by the rule in the header comment; null when there is none. */
	static Path find(String host, String target, String body) {
		int q = target.indexOf('?');
		String path = URLDecoder.decode((q < 0 ? target : target.substring(0, q)).replace("+", "%2B"), StandardCharsets.UTF_8);
		String key = q < 0 ? "" : target.substring(q + 1);
		key = key.isEmpty() || body.isEmpty() ? key + body : key + "&" + body;
		key = key.replaceAll("[^A-Za-z0-9._=-]", "_");
		Path base = SITES.resolve(host).resolve("." + path).normalize();
		if (path.endsWith("/") || Files.isDirectory(base))
			base = base.resolve("index.html");
		if (host.isEmpty() || !base.startsWith(SITES.resolve(host)))
			return null;
		Path withKey = base.resolveSibling(base.getFileName() + "@" + key.substring(0, Math.min(200, key.length())));
		return !key.isEmpty() && Files.isRegularFile(withKey) ? withKey : Files.isRegularFile(base) ? base : null;
	}

	static String readLine(InputStream in) throws IOException {
		ByteArrayOutputStream line = new ByteArrayOutputStream();
		for (int b = in.read(); b != '\n'; b = in.read()) {
			if (b < 0)
				throw new EOFException();
			if (b != '\r')
				line.write(b);
		}
		return line.toString(StandardCharsets.ISO_8859_1);
	}
}
