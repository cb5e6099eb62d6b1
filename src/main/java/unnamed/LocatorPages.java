/*
 * Produces the HTML fragments of the locator pages: navigation links whose whole query is one
 * encrypted idl parameter, wrappers for lists, tables, headings, navigation and help, and search
 * forms with one to four fields or a select. An instance keeps the current nearCode, nearLabel and
 * nearType, so each link it builds carries that context forward, and it picks its title from the
 * user agent. Instance link builders all go through renderLink, which asks buildIdlQuery to format
 * and encrypt the parameters. The static wrappers and form builders use no instance state.
 */
package unnamed;

import java.io.Serializable;
import java.text.MessageFormat;

/** Builds the HTML fragments of the locator pages. */
public final class LocatorPages implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Context of the page being rendered. renderLink passes nearCode as nc and nearLabel as ns,
     * and previousLink and renderHistoryPage match MenuItem entries against these values.
     */
    public String nearCode = "";
    public String nearLabel = "";
    public String nearType = "";
    public String nearIndex = "";
    
    /** Page title. */
    public String title = "Le Localisateur - internet plus accessible";
    
    /**
     * Each instance owns its own Crypto, and every link this instance builds is encrypted through
     * it.
     */
    private Crypto cipher = new Crypto();
    
    /**
     * Stores the three context values and picks a title by a substring test on the lowercased user
     * agent. android is tested first, so an agent containing both words gets the Android title.
     * userAgent must not be null because toLowerCase is called on it.
     */
    public LocatorPages(String userAgent, String code, String label, String type) {
        nearCode = code;
        nearLabel = label;
        nearType = type;
        String agent = userAgent.toLowerCase();
        if (agent.indexOf("android") != -1) {
            title = "Le Localisateur pour Android - internet plus accessible";
        } else if (agent.indexOf("iphone") != -1) {
            title = "Le Localisateur pour IPhone - internet plus accessible";
        }
    }

    /**
     * With this constructor every context field stays empty, so later links carry empty nc, ns and
     * np.
     */
    public LocatorPages() {}

    /**
     * MessageFormat puts the five values in order into s, p, nc, ns and np, and the whole string,
     * not each value, is encrypted. For example, se=A, pe=B and the rest empty gives
     * s=A&p=B&nc=&ns=&np= before encryption.
     */
    private String buildIdlQuery(String se, String pe, String nc, String ns, String np) {
        String query = "s={0}&p={1}&nc={2}&ns={3}&np={4}";
        String content = MessageFormat.format(query, se, pe, nc, ns, np);
        return "?idl=" + cipher.encrypt(content);
    }
    
    /**
     * When outer is true the link is wrapped in li markup, and when false in td markup. The href
     * always points at the same REST path, and only the encrypted idl query varies. Each fragment
     * ends with a newline.
     */
    public String renderLink(boolean outer, String se, String pe, String nc, String ns, String np, String label) {
        String open = "<li>";
        String close = "</li>";
        if (!outer) {
            open = "<td>";
            close = "</td>";
        }
        return open + "<a href=\"/ilocalisateur/rest/html" + buildIdlQuery(se, pe, nc, ns, np) 
                        + "\">" + label + "</a>" + close + "\n";
    }
    
    /**
     * A table-cell link with all five parameters empty, so its idl encodes only the parameter
     * names with blank values.
     */
    public String categoryBackLink() {
        return renderLink(false, "", "", "", "", "", "Retour Categorie");
    }

    /**
     * Uses np as the link text when it is non-empty. Otherwise it takes the title of the first
     * MenuItem with an empty code whose level equals nearCode, and falls back to source. The text
     * is HTML-escaped, and nearCode goes into both nc and ns with empty p and np. np must not be
     * null.
     */
    public String previousLink(String se, String np) {
        String label = np;
        if (label.equals("")) {
            label = "";
            for (MenuItem item : MenuItem.values()) {
                if (item.code.equals("") && item.level.equals(nearCode)) {
                    label = item.title;
                    break;
                }
            }
            if (label.equals("")) {
                label = "source";
            }
        }
        return renderLink(false, se, "", nearCode, nearCode, "", "Retour " + escapeHtml(label));
    }

    /**
     * Replaces the five HTML-special characters with entities and copies every other character.
     * For example, a<b & "c" becomes a&lt;b &amp; &quot;c&quot;.
     */
    private static String escapeHtml(String text) {
        StringBuilder sb = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Builds two table cells, back to the previous page and back to the category, in one row under
     * the Navigation heading. wrapTable must run before wrapNavigation so the div contains the
     * table.
     */
    public final String renderResultPage(String np) {
        String content = "";
        content += previousLink(nearCode, np);
        content += categoryBackLink();
        content = wrapTable(content);
        return wrapNavigation(content);
    }

    /**
     * Finds the first MenuItem with a non-empty code equal to nearLabel. If its backTitle is
     * non-empty, the first cell links back to that section; otherwise the cell calls
     * history.back(). Previous and category links follow, with an empty np, so previousLink falls
     * back to its MenuItem title lookup.
     */
    public final String renderHistoryPage() {
        String content = "";
        String backTitle = "";
        for (MenuItem item : MenuItem.values()) {
            if (!item.code.equals("") && item.code.equals(nearLabel)) {
                backTitle = item.backTitle;
                break;
            }
        }
        String backLink = "";
        if (!backTitle.equals("")) {
            backLink = renderLink(false, nearLabel, "", nearCode, nearCode, "", "Retour " + backTitle);
        }
        if (backLink.equals("")) {
            content += "<td><a href=\"#null\" onclick=\"javascript:history.back();\">Retour page précédente</a></td>";
        } else {
            content += backLink;
        }
        content += previousLink(nearCode, "");
        content += categoryBackLink();
        content = wrapTable(content);
        return wrapNavigation(content);
    }

    /**
     * Works like renderItem, but the caller chooses list or table markup and the link is always
     * produced.
     */
    public final String renderItemFor(boolean outer, String se, String pe, String title) {
        return renderLink(outer, se, pe, nearCode, nearLabel, nearType, title);
    }

    /**
     * When pe equals 0x4d, ignoring case, returns title as plain text without a link or li
     * wrapper. Otherwise it returns an li link carrying the instance context.
     */
    public final String renderItem(String se, String pe, String title) {
        String content = "" ;
        if (pe.equalsIgnoreCase("0x4d")) {
            content = title;
        } else {
            content = renderLink(true, se, pe, nearCode, nearLabel, nearType, title);
        }
        return content;
    }

    /**
     * The wrappers pass content as a MessageFormat argument, not as pattern text, so quotes or
     * braces inside it are inserted verbatim.
     */
    public static String wrapList(String content) {
        return MessageFormat.format("\n<ol>{0}\n</ol>\n", content);
    }

    public static String wrapTable(String content) {
        return MessageFormat.format("\n<table><tr>{0}\n</tr></table>\n", content);
    }

    /**
     * Empty input yields an empty string rather than an empty h1, so callers can concatenate the
     * result without checking. content must not be null.
     */
    public static String wrapHeading(String content) {
        String text = "";
        if (!content.equals("")) {
            text = MessageFormat.format("\n<h1>{0}</h1>\n", content);
        }
        return text;
    }

    public static String wrapNavigation(String content) {
        String fmt = "<h2>Navigation</h2><div id=\"nav\">{0}</div>";
        return MessageFormat.format(fmt, content);
    }

    public static String wrapHelp(String content) {
        String fmt = "\n<p class=\"help\">{0}</p>\n";
        return MessageFormat.format(fmt, content);
    }

    /**
     * Each call adds another prefix, so calling with A and then B gives B - A - and then the
     * earlier title.
     */
    public final void prependTitle(String title) {
        this.title = title + " - " + this.title; 
    }

    /**
     * Builds a search form with one text field.
     */
    public static String searchForm(String section, String nearCode, String title,
            String label, String help) {
        // help is prefixed with > because the template leaves the heading's closing tag as </h1
        // followed by {1}. That > completes the tag and the help text follows directly.
        // Placeholder {2} fills both the s and ns hidden fields, and a is always e.
        SearchFormOneField s = new SearchFormOneField(title, ">" + help, section, nearCode, label);
        String template = "<h1>{0}</h1{1}<form name=\"lsearch\" action=\"/ilocalisateur/rest/html\" "
                + "method=\"get\"><input name=\"a\" type=\"hidden\" value=\"e\" />"
                + "<input name=\"s\" type=\"hidden\" value=\"{2}\" /><input name=\"ns\" type=\"hidden\" "
                + "value=\"{2}\" /><input name=\"nc\" type=\"hidden\" value=\"{3}\" /><label for=\"id1\">"
                + "{4}</label></label><input id=\"id1\" name=\"p\" type=\"text\" value=\"\" /><input "
                + "type=\"submit\" value=\"Localiser\" /><input type=\"reset\" value=\"Effacer\" /> </form>";
        String form = MessageFormat.format(template, s.title, s.headingEnd, s.section, 
                s.nearCode, s.label);
        return form;
    }

    /**
     * Builds a search form with two text fields.
     */
    public static String searchFormTwoFields(String section, String nearCode,
            String title, String label1, String label2, String help) {
        // Same layout as the one-field form, but each field sits in its own paragraph, with the
        // inputs named p and p2.
        SearchFormTwoField s = new SearchFormTwoField(title, ">" + help, section, nearCode, label1, label2);
        String template = "<h1>{0}</h1{1}<form name=\"lsearch\" action=\"/ilocalisateur/rest/html\" "
                + "method=\"get\"><input name=\"a\" type=\"hidden\" value=\"e\" />"
                + "<input name=\"s\" type=\"hidden\" value=\"{2}\" /><input name=\"ns\" type=\"hidden\" "
                + "value=\"{2}\" /><input name=\"nc\" type=\"hidden\" value=\"{3}\" /><p><label for=\"id1\">"
                + "{4}</label></label><input id=\"id1\" name=\"p\" type=\"text\" value=\"\" /></p>"
                + "<p><label for=\"id2\">{5}</label></label><input id=\"id2\" name=\"p2\" type=\"text\" "
                + "value=\"\" /></p><input type=\"submit\" value=\"Localiser\" /><input type=\"reset\" "
                + "value=\"Effacer\" /> </form>";
        String form = MessageFormat.format(template, s.title, s.headingEnd, s.section, 
                s.nearCode, s.label1, s.label2);
        return form;
    }
    
    /**
     * Builds a search form with three text fields.
     */
    public static String searchFormThreeFields(String section, String nearCode,
            String title, String label1, String label2, 
            String label3, String help) {
        // Adds a third paragraph whose input is named p3; the rest matches the two-field form.
        SearchFormThreeField s = new SearchFormThreeField(title, ">" + help, section, nearCode,
                label1, label2, label3);
        String template = "<h1>{0}</h1{1}<form name=\"lsearch\" action=\"/ilocalisateur/rest/html\" "
                + "method=\"get\"><input name=\"a\" type=\"hidden\" value=\"e\" /><input name=\"s\" "
                + "type=\"hidden\" value=\"{2}\" /><input name=\"ns\" type=\"hidden\" value=\"{2}\" />"
                + "<input name=\"nc\" type=\"hidden\" value=\"{3}\" /><p><label for=\"id1\">{4}</label>"
                + "</label><input id=\"id1\" name=\"p\" type=\"text\" value=\"\" /></p><p><label "
                + "for=\"id2\">{5}</label></label><input id=\"id2\" name=\"p2\" type=\"text\" value=\"\" />"
                + "</p><p><label for=\"id3\">{6}</label></label><input id=\"id3\" name=\"p3\" type=\"text\" "
                + "value=\"\" /></p><input type=\"submit\" value=\"Localiser\" /><input type=\"reset\" "
                + "value=\"Effacer\" /> </form>";
        String form = MessageFormat.format(template, s.title, s.headingEnd, s.section, s.nearCode,
                s.label1, s.label2, s.label3);            
        return form;
    }

    /**
     * Four text inputs named p through p4, following the same pattern as the three-field form.
     */
    public static String searchFormFourFields(String section, String nearCode,
            String title, String label1, String label2, 
            String label3, String label4, String help) {
        SearchFormFourField s = new SearchFormFourField(title, ">" + help, section, nearCode, 
                label1, label2, label3, label4);
        String template = "<h1>{0}</h1{1}<form name=\"lsearch\" action=\"/ilocalisateur/rest/html\" "
                + "method=\"get\"><input name=\"a\" type=\"hidden\" value=\"e\" /><input name=\"s\" "
                + "type=\"hidden\" value=\"{2}\" /><input name=\"ns\" type=\"hidden\" value=\"{2}\" />"
                + "<input name=\"nc\" type=\"hidden\" value=\"{3}\" /><p><label for=\"id1\">{4}</label>"
                + "</label><input id=\"id1\" name=\"p\" type=\"text\" value=\"\" /></p><p><label "
                + "for=\"id2\">{5}</label></label><input id=\"id2\" name=\"p2\" type=\"text\" value=\"\" />"
                + "</p><p><label for=\"id3\">{6}</label></label><input id=\"id3\" name=\"p3\" type=\"text\" "
                + "value=\"\" /></p><p><label for=\"id4\">{7}</label></label><input id=\"id4\" name=\"p4\" "
                + "type=\"text\" value=\"\" /></p><input type=\"submit\" value=\"Localiser\" /><input "
                + "type=\"reset\" value=\"Effacer\" /> </form>";
        String form = MessageFormat.format(template, s.title, s.headingEnd, s.section, s.nearCode,
                s.label1, s.label2, s.label3, s.label4);            
        return form;
    }

    /**
     * Builds a search form with two text fields and a select; options[0] is the
     * select's label, the rest are its choices.
     */
    public static String searchFormWithSelect(String section, String nearCode,
            String title, String label1, String label2, String help,
            String[] options) {
        SearchFormSelect s = new SearchFormSelect(title, ">" + help, section, nearCode, label1, label2, options);
        // s.options must hold at least two entries. Index 0 becomes the select's label through {6}
        // and index 1 becomes the preselected option with value 0; a shorter array throws
        // ArrayIndexOutOfBoundsException.
        String firstLabel = s.options[0];
        String template = "<h1>{0}</h1{1}<form name=\"lsearch\" action=\"/ilocalisateur/rest/html\" "
                + "method=\"get\"><input name=\"a\" type=\"hidden\" value=\"e\" /><input name=\"s\" "
                + "type=\"hidden\" value=\"{2}\" /><input name=\"ns\" type=\"hidden\" value=\"{2}\" />"
                + "<input name=\"nc\" type=\"hidden\" value=\"{3}\" /><p><label for=\"id1\">{4}</label>"
                + "</label><input id=\"id1\" name=\"p\" type=\"text\" value=\"\" /></p><p><label "
                + "for=\"id2\">{5}</label></label><input id=\"id2\" name=\"p2\" type=\"text\" value=\"\" />"
                + "</p><p><label for=\"id3\">{6}</label></label><select id=\"id3\" name=\"p3\">";
        // Only the markup up to the opening select tag goes through MessageFormat. The options and
        // closing markup are appended by plain concatenation.
        String form = MessageFormat.format(template, s.title, s.headingEnd, s.section, 
                s.nearCode, s.label1, s.label2, firstLabel);
        
        form += "<option value=\"0\" selected=\"selected\">" + s.options[1] + "</option>";
        
        // Each later option's value is its index minus one, so options {L, A, B, C} give A=0, B=1,
        // C=2.
        for (int i = 2; i < s.options.length; ++i) {
            form += "<option value=\"" + (i - 1) + "\">" + s.options[i] + "</option>";
        }
        form += "</select>";

        form += "<input type=\"submit\" value=\"Localiser\" /><input type=\"reset\" value=\"Effacer\" /> </form>";
        return form;
    }
}
