/*
 * Holds a search form's title, heading end, section, near code and four field labels. The
 * constructor copies them unchanged into public fields.
 */
package unnamed;

/**
 * Valeurs d'un formulaire de recherche (LocatorPages).
 */
public class SearchFormFourField {
	public String title;
	public String headingEnd;
	public String section;
	public String nearCode;
	public String label1;
	public String label2;
	public String label3;
	public String label4;

	public SearchFormFourField(String title, String headingEnd, String section, String nearCode, String label1, String label2, String label3, String label4) {
		this.title = title;
		this.headingEnd = headingEnd;
		this.section = section;
		this.nearCode = nearCode;
		this.label1 = label1;
		this.label2 = label2;
		this.label3 = label3;
		this.label4 = label4;
	}
}
