/*
 * Builds real input files in a JUnit temporary folder, namely a one-line PDF, a rendered PNG and a
 * small zip. It then drives the ocr and unzip keys on them through Sites.run. The folder rule
 * gives each test a fresh directory, so expected paths are built from folder.getRoot() or the
 * created File rather than fixed strings. Both tests also check the message printed for a missing
 * file or for a file that is not an archive.
 */
package localisateur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Conversion en texte (ocr) et décompression (unzip) de fichiers faits dans un dossier temporaire.
 */
public class FileTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void ocr() throws Exception {
		// un document passe par Tika
		File pdf = folder.newFile("lettre.pdf");
		// PDFBox writes one page holding a single line in standard Helvetica, so the extracted
		// text starts with exactly that line.
		try (PDDocument document = new PDDocument()) {
			PDPage page = new PDPage();
			document.addPage(page);
			try (PDPageContentStream stream = new PDPageContentStream(document, page)) {
				stream.beginText();
				stream.setFont(new PDType1Font(Standard14Fonts.FontName.HELVETICA), 12);
				stream.newLineAtOffset(50, 700);
				stream.showText("Bonjour du document");
				stream.endText();
			}
			// Saving happens after the inner try has closed the content stream, so the page
			// content is complete when the document is written.
			document.save(pdf);
		}
		String text = Sites.run("ocr", pdf.getPath());
		assertTrue(text, text.startsWith("Conversion en texte\nFichier : " + pdf.getPath() + "\nBonjour du document\n"));
		// une image passe par la reconnaissance de caractères
		BufferedImage image = new BufferedImage(500, 80, BufferedImage.TYPE_INT_RGB);
		// A 500 by 80 white canvas with 40-point black text on baseline 55 keeps the glyphs large
		// and fully inside the image for character recognition.
		Graphics2D graphics = image.createGraphics();
		graphics.setColor(Color.WHITE);
		graphics.fillRect(0, 0, 500, 80);
		graphics.setColor(Color.BLACK);
		graphics.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 40));
		graphics.drawString("Bonjour le monde", 20, 55);
		File png = folder.newFile("ligne.png");
		ImageIO.write(image, "png", png);
		String scan = Sites.run("ocr", png.getPath());
		// The recognized line is checked between newlines, so other text before or after it does
		// not fail the test.
		assertTrue(scan, scan.contains("\nBonjour le monde\n"));
		String missing = Sites.run("ocr", folder.getRoot() + "/absent.pdf");
		// Newlines become spaces before comparing because long message lines are wrapped.
		assertTrue(missing, missing.replace("\n", " ").startsWith("Conversion en texte Le fichier " + folder.getRoot() + "/absent.pdf n'existe pas "));
	}

	@Test
	public void unzip() throws Exception {
		File archive = folder.newFile("archive.zip");
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(archive))) {
			// The directory entry comes before the file entry, yet the expected listing names only
			// the written file.
			zip.putNextEntry(new ZipEntry("notes/"));
			zip.putNextEntry(new ZipEntry("notes/a.txt"));
			zip.write("premier".getBytes(StandardCharsets.UTF_8));
		}
		// -dz est complété d'un "/" par la ligne de commande
		String out = folder.getRoot() + "/sortie";
		String list = Sites.run("unzip", archive.getPath(), "-dz", out);
		assertTrue(list, list.startsWith("Décompression d'une archive\nArchive : " + archive.getPath()
				+ "\nFichiers écrits :\n" + out + "/notes/a.txt\n\n"));
		// Reads the extracted file back to check its content, not just its listed path.
		assertEquals("premier", Files.readString(new File(out, "notes/a.txt").toPath()));
		// Feeding the extracted text file back as an archive makes the key print the not-a-zip
		// message.
		String refused = Sites.run("unzip", out + "/notes/a.txt", "-dz", out);
		// les lignes longues sont coupées
		assertTrue(refused, refused.replace("\n", " ").contains("Le fichier " + out + "/notes/a.txt n'est pas une archive zip"));
	}
}
