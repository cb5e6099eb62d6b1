/*
 * Adds nothing: its default constructor runs DateFilter's no-argument one.
 */
package unnamed;

/**
 * Result messages of a source that sets none.
 */
public class CustomDateFilter extends DateFilter {
	private static final long serialVersionUID = 1L;
}
