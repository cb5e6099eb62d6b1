/*
 * Holds a search form's title, heading end, section, near code and single label in public fields.
 */
package unnamed;

/**
 * Valeurs d'un formulaire de recherche (LocatorPages).
 */
public class SearchFormOneField {
	public String title;
	public String headingEnd;
	public String section;
	public String nearCode;
	public String label;

	public SearchFormOneField(String title, String headingEnd, String section, String nearCode, String label) {
		this.title = title;
		this.headingEnd = headingEnd;
		this.section = section;
		this.nearCode = nearCode;
		this.label = label;
	}
}
