/*
 * Forwards each constructor to DateFilter unchanged, so its fields, aliasing and defaults are the
 * parent's.
 */
package unnamed;

/**
 * Result messages of a list source.
 */
public class DefaultResultHolder extends DateFilter {
	private static final long serialVersionUID = 1L;

	public DefaultResultHolder() {
		super();
	}

	public DefaultResultHolder(String title) {
		super(title);
	}

	public DefaultResultHolder(String[] messages) {
		super(messages);
	}
}
