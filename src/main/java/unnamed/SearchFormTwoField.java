/*
 * Holds a search form's title, heading end, section, near code and two field labels in public
 * fields.
 */
package unnamed;

/**
 * Valeurs d'un formulaire de recherche (LocatorPages).
 */
public class SearchFormTwoField {
	public String title;
	public String headingEnd;
	public String section;
	public String nearCode;
	public String label1;
	public String label2;

	public SearchFormTwoField(String title, String headingEnd, String section, String nearCode, String label1, String label2) {
		this.title = title;
		this.headingEnd = headingEnd;
		this.section = section;
		this.nearCode = nearCode;
		this.label1 = label1;
		this.label2 = label2;
	}
}
