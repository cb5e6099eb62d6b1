/*
 * Serves one HTTP context with the JDK's built-in server. Each request's query is reduced to a
 * single parameter string, which is handed to a fresh IDataModel together with the User-Agent
 * header. The HTML it returns is sent as UTF-8 with status 200. Form submissions, marked by a=e,
 * have their p fields re-encoded first so that IDataModel's own decoding leaves the typed text
 * intact.
 */
package localisateur;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import imodel.IDataModel;
import unnamed.Crypto;

/**
 * Version web du Localisateur : java localisateur.LocalisateurWeb port sert les pages de
 * IDataModel sur /ilocalisateur/rest/html.
 */
public final class LocalisateurWeb {

	public static void main(String[] args) throws IOException {
		// The port comes from args[0], and a backlog of 0 takes the system default. No executor is
		// set, so handlers run one at a time on the server's dispatching thread.
		HttpServer server = HttpServer.create(new InetSocketAddress(Integer.parseInt(args[0])), 0);
		server.createContext("/ilocalisateur/rest/html", LocalisateurWeb::answer);
		server.start();
	}

	/**
	 * Un lien passe sa valeur idl, un formulaire (a=e) sa requête brute, l'adresse nue le menu.
	 */
	private static void answer(HttpExchange exchange) throws IOException {
		// The raw query keeps its percent escapes, because IDataModel does the decoding itself.
		String query = exchange.getRequestURI().getRawQuery();
		String params = "";
		if (query != null)
			for (String param : query.split("&")) {
				// The last matching parameter wins: with "idl=x&a=e", params ends up as the whole
				// re-encoded query, and with "a=e&idl=x" it ends up as "x".
				if (param.startsWith("idl="))
					params = param.substring(4);
				else if (param.equals("a=e"))
					params = formParams(query);
			}
		// un modèle par requête : ses champs ne sont pas partagés entre les requêtes
		IDataModel model = new IDataModel();
		// A missing header is passed on as an empty string, not null.
		String agent = exchange.getRequestHeaders().getFirst("User-Agent");
		model.ua(agent == null ? "" : agent);
		// With no query, params stays empty, which per the class comment yields the menu.
		byte[] page = model.execute(params).getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
		// The byte length is known before the headers are sent, so a fixed Content-Length is used
		// instead of chunked encoding.
		exchange.sendResponseHeaders(200, page.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(page);
		}
	}

	/**
	 * IDataModel décode toute la requête avant de la couper sur "&", puis décode encore les champs
	 * p à p5 : ceux-ci sont encodés une fois de plus, pour que le texte saisi arrive tel quel.
	 */
	static String formParams(String query) {
		// The lookbehind matches only the value after "p=" or "p2=" to "p5=" at the start or right
		// after "&"; "p1=" and other fields are left alone. Example: "a=e&p=x&q=y" re-encodes only
		// x.
		return Pattern.compile("(?<=(^|&)p[2-5]?=)[^&]*").matcher(query)
				.replaceAll(value -> new Crypto().encrypt(value.group()));
	}
}
