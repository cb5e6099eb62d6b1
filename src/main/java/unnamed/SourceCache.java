/*
 * Records a source name and whether caching is on, both set once by the constructor.
 */
package unnamed;

/**
 * Cache of a source, named after it; created by ContentRenderer.initCache before each fetch.
 */
public final class SourceCache {

	private String name;

	private boolean enabled;

	public SourceCache(String name, boolean enabled) {
		this.name = name;
		this.enabled = enabled;
	}
}
