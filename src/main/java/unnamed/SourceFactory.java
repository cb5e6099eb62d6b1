/*
 * Maps a source code string to a newly constructed ContentRenderer, so each call returns a
 * separate instance. The code is compared in turn against string literals and against the code
 * fields of the FinanceSource, HelpEntry and PressSource enums, and the first exact match picks
 * the class. The type argument is read only for "busratp" and "prgtv", where it chooses between
 * variants. A code that matches no branch gives null, which callers must handle.
 */
package unnamed;

public final class SourceFactory extends ConfigHolder
{


    /**
     * Factory method to create source objects given source code and type
     * @param sourceCode source code
     * @param sourceType source type
     * @return scraper instance
     */
    public static ContentRenderer createSource( String sourceCode, String sourceType )
    {
        // Comparisons use String.equals, so they are exact and case-sensitive. A null sourceCode
        // throws NullPointerException here. sourceType may be null for every code except "busratp"
        // and "prgtv". Codes such as "eole", "eole1" and "eole4" never clash, because matching is
        // by whole string and not by prefix.
        if ( sourceCode.equals( "calc" ))
        {
            return new ApplicationSettings();
        } else if ( sourceCode.equals( "lsearch" ))
        {
            return new LsearchSource();
        } else if ( sourceCode.equals( "googletranslate" ))
        {
            return new GoogleTranslateSource();
        } else if ( sourceCode.equals( "nu" ))
        {
            return new NuSource();
        } else if ( sourceCode.equals( "pro118218" ))
        {
            return new Pro118218Source();
        } else if ( sourceCode.equals( "par118218" ))
        {
            return new DirectorySearchSource();
        } else if ( sourceCode.equals( "pj" ))
        {
            return new PagesJaunesSearch();
        } else if ( sourceCode.equals( "pb" ))
        {
            return new PagesBlanchesSource();
        } else if ( sourceCode.equals( "mds" ))
        {
            return new MdsSource();
        } else if ( sourceCode.equals( "mdsd" ))
        {
            return new MdsDetailSource();
        } else if ( sourceCode.equals( "ai" ))
        {
            return new ArticleSource();
        } else if ( sourceCode.equals( "vs0" ))
        {
            return new SncfTimetableSource();
        } else if ( sourceCode.equals( "vs" ))
        {
            return new VsSource();
        } else if ( sourceCode.equals( "vsd" ))
        {
            return new VsDetailSource();
        } else if ( sourceCode.equals( "eole4" ))
        {
            return new Eole4Source();
        } else if ( sourceCode.equals( "eole" ))
        {
            return new EoleSource();
        } else if ( sourceCode.equals( "eoled" ))
        {
            return new EoleDetailSource();
        } else if ( sourceCode.equals( "ov" ))
        {
            return new LocatorSiteDefinition();
        } else if ( sourceCode.equals( "ovd" ))
        {
            return new LocatorSiteExtraDefinition();
        } else if ( sourceCode.equals( PressSource.REUTERS.code + "d" ))
        {
            return new PagedNewsSource();
        } else if ( sourceCode.equals( "eole1" ))
        {
            return new Eole1Source();
        } else if ( sourceCode.equals( "eole3" ))
        {
            return new Eole3Source();
        } else if ( sourceCode.equals( "ws" ))
        {
            // "ws" matches the key that SynonymoFr stores in its own SourceInfo. That SourceInfo's
            // last argument, "wsd", is the code handled just below for SynonymoFrDetail.
            return new SynonymoFr();
        } else if ( sourceCode.equals( "wsd" ))
        {
            return new SynonymoFrDetail();
        } else if ( sourceCode.equals( "wp" ))
        {
            // "wp" and "wpd" pair WikiPedia with WikiPediaDetail, and WikiPedia names "wpd" as the
            // last argument of its SourceInfo.
            return new WikiPedia();
        } else if ( sourceCode.equals( "wpd" ))
        {
            return new WikiPediaDetail();
        } else if ( sourceCode.equals( "wy" ))
        {
            // No follow-up code for Wiktionnaire appears among these branches, and its SourceInfo
            // carries only its key "wy" and a title.
            return new Wiktionnaire();
        } else if ( sourceCode.equals( "mbdp" ))
        {
            return new MbdpSource();
        } else if ( sourceCode.equals( "mbdpd" ))
        {
            return new MbdpDetailSource();
        } else if ( sourceCode.equals( "meteo" ))
        {
            return new MeteoFranceSearchSource();
        } else if ( sourceCode.equals( "meteo2" ))
        {
            return new MeteoFranceSource();
        } else if ( sourceCode.equals( "meteod" ))
        {
            return new MeteoFranceForecastSource();
        } else if ( sourceCode.equals( "meteo3" ))
        {
            return new MeteoDebugSource();
        } else if ( sourceCode.equals( "oxford" ))
        {
            return new WordReferenceSource();
        } else if ( sourceCode.equals( "tv1" ))
        {
            return new TvDetailSource();
        } else if ( sourceCode.equals( "tv2" ))
        {
            return new TeleLoisirsSource();
        } else if ( sourceCode.equals( "ther" ))
        {
            return new ThermomixSource();
        } else if ( sourceCode.equals( "therd" ))
        {
            return new ThermomixRecipeParser();
        } else if ( sourceCode.equals( "marmiton" ))
        {
            return new MarmitonSource();
        } else if ( sourceCode.equals( "marmitond" ))
        {
            return new MarmitonDetailSource();
        } else if ( sourceCode.equals( "marmiton0" ))
        {
            return new Marmiton0Source();
        } else if ( sourceCode.equals( "marmiton1" ))
        {
            return new Marmiton1Source();
        } else if ( sourceCode.equals( "trp" ))
        {
            return new ParisStreetSource();
        } else if ( sourceCode.equals( "trpd" ))
        {
            return new LimogesStreetSource();
        } else if ( sourceCode.equals( "mc" ))
        {
            return new MetroConnexionParisSource();
        } else if ( sourceCode.equals( "mcl" ))
        {
            return new MetroConnexionLyonRouteSource();
        } else if ( sourceCode.equals( "mcd" ))
        {
            return new MetroConnexionBaseSource();
        } else if ( sourceCode.equals( "mcld" ))
        {
            return new MetroConnexionLyonDetailSource();
        } else if ( sourceCode.equals( "bgm" ))
        {
            return new LciLocatorPlugin();
        } else if ( sourceCode.equals( "gmm" ))
        {
            return new GoogleMapClosestMetroSource();
        } else if ( sourceCode.equals( "gmi" ))
        {
            return new GoogleMapsDirectionsSource();
        } else if ( sourceCode.equals( "sb" ))
        {
            return new RatpBasePlugin();

        } else if ( sourceCode.equals( "qh" ))
        {
            return new HoroscopeSource();
        } else if ( sourceCode.equals( "qh0" ))
        {
            return new ChineseHoroscopeSource();

        } else if ( sourceCode.equals( FinanceSource.OR.code ))
        {
            // The finance branches compare against FinanceSource codes rather than literals. Most
            // list codes are followed by a matching _DETAIL code, but INDICES has none.
            return new GoldPricePage();
        } else if ( sourceCode.equals( FinanceSource.OR_DETAIL.code ))
        {
            return new GoldDetailPage();
        } else if ( sourceCode.equals( FinanceSource.INDICES.code ))
        {
            // BoursoramaIndices stores FinanceSource.INDICES.code as its own info key, so the key
            // it reports selects it again here.
            return new BoursoramaIndices();
        } else if ( sourceCode.equals( FinanceSource.CAC.code ))
        {
            return new CacListPage();
        } else if ( sourceCode.equals( FinanceSource.CAC_DETAIL.code ))
        {
            return new CacDetailPage();
        } else if ( sourceCode.equals( FinanceSource.SBF1.code ))
        {
            return new SbfListPage();
        } else if ( sourceCode.equals( FinanceSource.SBF1_DETAIL.code ))
        {
            return new SbfDetailPage();
        } else if ( sourceCode.equals( FinanceSource.SBF2.code ))
        {
            return new Sbf2ListPage();
        } else if ( sourceCode.equals( FinanceSource.SBF2_DETAIL.code ))
        {
            return new Sbf2DetailPage();
        } else if ( sourceCode.equals( FinanceSource.SBF3.code ))
        {
            return new Sbf3ListPage();
        } else if ( sourceCode.equals( FinanceSource.SBF3_DETAIL.code ))
        {
            return new Sbf3DetailPage();

        } else if ( sourceCode.equals( HelpEntry.DOC.code ))
        {
            return new ManualPageSource();
        } else if ( sourceCode.equals( HelpEntry.IDOC.code ))
        {
            return new IdocPageSource();
        } else if ( sourceCode.equals( HelpEntry.FLASH.code ) || sourceCode.equals( HelpEntry.IFLASH.code )
                || sourceCode.equals( HelpEntry.COPYRIGHT.code ) || sourceCode.equals( HelpEntry.STAT.code ))
        {
            // HelpEntry.valueOf needs the upper-cased code to equal a constant's name; a code
            // "stat" would need a constant STAT, for example. If no constant matches, valueOf
            // throws IllegalArgumentException instead of this method returning null. All four help
            // codes share HelpPageSource, which receives the matched constant.
            return new HelpPageSource( HelpEntry.valueOf( sourceCode.toUpperCase() ));
        } else if ( sourceCode.equals( "lversion" ))
        {
            return new UpdateVersionSource();
        } else if ( sourceCode.equals( "gs" ))
        {
            return new GsSource();
        } else if ( sourceCode.equals( "gsd" ))
        {
            return new GsDetailSource();
        } else if ( sourceCode.equals( "ocr" ))
        {
            return new OcrSource();
        } else if ( sourceCode.equals( "unzip" ))
        {
            return new UnzipSource();
        } else if ( sourceCode.equals( "busrtm" ))
        {
            return new RtmTimetableSource();
        } else if ( sourceCode.equals( "busrtmd" ))
        {
            return new BusRtmSource();
        } else if ( sourceCode.equals( "busratp" ))
        {
            // A sourceType of "a" or "b", in either letter case, selects RerRatpSource, and any
            // other value falls through to RatpBusSource. A null sourceType throws
            // NullPointerException on this first comparison.
            if ( sourceType.equalsIgnoreCase( "a" ) ||
                    sourceType.equalsIgnoreCase( "b" ))
            {
                return new RerRatpSource();
            }
            return new RatpBusSource();
        } else if ( sourceCode.equals( "busratpd" ))
        {
            return new RatpNextPassagesSource();
        } else if ( sourceCode.equals( "rerratpd" ))
        {
            return new RatpRerPlugin();
        } else if ( sourceCode.equals( "tp" ))
        {
            return new TrainSchedulePostSource();
        } else if ( sourceCode.equals( "tg" ))
        {
            return new TrainScheduleGetSource();
        } else if ( sourceCode.equals( "prgtv" ))
        {
            // Here matching is exact and case-sensitive: "1" gives TvEveningSource, "2" gives
            // AudioDescSource, and anything else, such as "3" or " 1", gives TvProgrammeSource.
            if ( sourceType.equals( "1" ))
            {
                return new TvEveningSource();
            } else if ( sourceType.equals( "2" ))
            {
                return new AudioDescSource();
            } else
            {
                return new TvProgrammeSource();
            }
        }
        // Reached by any unmapped code, including "WP" because of case sensitivity; no exception
        // is thrown for an unknown code.
        return null;
    }
}
