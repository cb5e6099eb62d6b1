/*
 * Holds a search form's title, heading end, section, near code, two labels and option strings. The
 * options array is stored as given, so later changes to it show here.
 */
package unnamed;

/**
 * Valeurs d'un formulaire de recherche (LocatorPages).
 */
public class SearchFormSelect {
	public String title;
	public String headingEnd;
	public String section;
	public String nearCode;
	public String label1;
	public String label2;
	public String[] options;

	public SearchFormSelect(String title, String headingEnd, String section, String nearCode, String label1, String label2, String[] options) {
		this.title = title;
		this.headingEnd = headingEnd;
		this.section = section;
		this.nearCode = nearCode;
		this.label1 = label1;
		this.label2 = label2;
		this.options = options;
	}
}
