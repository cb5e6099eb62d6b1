/*
 * Holds a search form's title, heading end, section, near code and three field labels, copied
 * unchanged into public fields.
 */
package unnamed;

/**
 * Valeurs d'un formulaire de recherche (LocatorPages).
 */
public class SearchFormThreeField {
	public String title;
	public String headingEnd;
	public String section;
	public String nearCode;
	public String label1;
	public String label2;
	public String label3;

	public SearchFormThreeField(String title, String headingEnd, String section, String nearCode, String label1, String label2, String label3) {
		this.title = title;
		this.headingEnd = headingEnd;
		this.section = section;
		this.nearCode = nearCode;
		this.label1 = label1;
		this.label2 = label2;
		this.label3 = label3;
	}
}
