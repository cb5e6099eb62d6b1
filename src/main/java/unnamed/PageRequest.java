/*
 * Adds nothing to Options; setSettings of paged sources reads its page field.
 */
package unnamed;

/**
 * Options of a run that asks for one page of a paged source.
 */
public class PageRequest extends Options {
	private static final long serialVersionUID = 1L;
}
