/*
 * Engine shared by every source, turning a fetched page into text (mode "a") or HTML (mode "h").
 * prepareDocument fetches the page through Document using the subclass's URL, request body,
 * headers and charset. run then calls buildBody, which checks error markers and extracts the
 * marked range, applies replacements and filters, and dispatches on the source type to news links,
 * lists, RSS, downloads, JSON or transform. It finally strips tags, decodes entities, normalises
 * whitespace and turns "#" markers into breaks or headings. Links found along the way go to a
 * PageBuilder that renderPage draws, and getFooter appends mode-dependent help; errorMode, once
 * set by formatError, is never cleared.
 */
package unnamed;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import localisateur.LocalisateurMessages;

/**
 * Subclasses supply the SourceConfig hooks used here, such as getSourceInfo, getRangeRules,
 * getListRules, getAssets and getDateFilter; this class calls them at each step rather than
 * caching them.
 */
public abstract class ContentRenderer
  implements SourceConfig, Serializable
{
  private static final long serialVersionUID = 1L;
  private boolean hasContent = false;

  /**
   * Stored by setArguments before the count check, and passed to Document.fetch.
   */
  public String[] args;
  public String[] options;
  /**
   * Replaced by setSettings. prepareDocument overwrites url with the fetched address, and run
   * reads url, email and senderName.
   */
  public Options settings = new Options();
  /**
   * Web callers replace it; renderPage copies it into the page builder on every render.
   */
  public LocatorPages formatter = new LocatorPages();

  /**
   * operation and errorCode are set together by setError; operation is passed to Document.fetch.
   */
  private String operation = null;
  private int errorCode = 0;

  private String title = null;

  /**
   * Raw page text stored by prepareDocument, which run hands to buildBody.
   */
  public String text = "";
  /**
   * Collects the entries added by addEntry until renderPage draws them.
   */
  private PageBuilder page = new PageBuilder();

  public String html = "";

  /**
   * "a" gives text and "h" gives HTML. Any other value is neither: buildBody then emits HTML
   * headings, while getFooter uses the text footer.
   */
  private String mode = "a";

  /**
   * Passed to SourceCache when initCache runs.
   */
  public boolean cacheEnabled = true;

  private LocalisateurMessages messages = null;

  /**
   * Once true, buildBody no longer rewraps the output.
   */
  private boolean errorMode = false;

  public ContentRenderer() {
    // The page builder is given the initial mode here, and setMode keeps the two in step later.
    this.page.mode = this.mode;
    this.messages = LocalisateurMessages.getInstance();
  }

  /**
   * Deletes each span from a start marker through the next end marker, inclusive, left to right.
   * After a deletion the search resumes at the same index because the text has shifted left. A
   * start with no later end stops the loop and leaves the rest untouched.
   */
  private StringBuffer removeSegments(StringBuffer text, StringBuffer start, StringBuffer end)
  {
    // The end is looked for only after the start marker, so a start and end that overlap are not
    // paired. Text-mode example with "<" and ">": "a<b>c" becomes "ac".
    int startIndex = text.indexOf(new String(start));
    int endIndex = text.indexOf(new String(end), startIndex + start.length());
    while ((startIndex != -1) && (endIndex != -1))
    {
      if (isHtmlMode()) {
        // In html mode a span found inside the list below, such as "<p>" or "</li>", is kept and
        // the search moves one past it. Example with "<" and ">": "<p>hi<b>x</b></p>" becomes
        // "<p>hix</p>".
        String lessLength = text.substring(startIndex, endIndex + end.length());
        // empty structural tags are kept in html mode
        if ("<h1></h1><h2></h2><p></p><li></li><ul></ul><ol></ol>".indexOf(lessLength) == -1)
        {
          text = text.delete(startIndex, endIndex + end.length());
          // The search resumes at the same index because the deletion shifted the remaining text
          // left.
          startIndex = text.indexOf(new String(start), startIndex);
          endIndex = text.indexOf(new String(end), startIndex + start.length());
        }
        else
        {
          startIndex = text.indexOf(new String(start), startIndex + 1);
          endIndex = text.indexOf(new String(end), startIndex + start.length() + 1);
        }
      }
      else
      {
        text = text.delete(startIndex, endIndex + end.length());
        startIndex = text.indexOf(new String(start), startIndex);
        endIndex = text.indexOf(new String(end), startIndex + start.length());
      }
    }

    return text;
  }

  /**
   * tags holds start/end pairs, so its size must be even; each pair works on the result of the
   * previous one.
   */
  public final String stripTags(String text, List tags)
  {
    // An empty list returns the text unchanged, without copying it into a buffer.
    if (tags.size() == 0) {
      return text;
    }
    StringBuffer sb = new StringBuffer(text);
    for (int i = 0; i < tags.size(); i += 2) {
      String start = (String)tags.get(i);
      String end = (String)tags.get(i + 1);
      sb = removeSegments(sb, new StringBuffer(start), new StringBuffer(end));
    }
    return sb.toString();
  }

  /**
   * Pairs are applied in list order, so a later pair sees the output of the earlier ones.
   */
  private static String applyPairs(String text, List pairs)
  {
    if (pairs.size() == 0) {
      return text;
    }
    for (int i = 0; i < pairs.size(); i += 2) {
      // String.replace is literal and replaces every occurrence; no regular expressions are used.
      text = text.replace((String)pairs.get(i), (String)pairs.get(i + 1));
    }
    return text;
  }

  /**
   * Example: "Episode 3: A/B?" gives "Episode 3- A-B". Entities are decoded first so they do not
   * stay literal in the name.
   */
  public static String sanitizeFileName(String fileName)
  {
    String value = fileName;
    value = decodeEntities(value);

    value = value.trim();
    // Non-overlapping pairs of spaces are halved in a single pass, so four spaces become two.
    value = value.replace("  ", " ");
    value = value.replace(":", "-");
    value = value.replace("/", "-");
    value = value.replace("?", "");
    // Tabs and line breaks become spaces only after the pass above, so they are not collapsed.
    value = value.replaceAll("\\s", " ");
    value = value.trim();
    return value;
  }

  private static String decodeEntities(String text)
  {
    // triples: character, numeric entity, named entity
    String[] chars = { "\u00ae", "&reg;", "&reg;", "\"", "&#34;", "&quot;", "'", "&#39;", "&apos;", "'", "&#8217;",
      "&rquo;", "'", "&#039;", "&rsquo;", "&", "&#38;", "&amp;", "<", "&#60;", "&lt;", ">", "&#62;", "&gt;",
      "\u20ac", "&euro;", "&euro;", "-", "&mdash;", "&mdash;", " ", "&#160;", "&nbsp;", " ", "&thinsp;",
      "&nbsp;", "\u00a1", "&#161;", "&iexcl;", "\u00a2", "&#162;", "&cent;", "\u00a3", "&#163;", "&pound;",
      "\u00a4", "&#164;", "&curren;", "\u00a5", "&#165;", "&yen;", "\u00a6", "&#166;", "&brvbar;", "\u00a7",
      "&#167;", "&sect;", "\u00a8", "&#168;", "&uml;", "\u00a9", "&#169;", "&copy;", "", "&#170;", "&ordf;",
      "\u00ab", "&#171;", "&laquo;", "\u00ac", "&#172;", "&not;", "\u00ad\u00ad", "&#173;", "&shy;", "\u00ae",
      "&#174;", "&reg;", "\u00af", "&#175;", "&macr;", "\u00b0", "&#176;", "&deg;", "\u00b1", "&#177;",
      "&plusmn;", "\u00b2", "&#178;", "&sup2;", "\u00b3", "&#179;", "&sup3;", "\u00b4", "&#180;", "&acute;",
      "\u00b5", "&#181;", "&micro;", "\u00b6", "&#182;", "&para;", "\u00b7", "&#183;", "&middot;", "\u00b8",
      "&#184;", "&cedil;", "\u00b9", "&#185;", "&sup1;", "\u00ba", "&#186;", "&ordm;", "\u00bb", "&#187;",
      "&raquo;", "\u00bc", "&#188;", "&frac14;", "\u00bd", "&#189;", "&frac12;", "\u00be", "&#190;",
      "&frac34;", "\u00bf", "&#191;", "&iquest;", "\u00d7", "&#215;", "&times;", "\u00f7", "&#247;",
      "&divide;", "\u00c0", "&#192;", "&Agrave;", "oe", "&oelig;", "&oelig;", "\u00c1", "&#193;", "&Aacute;",
      "\u00c2", "&#194;", "&Acirc;", "\u00c3", "&#195;", "&Atilde;", "\u00c4", "&#196;", "&Auml;", "\u00c5",
      "&#197;", "&Aring;", "\u00c6", "&#198;", "&AElig;", "\u00c7", "&#199;", "&Ccedil;", "\u00c8", "&#200;",
      "&Egrave;", "\u00c9", "&#201;", "&Eacute;", "\u00ca", "&#202;", "&Ecirc;", "\u00cb", "&#203;", "&Euml;",
      "\u00cc", "&#204;", "&Igrave;", "\u00cd", "&#205;", "&Iacute;", "\u00ce", "&#206;", "&Icirc;", "\u00cf",
      "&#207;", "&Iuml;", "\u00d0", "&#208;", "&ETH;", "\u00d1", "&#209;", "&Ntilde;", "\u00d2", "&#210;",
      "&Ograve;", "\u00d3", "&#211;", "&Oacute;", "\u00d4", "&#212;", "&Ocirc;", "\u00d5", "&#213;",
      "&Otilde;", "\u00d6", "&#214;", "&Ouml;", "\u00d8", "&#216;", "&Oslash;", "\u00d9", "&#217;",
      "&Ugrave;", "\u00da", "&#218;", "&Uacute;", "\u00db", "&#219;", "&Ucirc;", "\u00dc", "&#220;", "&Uuml;",
      "\u00dd", "&#221;", "&Yacute;", "\u00de", "&#222;", "&THORN;", "\u00df", "&#223;", "&szlig;", "\u00e0",
      "&#224;", "&agrave;", "\u00e1", "&#225;", "&aacute;", "\u00e2", "&#226;", "&acirc;", "\u00e3", "&#227;",
      "&atilde;", "\u00e4", "&#228;", "&auml;", "\u00e5", "&#229;", "&aring;", "\u00e6", "&#230;", "&aelig;",
      "\u00e7", "&#231;", "&ccedil;", "\u00e8", "&#232;", "&egrave;", "\u00e9", "&#233;", "&eacute;",
      "\u00ea", "&#234;", "&ecirc;", "\u00eb", "&#235;", "&euml;", "\u00ec", "&#236;", "&igrave;", "\u00ed",
      "&#237;", "&iacute;", "\u00ee", "&#238;", "&icirc;", "\u00ef", "&#239;", "&iuml;", "\u00f0", "&#240;",
      "&eth;", "\u00f1", "&#241;", "&ntilde;", "\u00f2", "&#242;", "&ograve;", "\u00f3", "&#243;", "&oacute;",
      "\u00f4", "&#244;", "&ocirc;", "\u00f5", "&#245;", "&otilde;", "\u00f6", "&#246;", "&ouml;", "\u00f8",
      "&#248;", "&oslash;", "\u00f9", "&#249;", "&ugrave;", "\u00fa", "&#250;", "&uacute;", "\u00fb",
      "&#251;", "&ucirc;", "\u00fc", "&#252;", "&uuml;", "\u00fd", "&#253;", "&yacute;", "\u00fe", "&#254;",
      "&thorn;", "\u00ff", "&#255;", "&yuml;" };

    // Each triple maps its numeric and named forms to the character in chars[i]; triples apply in
    // table order.
    for (int i = 0; i < chars.length; i += 3) {
      // Each entity is replaced only where present. Example of table order: "&amp;" is handled
      // before "&lt;", so "&amp;lt;" ends as "<".
      String entity = chars[(i + 1)];
      String value = chars[i];
      if (text.indexOf(entity) != -1) {
        text = text.replace(entity, value);
      }
      entity = chars[(i + 2)];
      if (text.indexOf(entity) != -1) {
        text = text.replace(entity, value);
      }
    }
    return text;
  }

  /**
   * Returns the part of the page between the configured start and end markers. Calc sources yield
   * "" before any check. null text raises ConnectionException and fewer than 10 characters raise
   * PageNotLocalizedException.
   */
  private String extractContent(String text)
    throws PageParseException, PageNotLocalizedException, ConnectionException
  {
    if (isCalcMode()) {
      return "";
    }
    if (text == null) {
      throw new ConnectionException();
    }
    if (text.length() < 10) {
      throw new PageNotLocalizedException();
    }

    // MatchRule.parse returns the marker text to search for, and sets the flags on matchRule that
    // the steps below read.
    List items = getRangeRules().getStartMarkers();

    if (items.size() == 0) {
      return text;
    }

    // Starting at 0 means the first forward search begins at index 1.
    int startIndex = 0;
    MatchRule matchRule = new MatchRule();
    boolean found = false;

    for (int i = 0; i < items.size(); i++) {
      String value = matchRule.parse((String)items.get(i));
      // A marker flagged afterPrevious is only tried once an earlier marker has matched.
      if ((!matchRule.afterPrevious) || (found))
      {
        int index;
        if (matchRule.fromEnd) {
          index = text.lastIndexOf(value);
        } else {
          // The search starts one past startIndex, so a marker at index 0 cannot match.
          index = text.indexOf(value, startIndex + 1);
        }
        // A missing required marker raises PageNotLocalizedException; any other missing marker
        // ends the start scan and keeps the last match.
        if (index == -1) {
          if (matchRule.required) {
            throw new PageNotLocalizedException();
          }
          if (startIndex != -1) {
            break;
          }
          found = false;
        } else {
          found = true;
          startIndex = index;
          // If no ">" follows, indexOf gives -1 and the start falls back to 0. Example: marker
          // id="main" in <div id="main">Hi leaves startIndex on "H".
          if (!value.startsWith("<")) {
            // start after the end of the enclosing tag
            startIndex = text.indexOf(">", startIndex) + 1;
          }
          if (matchRule.stopOnMatch) {
            break;
          }
        }
      }
    }

    // Without end markers the whole text is returned, not just the part after the start marker.
    List to = getRangeRules().getEndMarkers();
    if (to.size() == 0) {
      return text;
    }
    boolean endFound = false;
    // The end search starts at the start position, so the end must come after the start.
    int endIndex = startIndex;
    for (int i = 0; i < to.size(); i++) {
      String value = matchRule.parse((String)to.get(i));
      // An afterPrevious end marker stops the end scan unless the previous end marker matched.
      if ((matchRule.afterPrevious) && (!endFound)) break;
      matchRule.stopOnMatch = getRangeRules().stopOnMatch;
      int index;
      if (matchRule.fromEnd) {
        index = text.lastIndexOf(value);
      } else {
        index = text.indexOf(value, endIndex);
      }
      // lastIndexOf can land before the start; such matches count as misses.
      if ((index != -1) && (index >= startIndex)) {
        endFound = true;
        endIndex = index;
        // If no ">" precedes the marker, the backward walk reaches -1 and endIndex becomes 0,
        // which fails the final check whenever startIndex is past 0.
        if ((!matchRule.toNextTag) && (value.indexOf("<") == -1) && (value.indexOf(">") == -1))
        {
          // plain text marker: cut after the preceding tag
          for (; (endIndex >= 0) && (text.charAt(endIndex) != '>'); endIndex--);
          if (++endIndex == -1) {
            throw new PageParseException();
          }
        }
        else
        {
          if (!value.startsWith("<")) {
            // A marker that contains a tag but does not begin with one is kept in the result.
            // Example: "x</div>" ends after "</div>", while "</div>" alone ends just before it.
            endIndex += value.length();
          }
          // With toNextTag the end moves on to the next "<", or to the end of the text.
          if (matchRule.toNextTag) {
            while ((endIndex < text.length()) && (text.charAt(endIndex) != '<')) {
              endIndex++;
            }
          }
        }
        if (matchRule.stopOnEnd) {
          break;
        }
      }
      else {
        endFound = false;
      }
    }
    // With no end marker matched, endIndex stays at startIndex and the result is an empty string;
    // an end before the start raises PageParseException.
    if ((endIndex != -1) && (endIndex >= startIndex)) {
      return text.substring(startIndex, Math.min(endIndex, text.length()));
    }
    throw new PageParseException();
  }

  private boolean isCalcMode()
  {
    String sourceName = getSourceInfo().getName();
    return sourceName.equals("calc");
  }

  /**
   * Steps run in this order: error markers, range extraction, replacements, tag removal, per-type
   * formatting, tag stripping, entity decoding, whitespace, wrapping and marker translation. Each
   * step works on what the previous one left.
   */
  private String buildBody(String text) throws ValidationException, PageParseException, PageNotLocalizedException, ConnectionException
  {
    // rawText keeps the unmodified page, so error markers and range extraction see what was
    // fetched.
    String rawText = text;
    String output = "";
    if (text == null) {
      throw new ConnectionException();
    }

    if (!isCalcMode())
    {
      if (rawText.length() < 10) {
        throw new PageNotLocalizedException();
      }
      // pairs of a text that marks an error page and the message to show
      for (int i = 0; i < getErrorMarkers().size(); i += 2) {
        // Markers are read in pairs of a text and its message; clearing target keeps detail links
        // out of the error page.
        String value = (String)getErrorMarkers().get(i);
        if (rawText.indexOf(value) != -1) {
          getAssets().target = null;
          throw new ValidationException((String)getErrorMarkers().get(i + 1));
        }
      }
    }

    // The header is built from the raw text, before extraction or filtering.
    String header = getHeader(text);
    // type holds the ItemType ordinal as a decimal string. These four types hand the full body to
    // their own parsers, so range extraction is skipped.
    if (!((getSourceInfo().type.equals(String.valueOf(ItemType.RSS.ordinal())))
        || (getSourceInfo().type.equals(String.valueOf(ItemType.DOWNLOAD.ordinal())))
        || (getSourceInfo().type.equals(String.valueOf(ItemType.JSON_DEEZER.ordinal())))
        || (getSourceInfo().type.equals(String.valueOf(ItemType.JSON_GOOGLEMAP.ordinal())))))
    {
      text = extractContent(rawText);
    }

    // Replacements run on the extracted range before any tag removal.
    text = applyPairs(text, getReplacements());
    boolean normalize = false;
    if (getSourceInfo().type.equals(String.valueOf(ItemType.NEWS.ordinal())))
    {
      // News pages drop only styles, scripts and comments; other sources with start markers also
      // lose every "<!...>" block.
      text = stripTags(text, Arrays.asList(new String[] { "<style>", "</style>", "<script", "/script>", "/*", "*/" }));
    } else if (getRangeRules().startMarkers.size() != 0) {
      text = stripTags(text, Arrays.asList(new String[] { "<style>", "</style>", "<!", ">", "/*", "*/", "<script", "</script>" }));
    }

    List removes = getFilters();
    if (removes != null) {
      text = stripTags(text, removes);
    }
    // Target is set here; the list branches below clear it again when they find nothing.
    getAssets().target = getSourceInfo().getTarget();
    if (getSourceInfo().type.equals(String.valueOf(ItemType.NEWS.ordinal())))
    {
      String action = getSourceInfo().action;
      HtmlScanner scanner = new HtmlScanner(text);
      for (int i = 0; i < getStartTags().size(); i++) {
        scanner.addStartTag((String)getStartTags().get(i));
      }
      for (int i = 0; i < getEndTags().size(); i++) {
        scanner.addEndTag((String)getEndTags().get(i));
      }
      scanner.collectLinks = true;
      // News links need at least 10 characters, while formatList accepts 3.
      scanner.minLength = 10;
      scanner.includes = getIncludes();
      scanner.domains = getListRules().getDomains();
      getSourceInfo().getTarget();
      scanner.excludes = getListRules().getExcludes();
      // The domains are copied into a fresh list that replaces the one assigned above.
      List domains = new ArrayList(1);
      domains.addAll(getListRules().getDomains());
      scanner.domains = domains;
      ArrayList items = scanner.getLinks();

      String siteDomain = "";
      String sitePrefix = getSiteUrl();
      for (int i = 0; i < items.size(); i++) {
        Entry entry = (Entry)items.get(i);
        String linkTitle = entry.linkTitle;
        String link = entry.link;
        link = link.trim();

        if (action.equals("stc")) {
          siteDomain = "";
          int start = 1;
          if (link.startsWith("http://www")) {
            start = link.indexOf("/", 10) + 1;
          }
          int end = link.indexOf("/", start);
          if (end != -1) {
            siteDomain = link.substring(start, end) + " :";
          }
        }

        int domainEnd = sitePrefix.indexOf("/", 10);
        if (domainEnd != -1) {
          sitePrefix = sitePrefix.substring(0, domainEnd);
        }
        if (link.startsWith("/"))
          link = sitePrefix + link;
        else if ((!link.startsWith("http://")) && (!link.startsWith("www"))) {
          link = sitePrefix + "/" + link;
        }
        addEntry((i + 1) + " " + siteDomain + " " + linkTitle, link, entry.getKind());
      }
      if (items.size() != 0) {
        // The page title is the item count, ". " and the date filter title, as in "12.
        // Actualités".
        output = renderPage((items.size() + ". " + getDateFilter().title));
      } else {
        output = getDateFilter().emptyText;
        getAssets().target = null;
      }
    }
    else if (getSourceInfo().type.equals(String.valueOf(ItemType.LIST.ordinal()))) {
      output = formatList(text);
    }
    else if (getSourceInfo().type.equals(String.valueOf(ItemType.RSS.ordinal()))) {
      output = formatRss(text);
    }
    else if (getSourceInfo().type.equals(String.valueOf(ItemType.DOWNLOAD.ordinal())))
    {
      output = formatDownloads(text);
    } else {
      if (getSourceInfo().type.equals(String.valueOf(ItemType.JSON_DEEZER.ordinal()))) {
        output = formatJson(text);
      } else {
        if (getSourceInfo().type.equals(String.valueOf(ItemType.JSON_GOOGLEMAP.ordinal())))
        {
          JsonParser jsonParser = new JsonParser(text);
          output = jsonParser.toText();
        }
        else
        {
          output = transform(text);
          // Plain-text output from a list source is kept as built; otherwise the source chooses
          // whether to strip and rewrap.
          if (!getAssets().isPlainText()) {
            normalize = shouldNormalize();
          }
          String preserve = getDateFilter().title;
          // The date filter title is put on top unless the transformed output already contains it.
          if ((preserve != null) && 
            (output.indexOf(preserve) == -1)) {
            output = preserve + "\n" + output;
          }
        }
      }
    }
    // Empty output becomes a ValidationException carrying getEmptyText().
    if (output.equals(""))
      throw new ValidationException(getEmptyText());
    // In mode "a", and whenever normalization applies, every "<...>" span is removed.
    if ((this.mode.equals("a")) || (normalize))
    {
      output = stripTags(output, Arrays.asList(new String[] { "<", ">" }));
    }

    removes = getExtraFilters();
    if (removes != null) {
      output = stripTags(output, removes);
    }

    // The header from parsePagination and parsePageCount goes first, and is decoded and normalised
    // with the body.
    String fullText = header + output;
    // Entities are decoded only after tag stripping, so an encoded "&lt;b&gt;" ends up as visible
    // text instead of being removed as a tag.
    fullText = decodeEntities(fullText);

    // normalizeWhitespace turns every line break into "\r", so wrapLines later splits on both the
    // original line breaks and the "#*" markers.
    output = normalizeWhitespace(fullText);

    // "##", one whitespace character, "##" collapses to a single "##".
    output = output.replaceAll("##[\\s]##", "##");
    // formatError sets errorMode, so error pages are never rewrapped.
    if ((!this.errorMode) && (normalize)) {
      output = wrapLines(output);
    }
    // In mode "a", "#*" becomes a line break, heading markers vanish and "##" stays; other modes
    // turn heading markers into HTML tags and drop "#*" and "##".
    if (this.mode.equals("a"))
    {
      output = applyPairs(output, Arrays.asList(new String[] { "#*", "\n", "#h1", "", "#h2", "", "#h3", "", "#/h1", "", "#/h2", "", "#/h3", "" }));
    }
    else
    {
      output = applyPairs(output, Arrays.asList(new String[] { "#*", "", "#h1", "<h1>", "#h2", "<h2>", "#h3", "<h3>", "#/h1", "</h1>", "#/h2", "</h2>", "#/h3", "</h3>", "##", "" }));
    }

    // The subclass's decorate hook sees the final text; it returns it unchanged by default.
    output = decorate(output);
    return output;
  }

  /**
   * Wraps lines over 80 characters unless they start with "#", and joins them with "\n". A leading
   * "##" becomes a line break and a trailing one is dropped.
   */
  private String wrapLines(String text)
  {
    text = text.trim();
    if (text.startsWith("##")) text = "\n" + text.substring(2);
    if (text.endsWith("##")) text = text.substring(0, text.length() - 2);
    text = text.replace("#*", "\r");
    // Lines are split on the "\r" produced by normalizeWhitespace and on the "#*" markers.
    String[] lines = text.split("\r");

    List items = new ArrayList(1);
    for (int i = 0; i < lines.length; i++)
    {
      String line = lines[i];
      // Lines starting with "#" are never split, whatever their length.
      boolean html = line.indexOf("#") == 0;
      if ((html) || (line.length() <= 80))
      {
        items.add(new StringBuffer(line));
      } else {
        List newLines = splitLongLine(line);
        for (int f = 0; f < newLines.size(); f++)
          items.add((StringBuffer)newLines.get(f));
      }
    }
    StringBuffer output = new StringBuffer();
    int counter = 0;
    for (int i = 0; i < items.size(); i++)
    {
      String finalText = ((StringBuffer)items.get(i)).toString();
      counter++;
      // "##" prefixes are removed from the first three lines. From the fourth on, one is kept and
      // the count restarts, so the three lines after a kept "##" lose theirs.
      if (finalText.startsWith("##")) {
        if (counter < 4)
          finalText = finalText.substring(2);
        else
        {
          counter = 0;
        }
      }
      // Every line ends with "\n", the last one included.
      output.append(new StringBuilder(String.valueOf(finalText)).append("\n").toString());
    }

    return output.toString();
  }

  /**
   * Cuts at the last space in positions 61 to 79, or hard at 80 if there is none; pieces and rest
   * are trimmed. Example: 100 characters with spaces at 50 and 70 give a 70-character line and
   * then the last 29 characters.
   */
  private static List splitLongLine(String value)
  {
    List lines = new ArrayList(1);

    StringBuffer input = new StringBuffer(value);
    int position = 0; int max = 79; int min = 60;
    int limit = 80;
    new StringBuffer();

    while (input.length() > limit)
    {
      position = limit;
      // break at the last space between the two bounds
      for (int i = max; i > min; i--) {
        if (input.charAt(i) == ' ') {
          position = i;

          break;
        }
      }

      StringBuffer line = new StringBuffer(input.substring(0, position).trim());
      // Trimming drops the space the line was cut at, so the next piece does not start with a
      // blank.
      input = new StringBuffer(input.substring(position).trim());
      lines.add(line);
    }

    lines.add(input);
    return lines;
  }

  public final String formatList(String body)
  {
    // The untouched body is kept for the marker fallback below.
    String htmls = body;
    HtmlScanner scanner = new HtmlScanner(body);
    for (int i = 0; i < getStartTags().size(); i++) {
      scanner.addStartTag((String)getStartTags().get(i));
    }
    for (int i = 0; i < getEndTags().size(); i++) {
      scanner.addEndTag((String)getEndTags().get(i));
    }
    scanner.collectLinks = true;
    scanner.minLength = 3;
    scanner.limit = getLimit();
    scanner.patterns = getPatterns();
    scanner.includes = getIncludes();
    scanner.excludes = getExcludes();

    scanner.domains = getListRules().getDomains();
    scanner.extendedMode = getListRules().extendedMode;
    getSourceInfo().getTarget();
    scanner.fullText = getListRules().fullText;
    ArrayList items = scanner.getLinks();

    // settings.url was set by prepareDocument to the fetched address.
    String domain = this.settings.url;
    int counter = 1;

    for (int i = 0; i < items.size(); i++) {
      Entry entry = (Entry)items.get(i);
      String linkTitle = entry.linkTitle;
      String pageTitle = entry.pageTitle;
      // The page title replaces the link text when it is longer and does not start with "Cliquez".
      if ((pageTitle != null) && (pageTitle.length() > linkTitle.length()) && (!pageTitle.startsWith("Cliquez"))) {
        linkTitle = pageTitle;
      }
      String link = entry.link.trim();
      if (link.startsWith("/")) {
        int end = domain.indexOf("/", 10);
        if (end != -1) {
          domain = domain.substring(0, end);
        }
        link = domain + link;
      }
      // "*" entries are listed without a number and do not advance the counter.
      if (!link.equals("*"))
        linkTitle = counter++ + " " + linkTitle;
      // "*" links keep their title without a number.
      addEntry(linkTitle, link, entry.getKind());
    }

    if (items.size() != 0) {
      // A null date filter title keeps the page builder's current title.
      return renderPage(getDateFilter().title);
    }

    String message = getDateFilter().emptyText;
    getAssets().target = null;

    // Kept so the fallback can restore browsable on success.
    Boolean hasIgnoreList = getAssets().browsable;

    getAssets().browsable = false;

    // no links found: fall back to extracting the text between the given markers
    if (getParams() instanceof RangeRules) {
      // The fallback overwrites this source's range markers with those from getParams(). On
      // success the type becomes TEXT_LIST, which changes the footer, and browsable is restored;
      // on failure browsable stays false and the empty text is returned.
      getRangeRules().endMarkers = ((RangeRules) getParams()).getEndMarkers();
      getRangeRules().startMarkers = ((RangeRules) getParams()).getStartMarkers();
      try {
        // htmls is the body as passed in, before the scanner ran.
        message = extractContent(htmls);
        getSourceInfo().type = String.valueOf(ItemType.TEXT_LIST.ordinal());
        getAssets().browsable = hasIgnoreList;
      }
      catch (Exception e) {
        message = getDateFilter().emptyText;
      }

    }

    return message;
  }

  private String formatRss(String body)
  {
    RssParser parser = new RssParser(body, this.mode);
    parser.domains = getListRules().getDomains();
    getSourceInfo().getTarget();
    parser.options = createOptions();
    // Each item becomes one numbered entry linking to the item's link.
    RssItemList items = parser.parse(false);

    for (int i = 0; i < items.items.size(); i++) {
      String last = ((RssItem)items.items.get(i)).getLabel();
      String url = ((RssItem)items.items.get(i)).link;
      // Playable items get onClick "v". The title is cleared after rendering.
      String onClick = ((RssItem)items.items.get(i)).playable ? "v" : "";
      addEntry((i + 1) + " " + last, url, onClick);
    }

    if (items.items.size() != 0) {
      String actions = "";
      String message = getDateFilter().title;
      if (!actions.equals("")) {
        message = message.replace("Liste", actions + ". Liste");
      }
      message = renderPage((items.items.size() + ". ") + message);
      getDateFilter().title = null;
      return message;
    }
    String error = getDateFilter().emptyText;
    getAssets().target = null;
    return error;
  }

  public final void addEntry(String text, String link)
  {
    this.page.addEntry(text, link);
  }

  public final void addEntry(String text, String link, String onClick)
  {
    this.page.addEntry(text, link, onClick);
  }

  public final void addEntry(String title, String link, String onClick, String action)
  {
    this.page.addEntry(title, link, onClick, action);
  }

  /**
   * A null title keeps the page's current title.
   */
  public final String renderPage(String title)
  {
    if (title != null) {
      this.page.title = title;
    }
    this.page.formatter = this.formatter;
    return this.page.render(getSourceInfo());
  }

  public final String renderCurrentPage() {
    this.page.formatter = this.formatter;
    return this.page.render(getSourceInfo());
  }

  private String formatJson(String body)
  {
    JsonParser parser = new JsonParser(body);
    JsonResult result = parser.parse();
    for (int i = 0; i < result.items.size(); i++) {
      JsonItem item = (JsonItem)result.items.get(i);
      StringBuffer title = new StringBuffer(item.title);
      // The label reads "title. artist. album", and every entry gets onClick "v".
      title.append(". ").append(item.artist).append(". ").append(item.album);
      addEntry((i + 1) + " " + title.toString(), ((JsonItem)result.items.get(i)).link, "v");
    }

    if (result.items.size() != 0) {
      String message = renderPage(getDateFilter().title);
      getDateFilter().title = null;
      return message;
    }
    String error = getDateFilter().emptyText;
    getAssets().target = null;
    return error;
  }

  /**
   * Each item yields two entries with the same number: a listen link "ecouter?a=" plus the media
   * URL, and a download command. Example: media URL "m.mp3" and title "Ep 1: A/B" give: m.mp3 -UP
   * "Ep 1- A-B".
   */
  private String formatDownloads(String body)
  {
    RssParser parser = new RssParser(body, this.mode);
    RssItemList items = parser.parse(true);
    for (int i = 0; i < items.items.size(); i++) {
      String title = ((RssItem)items.items.get(i)).getTitle();
      String listenTitle = "Ecouter. " + title;
      String downloadTitle = "Télécharger. " + ((RssItem)items.items.get(i)).getFileLabel();
      String attributes = ((RssItem)items.items.get(i)).mediaUrl;
      String listenUrl = "ecouter?a=" + attributes;

      addEntry((i + 1) + " " + listenTitle, listenUrl, "v");
      String fileName = sanitizeFileName(title);

      addEntry((i + 1) + " " + downloadTitle, attributes + " -UP" + " " + "\"" + fileName + "\"", "p");
    }

    if (items.items.size() != 0) {
      String message = renderPage(getDateFilter().title);
      getDateFilter().title = null;
      return message;
    }
    String error = getDateFilter().emptyText;
    getAssets().target = null;
    return error;
  }

  /**
   * Runs of spaces and tabs collapse to one space and are dropped right after a line break; "\n",
   * "\r\n" and runs of blank lines all become a single "\r". Example: "a \t b\r\n\r\n c" gives "a
   * b\rc".
   */
  private static String normalizeWhitespace(String text)
  {
    StringBuffer sb = new StringBuffer();
    char last = '\0';
    for (int i = 0; i < text.length(); i++) {
      char a = text.charAt(i);
      if ((a == ' ') || (a == '\t')) {
        // last starts as '\0', so a leading space or tab is kept as one space.
        if ((' ' != last) && (last != '\r') && (last != '\n')) {
          sb.append(' ');
          last = ' ';
        }
      } else if (a == '\r') {
        if (last != '\r') sb.append('\r');
        last = '\r';
      } else if (a == '\n') {
        if (last != '\r') sb.append('\r');
        last = '\r';
      } else {
        sb.append(a);
        last = a;
      }
    }
    return sb.toString();
  }

  public void prepareDocument()
  {
    // The cache for this source's name is set up before the fetch.
    initCache();
    Document doc = new Document();
    doc.settings = this.settings;

    // The URL, base URL, request body, headers and charset all come from subclass hooks; args and
    // operation are passed along as they are.
    doc.fetch(getSiteUrl(), getBaseUrl(), getRequestBody(), getHeaderList(), this.args, this.operation, getCharsetRules().charset);
    this.settings.url = doc.url;
    this.text = doc.text;
    this.html = doc.html;
  }

  public final void initCache() {
    SourceInfo info = getSourceInfo();
    String name = info.getName();
    // The SourceCache is built only for its constructor's effect and is not kept.
    new SourceCache(name, this.cacheEnabled);
  }

  /**
   * "sa" sources have no footer in either mode; in text mode the key help depends on the type.
   */
  public String getFooter()
  {
    // getSuffix is called twice; a subclass must return the same value both times.
    if (getSuffix() != null) {
      return getSuffix();
    }
    if (isHtmlMode()) {
      String variante = getSourceInfo().getName();
      if (variante.equals("sa")) {
        return "";
      }
      // This result is the HTML footer for every type not handled below.
      String value = this.formatter.renderResultPage("");
      if (variante.equals("eoled")) {
        return value + "\nCtrl+T : Téléchargement de l'ouvrage\nEntrer : retour sur la liste\nAlt+S : retour sur la liste des sources\nAlt+C : retour sur la liste des catégories";
      }
      SourceInfo rules = getSourceInfo();
      if (rules.type.equals(String.valueOf(ItemType.TEXT_NEWS.ordinal()))) {
        LocatorPages pages = this.formatter;
        // A trailing "d" is dropped from the page id before links are built; this changes the
        // shared formatter itself.
        if (pages.nearLabel.endsWith("d")) {
          pages.nearLabel = pages.nearLabel.substring(0, pages.nearLabel.length() - 1);
        }
        return LocatorPages.wrapNavigation(LocatorPages.wrapTable(
            pages.renderLink(false, pages.nearLabel, pages.nearIndex, pages.nearCode, pages.nearLabel, pages.nearIndex, "Retour articles")
            + pages.renderLink(false, pages.nearLabel, "", pages.nearCode, pages.nearLabel, "", "Retour Page")
            + pages.previousLink(pages.nearLabel, "")
            + pages.categoryBackLink()));
      }
      if (getSourceInfo().type.equals(String.valueOf(ItemType.TEXT_LIST.ordinal()))) {
        return this.formatter.renderHistoryPage();
      }
      if (getSourceInfo().type.equals(String.valueOf(ItemType.TREE.ordinal()))) {
        return this.formatter.renderHistoryPage();
      }
      if (getSourceInfo().type.equals(String.valueOf(ItemType.FLASH.ordinal()))) {
        return this.formatter.renderHistoryPage();
      }
      // NEWS and RSS get the history page; any other type gets the result page.
      if ((!getSourceInfo().type.equals(String.valueOf(ItemType.NEWS.ordinal()))) && (!getSourceInfo().type.equals(String.valueOf(ItemType.RSS.ordinal()))))
      {
        return value;
      }
      return this.formatter.renderHistoryPage();
    }

    String variante = getSourceInfo().getName();
    if (variante.equals("sa")) {
      return "";
    }
    String value = "\nBas de page - Le Localisateur 7.1.0";
    if (variante.equals("eoled")) {
      return value + "\nCtrl+T : Téléchargement de l'ouvrage\nEntrer : retour sur la liste\nAlt+S : retour sur la liste des sources\nAlt+C : retour sur la liste des catégories";
    }
    SourceInfo rules = getSourceInfo();
    if (rules.type.equals(String.valueOf(ItemType.TEXT_NEWS.ordinal()))) {
      return value + "\nEntrer : retour sur la liste des articles\nAlt+P : retour sur la liste des pages\nAlt+S : retour sur la liste des sources\nCtrl+n : lecture dans le bloc notes de Windows\nAlt+R : ajout de la source aux Favoris\nCtrl+T : envoi de l'article par email\nAlt+C : retour sur la liste des catégories";
    }
    if (getSourceInfo().type.equals(String.valueOf(ItemType.TEXT_LIST.ordinal()))) {
      if (getAssets().browsable) {
        return value + "\nCtrl+T : Ouvre le navigateur sur la page\nEntrer : retour sur la liste\nAlt+S : retour sur la liste des sources\nAlt+C : retour sur la liste des catégories";
      }
      return value + "\nEntrer : retour sur la liste\nAlt+S : retour sur la liste des sources\nAlt+C : retour sur la liste des catégories";
    }
    if (getSourceInfo().type.equals(String.valueOf(ItemType.TREE.ordinal()))) {
      return value + "\nEntrer : rafraichir la page\nAlt+P : retour sur la liste des items\nAlt+S : retour sur la liste des sources\nAlt+R : ajout de la source aux Favoris\nAlt+C : retour sur la liste des catégories";
    }
    if (getSourceInfo().type.equals(String.valueOf(ItemType.FLASH.ordinal()))) {
      return value + "\nAlt+S : retour sur la liste des sources\nAlt+C : retour sur la liste des catégories\nAlt+R : ajout ou suppression des Favoris";
    }
    if (getSourceInfo().type.equals(String.valueOf(ItemType.LIST_CUSTOM.ordinal()))) {
      return "";
    }
    return value;
  }

  public String run()
  {
    String htmlPrefix = "";
    String body;
    String sourceVariante = getSourceInfo().getName();
    // "st" sources return null without building anything.
    if (sourceVariante.equals("st")) {
      return null;
    }
    try
    {
      htmlPrefix = getSourceInfo().getTitle();
      // Any exception from buildBody is caught below, and the title plus the message is returned
      // instead.
      body = buildBody(this.text);
      // In mode "a" the source title is put before the body, on a line of its own.
      if (this.mode.equals("a")) {
        if ((!htmlPrefix.equals("")) && (!htmlPrefix.endsWith("\n")) && (!body.startsWith("\n")))
          htmlPrefix = htmlPrefix + "\n";
        body = htmlPrefix + body;
      }
    } catch (PageNotLocalizedException ex) {
      // formatMessage returns its text unchanged unless a subclass overrides it.
      return formatMessage(getSourceInfo().getTitle() + "\n" + ex.getMessage()) + getFooter();
    } catch (PageParseException ex) {
      return formatMessage(getSourceInfo().getTitle() + "\n" + ex.getMessage()) + getFooter();
    } catch (ConnectionException ex) {
      // ConnectionException and unexpected exceptions skip formatMessage.
      return getSourceInfo().getTitle() + "\n" + ex.getMessage() + getFooter();
    } catch (ValidationException ex) {
      return formatMessage(getSourceInfo().getTitle() + "\n" + ex.getMessage()) + getFooter();
    } catch (Exception ex) {
      return getSourceInfo().getTitle() + "\n" + ex.getMessage() + getFooter();
    }

    AssetList assets = getAssets();
    // Browsable assets get the settings URL, encrypted when encryptUrl is set.
    if (assets.browsable) {
      // settings.url holds the address fetched by prepareDocument.
      String url = this.settings.url;
      if (assets.encryptUrl) {
        Crypto crypto = new Crypto();
        url = crypto.encrypt(url);
      }
      assets.url = url;
    }
    
    // settings.email must not be null; an empty string skips the mail.
    String emailAddress = this.settings.email;
    // A non-empty settings email sends the built body by mail before the page is returned; "+" in
    // the sender name becomes a space.
    if (!emailAddress.equals("")) {
      String recipient  = this.settings.senderName.replace("+", " ");
      String content = recipient  + " vous envoi un article\n";
      content = content + body + MessageFormat.format("\nLe Localisateur {0}, {1}", new Object[] { "7.1.0", " Jean Martin" });
      sendMail(emailAddress, content, "Le Localisateur article " + getSourceInfo().getTitle().trim());
    }
    // HTML mode leaves out getPrefix; text mode puts it first.
    if (isHtmlMode()) {
      return body + getFooter();
    }
    return getPrefix() + body + getFooter();
  }

  /**
   * Sends over SMTP with authentication and STARTTLS on port 587. Address and messaging errors are
   * ignored, so run returns the page either way.
   */
  private void sendMail(String recipient, String content, String subject)
  {
    Properties properties = new Properties();
    properties.put("mail.transport.protocol", "smtp");
    properties.put("mail.smtp.host", "mail.example");
    properties.put("mail.smtp.auth", "true");
    properties.put("mail.smtp.starttls.enable", "true");
    properties.put("mail.smtp.port", "587");
    Crypto crypto = new Crypto();
    try {
      String user = crypto.decrypt("0xE50A20406D8CB8C8FD003251");
      String password = crypto.decrypt("0x40EB5B50824284E5E9125572");
      // The MailAuthenticator gives the session the credentials it needs for authentication.
      Session session = Session.getInstance(properties, new MailAuthenticator(this, user, password));
      MimeMessage message = new MimeMessage(session);
      message.setSubject(subject);
      message.setContent(content, "text/plain");
      message.setFrom(new InternetAddress("noreply@mail.example"));
      // InternetAddress.parse accepts a comma-separated list, so one setting can reach several
      // recipients.
      message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(recipient));
      session.getTransport();
      Transport.send(message);
    } catch (AddressException e) {
    } catch (MessagingException e) {
    }
  }

  protected String getHeader(String text) {
    // Both hooks return "" by default, so the header is empty unless a subclass overrides them.
    return parsePagination(text) + parsePageCount(text);
  }

  public String formatMessage(String text) {
    return text;
  }

  public final void setError(String operation, int errorCode)
  {
    this.operation = operation;
    this.errorCode = errorCode;
  }

  public void setArguments(String[] params) throws ParseException {
    // The arguments are stored before the check, so they stay set even when a ParseException is
    // thrown.
    this.args = params;
    int argCount = getArgCount();
    int givenCount = params.length;
    // A single blank argument counts as no argument.
    if (givenCount == 1) {
      String input = params[0].trim();
      if (input.equals("")) {
        givenCount = 0;
      }
    }
    // For kind "x4" a service URL without "%" takes no arguments.
    if (getCharsetRules().kind.equals("x4")) {
      String serviceUrl = getCharsetRules().getServiceUrl();
      if (serviceUrl.indexOf("%") == -1)
        argCount = 0;
    }
    // A count mismatch raises ParseException, with the source's "error." message when one exists.
    if ((argCount != 0) && (argCount != givenCount)) {
      String key = "error." + getSourceInfo().getName();
      if (hasMessage(key)) {
        throw new ParseException(formatError(key));
      }
      // Without a source-specific message, the exception carries only the expected count.
      throw new ParseException(argCount);
    }
  }

  public String getUrl() {
    return this.settings.url;
  }

  public String getBaseUrl() {
    return null;
  }

  public void setSettings(Options settings) {
    this.settings = settings;
    // A PageRequest goes on to the overload and applyRequest, so subclasses can read the request's
    // own fields.
    if (settings instanceof PageRequest) {
      setSettings((PageRequest) settings);
    }
  }

  public final String formatWeather(String body) {
    String url = getUrl();
    String[] parts = url.split("/");
    int count = parts.length;
    // With more than two URL parts, the last two path segments label the entry.
    if (count > 2) {
      String suHeader = parts[(count - 2)].trim() + " " + parts[(count - 1)].trim();
      getAssets().addEntry("meteod", suHeader, url);
    }
    String output = "#*";

    HtmlScanner scanner = new HtmlScanner(body);
    scanner.addStartTag("<div class=\"breadcrumbs hidden\">");
    scanner.addEndTag("</div>");
    scanner.textOnly = true;
    ArrayList summary = scanner.getBlocks();

    HtmlScanner hourly = new HtmlScanner(body);
    hourly.addStartTag("<h4");
    hourly.addEndTag("<header>");
    hourly.textOnly = true;
    ArrayList days = hourly.getBlocks();
    try
    {
      String temp = (String)summary.get(0);
      // A first block mentioning "Vigilance" is skipped in favour of the second.
      if (temp.indexOf("Vigilance") != -1) temp = (String)summary.get(1);
      output = output + "\n" + temp + "\n";
      // The first day gets the hourly detail; the next three get only their title after "##". Any
      // missing block throws, and the method returns "".
      for (int i = 0; i < 4; i++) {
        if (i == 0) {
          output = output + "#*" + (String)days.get(i);
          output = output + formatHourly(body);
        } else {
          output = output + "\n" + "##" + (String)days.get(i);
        }
      }
    } catch (Throwable ex) {
      return "";
    }
    return output;
  }

  public static String extractSummary(String pageData)
  {
    String output = "";
    HtmlScanner scanner = new HtmlScanner(pageData);
    scanner.addStartTag("<div class=\"breadcrumbs hidden\">");
    scanner.addEndTag("</div>");
    scanner.textOnly = true;
    ArrayList summary = scanner.getBlocks();
    try
    {
      String temp = (String)summary.get(0);
      if (temp.indexOf("Vigilance") != -1) temp = (String)summary.get(1);
      output = output + "\n" + temp + "\n";

      // The text runs from the first day heading up to the last one, so the last day's block is
      // left out.
      int start = pageData.indexOf("<h3 class=\"day-summary-title");
      int end = pageData.lastIndexOf("<h3 class=\"day-summary-title");
      if ((start != -1) && (end != -1)) {
        output = output + pageData.substring(start, end);
      }
    }
    catch (Throwable ex) {
      return "";
    }

    return output;
  }

  private String formatHourly(String pageData) {
    // The header is returned alone when the table is not found.
    String header = "\n#*En détail pour les prochaines 24h\n";
    int start = pageData.indexOf("vision par tranche horaire");
    int end = -1;
    if (start != -1) {
      end = pageData.indexOf("</table>", start);
    }
    if ((start != -1) && (end != -1)) {
      String content = pageData.substring(start, end);
      List headers = HtmlTableParser.getCells(content);
      List cells = new ArrayList(1);
      List tags = Arrays.asList(new String[] { "<", ">" });
      for (int i = 0; i < headers.size(); i++) {
        String text = (String)headers.get(i);
        if (text.indexOf("s-24-to-03") != -1) {
          text = "De 00h à 03h : " + text;
        } else if (text.indexOf("s-03-to-06") != -1) {
          text = "De 03h à 06h : " + text;
        } else if (text.indexOf("s-06-to-09") != -1) {
          text = "De 06h à 09h : " + text;
        } else if (text.indexOf("s-09-to-12") != -1) {
          text = "De 09h à 12h : " + text;
        } else if (text.indexOf("s-12-to-15") != -1) {
          text = "De 12h à 15h : " + text;
        } else if (text.indexOf("s-15-to-18") != -1) {
          text = "De 15h à 18h : " + text;
        } else if (text.indexOf("s-18-to-21") != -1) {
          text = "De 18h à 21h : " + text;
        } else if (text.indexOf("s-21-to-24") != -1) {
          text = "De 21h à 24h : " + text;
        } else if (text.indexOf("row") != -1) {
          // Cells marking a row become "ligne", so the check below skips them.
          text = "ligne";
        }
        String newText = stripTags(text, tags);
        newText = newText.replace("\n", " ");
        // Cells with "%", "km" or "Raf." and row labels are skipped.
        if ((newText.indexOf("%") != -1) || (newText.indexOf("km") != -1) || (newText.indexOf("Raf.") != -1) || (newText.equals("ligne")))
          continue;
        cells.add(newText);
      }

      // cells hold 8 time slots, then 8 temperatures, then 8 felt temperatures
      List results = new ArrayList(1);
      // Needs at least 24 kept cells; fewer make get throw, which formatWeather turns into "".
      for (int i = 0; i < 8; i++) {
        // Example: a kept slot cell, temperature "Min:12&deg;" and felt "Max:10&deg;" give "De 00h
        // à 03h : ... 12° Ressenti 10°".
        String text = (String)cells.get(i) + " ";
        String temp = extractValue((String)cells.get(i + 8)) + "°";
        text = text + temp + " ";
        temp = "Ressenti " + extractValue((String)cells.get(i + 16)) + "°";
        text = text + temp;
        results.add(text);
        header = header + text + "\n";
      }
    }
    return header;
  }

  /**
   * Returns the text between the first ":" and the next "&". Example: "Min:12&deg;" gives "12"; a
   * missing ":" or "&" gives "".
   */
  private static String extractValue(String expression)
  {
    int start = expression.indexOf(":");
    if (start == -1) return "";
    int end = expression.indexOf("&", start);
    if (end == -1) return "";
    String output = expression.substring(start + 1, end);
    return output;
  }

  public List getExtraFilters() {
    return null;
  }

  public PageFetcherOptions createOptions() {
    // formatRss hands these options to its RssParser.
    return new PageFetcherOptions();
  }

  public String getEmptyText() {
    // buildBody throws this text when the output is empty, and run shows it under the source
    // title.
    return "Le texte n'a pas été localisé\n";
  }

  public boolean shouldNormalize() {
    // True by default, so output from transform is stripped of tags and wrapped unless the
    // subclass opts out or the assets hold plain text.
    return true;
  }

  public final boolean isHtmlMode() {
    return this.mode.equals("h");
  }

  /**
   * Keeps the page builder's mode in step with this source.
   */
  public final void setMode(String value) {
    this.mode = value;
    this.page.mode = value;
  }

  /**
   * A missing key yields the key itself.
   */
  public final String translate(String key)
  {
    String output;
    try {
      output = this.messages.getString(key);
    } catch (Exception ex) {
      output = key;
    }
    if (output != null) return output;
    return "";
  }

  /**
   * Sets errorMode for the rest of this build. Outside mode "a", "#*" separates list items.
   */
  public final String formatError(String key)
  {
    this.errorMode = true;
    String output = resolveMessage(key);
    // Mode "a" returns the plain message; other modes wrap it in an error page with a back link.
    if (isAlternateMode()) return output;
    StringBuffer text = new StringBuffer();
    text.append("<h1>Erreur !</h1>");
    text.append("<ul><li>");
    // Example: "a#*b" becomes "<ul><li>a</li><li>b</li></ul>".
    text.append(output.replace("#*", "</li><li>"));
    text.append("</li></ul>");
    text.append("<table><tr><td><a href=\"#null\" onclick=\"javascript:history.back();\">Retour page précédente</a></td></tr></table>");
    return text.toString();
  }

  private boolean hasMessage(String key) {
    boolean returnText = true;
    try {
      this.messages.getString(key);
    } catch (Exception ex) {
      returnText = false;
    }
    return returnText;
  }

  /**
   * Tries the key with ".a" in mode "a", or with ".h" otherwise, and falls back to the bare key;
   * any lookup failure returns the code.
   */
  private String resolveMessage(String code) {
    String string;
    try {
      String message = code + ".a";
      if (isAlternateMode()) {
        message = code + ".a";
        if (!this.messages.containsKey(message))
          message = code;
      }
      else {
        message = code + ".h";
        if (!this.messages.containsKey(message))
          message = code;
      }
      string = this.messages.getString(message);
    } catch (Exception ex) {
      string = code;
    }
    if (string != null) return string;
    return "";
  }

  public Object getParams()
  {
    return null;
  }

  /**
   * Converts the patterns in place, so each call runs the converter again over entries already
   * converted.
   */
  public final List getPatterns()
  {
    ListRules rules = getListRules();
    for (int i = 0; (rules.patterns != null) && (i < rules.patterns.size()); i++) {
      rules.patterns.set(i, rules.converter.convert((String)rules.patterns.get(i)));
    }
    return rules.patterns;
  }

  public final int getLimit()
  {
    ListRules rules = getListRules();
    return rules.limit;
  }

  /**
   * Tags the scanner skips: the excludes of the list rules.
   */
  public final List getIgnoreList()
  {
    return getListRules().getExcludes();
  }

  private boolean isAlternateMode() {
    return this.mode.equals("a");
  }

  protected String decorate(String text)
  {
    // Last step of buildBody; a subclass can override it to add markup to the finished text.
    return text;
  }

  public final SourceInfo text() {
    return getSourceInfo();
  }

  /**
   * Code/label pairs of tree sources.
   */
  public final CharsetRules getDetails() {
    return getCharsetRules();
  }

  protected String getFormattedUrl() {
    return null;
  }

  protected String parsePagination(String page) {
    return "";
  }

  protected String parsePageCount(String page) {
    return "";
  }

  public void setSettings(PageRequest request) {
    this.settings = request;
    applyRequest(request);
  }

  public void applyRequest(PageRequest request) {
    this.settings = request;
  }

  /**
   * A non-null suffix replaces the footer.
   */
  public String getSuffix() {
    return null;
  }
}
