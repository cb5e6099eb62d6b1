/*
 * Sends one HTTP request for a source and keeps the decoded reply in shared fields. fetch fills
 * the "%n" placeholders of the address and of each parameter, then joins the parameters with "&".
 * It appends that form to the address or posts it according to the request kind, and reads the
 * whole reply in the charset, UTF-8 when blank. Afterwards url holds the address reached, and
 * text, html and body hold the same page, or null on any failure.
 */
package unnamed;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/**
 * Fetches the page of a source. "%1".."%n" in the address and in the parameters are replaced by
 * the arguments, and a parameter without "=" takes the next argument as value. With the request
 * kind "x3" the "name=value" parameters are posted, with "x1" they are added to the address;
 * any other kind gets the address alone. When the fetch fails, text stays null.
 */
public class Document {

	/** Settings of the source that fetches. */
	public Options settings;

	/** Address actually fetched. */
	public String url;

	public String text;

	public String html;

	public String body;

	public void fetch(String url, String baseUrl, String requestBody, List params, String[] args,
			String operation, String charset) {
		// Cleared first so that a failed call never leaves the previous page in place.
		this.text = null;
		this.url = fill(url, args);
		try {
			if ((charset == null) || (charset.equals(""))) {
				charset = "UTF-8";
			}
			StringBuffer form = new StringBuffer();
			int next = 0;
			for (int i = 0; (params != null) && (i < params.size()); i++) {
				String param = fill((String) params.get(i), args);
				// Bare names take arguments in order, apart from placeholders: params ["q",
				// "l=%2"] with args ["cat", "fr"] give "q=cat&l=fr".
				if ((param.indexOf("=") == -1) && (args != null) && (next < args.length)) {
					param = param + "=" + args[next++];
				}
				form.append(i == 0 ? "" : "&").append(param);
			}
			if ("x1".equals(requestBody) && (form.length() != 0)) {
				this.url = this.url + ((this.url.indexOf("?") == -1) ? "?" : "&") + form;
			}
			HttpURLConnection connection = (HttpURLConnection) new URL(this.url).openConnection();
			if ("x3".equals(requestBody)) {
				connection.setRequestMethod("POST");
				connection.setDoOutput(true);
				connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				OutputStream out = connection.getOutputStream();
				out.write(form.toString().getBytes(charset));
				out.close();
			}
			InputStream in = connection.getInputStream();
			byte[] page = in.readAllBytes();
			in.close();
			// Read after the reply, so it is the address reached, which differs from the requested
			// one after a redirect.
			this.url = connection.getURL().toString();
			this.text = new String(page, charset);
		} catch (Exception e) {
			this.text = null;
		}
		this.html = this.text;
		this.body = this.text;
	}

	public void load(String url, String baseUrl, String requestBody, List params, String[] args,
			String operation, String charset) {
		fetch(url, baseUrl, requestBody, params, args, operation, charset);
	}

	/**
	 * Replaces "%1".."%n" by the arguments, the highest first so "%12" is not taken for "%1".
	 */
	private static String fill(String text, String[] args) {
		for (int i = (args == null) ? 0 : args.length; (text != null) && (i > 0); i--) {
			text = text.replace("%" + i, args[i - 1]);
		}
		return text;
	}
}
