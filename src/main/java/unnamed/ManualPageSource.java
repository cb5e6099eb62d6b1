/*
 * Serves the program's user manual page as a Source. The constructor sets the page URL with an
 * ISO-8859-1 charset name and twenty chapter pairs (id, title), and the getters expose the helper
 * objects. processText leaves the fetched page whole. Instead, it appends a chapter marker built
 * from the first inherited argument to the shared AssetList text. This class does not override
 * setArguments and never changes the label itself.
 */
package unnamed;

import java.util.List;

public final class ManualPageSource extends ContentRenderer implements Source
{
    private static final long serialVersionUID = 1L;
    private SourceInfo pageInfo;
    private ArgsInfo pageSource;
    private ArticleSelector markerRange;
    private SummaryFilter summaryFilter;
    private CellParser stripTags;
    private DateFilter dateFilter;
    private AssetList textState;
    private LinkExtractor linkFilter;

    public ManualPageSource()
    {
        // A newline is appended to HelpEntry.DOC.label here, which IdocPageSource does not do.
        this.pageInfo = new SourceInfo(HelpEntry.DOC.code, HelpEntry.DOC.label + '\n', String.valueOf(ItemType.FLASH.ordinal()), String.valueOf(ItemType.SUBTYPE_NONE.ordinal()));
        // Twenty pairs: the even slot holds an id and the odd slot a title, so chapter n's title
        // sits at 2n + 1. No method in this class reads the list; it is reached only through
        // getSelectorList and getArgsInfo.
        this.pageSource = new ArgsInfo("http://software.example/localisateur/documentation/modeemploi3.html", "x4", null, 0, "iso-8859-1", new String[] {
            "l0", "Présentation", 
            "l1", "Installation", 
            "l2", "Démarrage rapide", 
            "a", "Annuaires", 
            "c1", "Commerce", 
            "c2", "Culture générale",
            "e", "Economie Finance", 
            "f", "Flux audio", 
            "h", "Hobby", 
            "l", "Langue",
            "o", "Ouvrage", 
            "p", "Presse", 
            "r", "Réécoute,podcast et télévision de rattrapage", 
            "s1", "Santé", 
            "s2", "Service", 
            "12", "Transport", 
            "13", "Vie quotidienne",
            "17", "Raccourci-clavier", 
            "18", "Les Favoris", 
            "19", "Source au lancement du programme"
        });
        this.markerRange = new ArticleSelector();
        this.summaryFilter = new SummaryFilter();
        // Only a "<div" entry is given, with a null first argument, as in IdocPageSource.
        this.stripTags = new CellParser(null, new String[] {"<div"});
        this.dateFilter = new DateFilter();
        this.textState = new AssetList();
        this.linkFilter = new LinkExtractor();
    }

    /**
     * The marker is 1-based: args {"3"} give chapter 3 and add "#cp|  4", while no args add "#cp|
     * 1". The chapter is not checked against the twenty entries.
     */
    @Override
    public final String processText(final String text) {
        int chapter = 0;
        if (args.length != 0) {
            // With no arguments the chapter is 0; a non-numeric first argument makes Integer.valueOf
            // throw NumberFormatException.
            chapter = Integer.valueOf(args[0]);
        }
        // Each call appends to textState.text rather than replacing it, so two calls leave two
        // markers. getStateText reads the same AssetList via getText().
        textState.text = textState.text + "#cp|  " + String.valueOf(chapter + 1);
        return text;
    }

    @Override
    public final String getSourceUrl() {
        return pageSource.getUrl();
    }

    @Override
    public final List getSelectorList() {
        return pageSource.selectors;
    }

    @Override
    public final String getBaseUrl() {
        return pageSource.url;
    }

    @Override
    public final List getSummaryValues() {
        return summaryFilter.getValues();
    }

    @Override
    public final List getStripTags() {
        return stripTags.tags;
    }

    @Override
    public final List getTitleRules() {
        return dateFilter.titleRules;
    }

    @Override
    public final int getSelectorCount() {
        return pageSource.selectorCount;
    }

    @Override
    public final String getStateText() {
        return textState.getText();
    }

    @Override
    public final List getLinkStartTags() {
        return linkFilter.getStartTags();
    }

    @Override
    public final List getLinkEndTags() {
        return linkFilter.getEndTags();
    }

    @Override
    public final List getLinkAttrs() {
        return linkFilter.getAttrs();
    }

    @Override
    public final List getLinkExcludes() {
        return linkFilter.getExcludes();
    }

    @Override
    public final SourceInfo getSourceInfo() {
        return pageInfo;
    }

    @Override
    public final ArticleSelector getArticleSelector() {
        return markerRange;
    }

    @Override
    public final LinkExtractor getLinkExtractor() {
        return linkFilter;
    }

    @Override
    public final DateFilter getDateFilter() {
        return dateFilter;
    }

    @Override
    public final ArgsInfo getArgsInfo() {
        return pageSource;
    }

    @Override
    public final AssetList getAssetList() {
        return textState;
    }
}
