/*
 * Fetches through Document and records in found whether the fetch left text non-null. Each call
 * overwrites found, so callers read it right after fetch.
 */
package unnamed;

import java.util.List;

/**
 * Fetches a page only to know whether it can be had.
 */
public final class PageFetcher extends Document {

	/** True when the last fetch got a page. */
	public boolean found = false;

	@Override
	public void fetch(String url, String baseUrl, String requestBody, List params, String[] args,
			String operation, String charset) {
		super.fetch(url, baseUrl, requestBody, params, args, operation, charset);
		this.found = (this.text != null);
	}
}
