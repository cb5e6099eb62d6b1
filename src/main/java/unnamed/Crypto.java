/*
 * URL-encodes text as UTF-8 and decodes it back, so a query survives inside a link address. If the
 * charset were refused, either method returns its input untouched.
 */
package unnamed;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * Encodes the queries of the web links so they can travel in a URL. A hidden "0x" token passes
 * decrypt unchanged.
 */
public final class Crypto implements Serializable {

	private static final long serialVersionUID = 1L;

	public String encrypt(String text) {
		try {
			return URLEncoder.encode(text, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return text;
		}
	}

	public String decrypt(String text) {
		try {
			return URLDecoder.decode(text, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return text;
		}
	}
}
