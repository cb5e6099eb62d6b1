/*
 * Turns a local file or an http(s) address, given as first argument, into text. prepareDocument
 * uses Tesseract OCR set to French when the name's detected type is an image, and Tika's
 * auto-detecting parser otherwise. It stores the extracted body or an error message in the
 * inherited text field. The other members only return fixed, default-built settings objects to
 * satisfy Source, and textState also supplies the state text.
 */
package unnamed;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

import org.apache.tika.Tika;
import org.apache.tika.io.TikaInputStream;
import org.apache.tika.metadata.Metadata;
import org.apache.tika.parser.AutoDetectParser;
import org.apache.tika.parser.ParseContext;
import org.apache.tika.parser.Parser;
import org.apache.tika.parser.ocr.TesseractOCRConfig;
import org.apache.tika.parser.ocr.TesseractOCRParser;
import org.apache.tika.sax.BodyContentHandler;

/**
 * Conversion en texte ("ocr") : le fichier ou l'adresse donné en argument est converti par Apache
 * Tika (documents), les images par la reconnaissance de caractères Tesseract, en français.
 */
public final class OcrSource extends ContentRenderer implements Source {
    private static final long serialVersionUID = 1L;
    private SourceInfo pageInfo = new SourceInfo("ocr", "Conversion en texte\n");
    private ArgsInfo pageSource = new ArgsInfo("", "x1", null, 1);
    private ArticleSelector markerRange = new ArticleSelector();
    private DateFilter dateFilter = new DateFilter();
    private AssetList textState = new AssetList();
    private LinkExtractor linkFilter = new LinkExtractor();

    /**
     * le texte est celui du fichier, précédé de son nom, ou le message d'erreur
     */
    @Override
    public final void prepareDocument() {
        String name = args.length == 0 ? "" : args[0];
        File file = new File(name);
        // Remote addresses skip the existence check. A bad URL therefore fails later, inside the
        // try, and gets the conversion-error message instead.
        boolean remote = name.startsWith("http://") || name.startsWith("https://");
        if (!remote && !file.isFile()) {
            this.text = "Le fichier " + name + " n'existe pas";
            return;
        }
        TesseractOCRConfig ocrConfig = new TesseractOCRConfig();
        ocrConfig.setLanguage("fra");
        ParseContext context = new ParseContext();
        context.set(TesseractOCRConfig.class, ocrConfig);
        // A limit of -1 lifts BodyContentHandler's character cap, so long documents are not cut
        // off.
        BodyContentHandler handler = new BodyContentHandler(-1);
        // une image, reconnue à son extension, passe par la reconnaissance de caractères
        Parser parser = new Tika().detect(name).startsWith("image/") ? new TesseractOCRParser() : new AutoDetectParser();
        // The stream comes from a URL or a file path to match the remote check above.
        // Try-with-resources closes it whether parsing succeeds or fails.
        try (InputStream in = remote ? TikaInputStream.get(new URL(name)) : TikaInputStream.get(file.toPath())) {
            parser.parse(in, handler, new Metadata(), context);
            this.text = "Fichier : " + name + "\n" + handler.toString();
        } catch (Exception e) {
            this.text = "Le fichier " + name + " n'a pas pu être converti : " + e.getMessage();
        }
    }

    @Override public final String getStateText() { return textState.getValue(); }
    @Override public final int getSelectorCount() { return pageSource.selectorCount; }
    @Override public final SourceInfo getSourceInfo() { return pageInfo; }
    @Override public final ArticleSelector getArticleSelector() { return markerRange; }
    @Override public final LinkExtractor getLinkExtractor() { return linkFilter; }
    @Override public final DateFilter getDateFilter() { return dateFilter; }
    @Override public final ArgsInfo getArgsInfo() { return pageSource; }
    @Override public final AssetList getAssetList() { return textState; }
}
