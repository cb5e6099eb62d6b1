/*
 * Resolves a source code to a name through the Crypto instance held by the nested Names object.
 */
package unnamed;

import java.io.Serializable;

/**
 * Names of the sources known by their code.
 */
public final class SourceRegistry implements Serializable {
	private static final long serialVersionUID = 1L;

	public final Names names = new Names();

	public static final class Names implements Serializable {
		private static final long serialVersionUID = 1L;

		private final Crypto crypto = new Crypto();

		/**
		 * The name a code stands for.
		 */
		public String lookup(String code) {
			// The result is exactly what Crypto.decrypt returns for the code, with no caching or
			// fallback here.
			return crypto.decrypt(code);
		}
	}
}
