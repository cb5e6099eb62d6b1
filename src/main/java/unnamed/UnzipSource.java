/*
 * Extracts a zip archive instead of fetching a page: prepareDocument writes the files and sets the
 * renderer's text to a report. The other members only hand default, empty configuration objects to
 * the engine. prepareDocument never throws. An I/O failure becomes an error message in text, and a
 * run that writes no file is reported as not being a zip archive.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Décompression d'une archive ("unzip") : l'archive .zip donnée en argument est décompressée dans le
 * répertoire de l'option -dz, sinon de l'option -dd, sinon le répertoire courant, et les fichiers
 * écrits sont listés.
 */
public final class UnzipSource extends ContentRenderer implements Source {
    private static final long serialVersionUID = 1L;
    private SourceInfo pageInfo = new SourceInfo("unzip", "Décompression d'une archive\n");
    private ArgsInfo pageSource = new ArgsInfo("", "x1", null, 1);
    private ArticleSelector markerRange = new ArticleSelector();
    private DateFilter dateFilter = new DateFilter();
    private AssetList textState = new AssetList();
    private LinkExtractor linkFilter = new LinkExtractor();

    /**
     * le texte est la liste des fichiers écrits, ou le message d'erreur
     */
    @Override
    public final void prepareDocument() {
        // With no argument the name is empty, so opening the stream fails and the I/O error
        // message is produced.
        String name = args.length == 0 ? "" : args[0];
        String dir = settings.dzDir;
        // An empty -dz value also falls back to -dd, but an empty -dd is kept as it is.
        if (dir == null || dir.equals("")) {
            dir = settings.destDir;
        }
        if (dir == null) {
            dir = "";
        }
        String files = "";
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(name))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                // The folder is joined by plain concatenation, so it needs a trailing separator.
                // With dir "out/" and entry "a/b.txt" the file is out/a/b.txt, while "out" would
                // give outa/b.txt.
                File target = new File(dir + entry.getName());
                // Directory entries only create folders and are not added to the list of written
                // files.
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                // Parents are also created for file entries, because an archive may hold a file
                // without a matching folder entry or before it.
                if (target.getParentFile() != null) {
                    target.getParentFile().mkdirs();
                }
                try (OutputStream out = new FileOutputStream(target)) {
                    // transferTo copies only the current entry, since ZipInputStream reports end
                    // of data at the entry boundary.
                    zip.transferTo(out);
                }
                files += target.getPath() + "\n";
            }
        } catch (IOException e) {
            this.text = "Le fichier " + name + " n'a pas pu être décompressé : " + e.getMessage();
            return;
        }
        // files counts written files only, so an archive with nothing but directory entries also
        // ends up with this message.
        if (files.equals("")) {
            this.text = "Le fichier " + name + " n'est pas une archive zip";
        } else {
            this.text = "Archive : " + name + "\nFichiers écrits :\n" + files;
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
