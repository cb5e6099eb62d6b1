/*
 * Builds the site's web pages through IDataModel.execute from a query string and moves between
 * them the way a browser would. Links are found by their visible text, and the idl value of each
 * link is passed back as the next query. Every call uses a new model, so one page never depends on
 * the state left by another; the only shared setup is loading Sites once per class.
 */
package localisateur;

import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import imodel.IDataModel;

/**
 * Les pages web de IDataModel.execute : menu, catégorie, formulaire, résultat et arbres, en
 * suivant les liens que les pages donnent.
 */
public class WebTest {

	@BeforeClass
	public static void sites() throws Exception {
		// Class.forName runs the static initializer of Sites before any test, so whatever it sets
		// up exists before the first page is built.
		Class.forName("localisateur.Sites");
	}

	private static String page(String params) {
		// A fresh model per call with an empty ua keeps the pages independent of one another and
		// of test order.
		IDataModel model = new IDataModel();
		model.ua("");
		return model.execute(params);
	}

	/** La valeur idl du lien dont le texte commence par label. */
	private static String link(String page, String label) {
		// The label is matched just after the closing quote of the href, so "1 Paris" matches the
		// text of a link and not a word in the body. The assert stops the test when the label is
		// missing.
		int end = page.indexOf("\">" + label);
		assertTrue(page, end != -1);
		// The value starts five characters past the last "?idl=" before the label and runs up to
		// the quote. For example, href="?idl=s%3Dwp">1 Paris gives s%3Dwp.
		return page.substring(page.lastIndexOf("?idl=", end) + 5, end);
	}

	@Test
	public void menuThenCategory() {
		String menu = page("");
		assertTrue(menu, menu.contains("2. Presse étrangère</a>") && menu.contains("4. Application pour Windows"));
		String category = page(link(menu, "3. Le Localisateur"));
		assertTrue(category, category.contains("<h1>4 Sources</h1>"));
		assertTrue(category, category.contains("2. Mode d'emploi</a>"));
	}

	@Test
	public void formThenResultThenDetail() {
		// Without a=e the parameters ask for the source's form, as the label and the hidden s
		// field checked below show.
		String form = page("s=wp&p=&nc=&ns=wp&np=d");
		assertTrue(form, form.contains("<h1>E. WikiPedia, l'encyclopédie libre</h1>"));
		assertTrue(form, form.contains("Saisissez le titre de l'article à rechercher.")
				&& form.contains("Article :</label>") && form.contains("name=\"s\" type=\"hidden\" value=\"wp\""));
		// With a=e and a text in p, the same source runs the search and gives its result list.
		String list = page("a=e&s=wp&ns=wp&nc=d&p=Paris");
		assertTrue(list, list.contains("<title>WikiPedia - Le Localisateur"));
		String article = page(link(list, "1 Paris"));
		assertTrue(article, article.contains("<p>Paris est la capitale de la France.</p>"));
		// An empty p gives a message item instead of results.
		assertTrue(page("a=e&s=wp&ns=wp&nc=d&p=").contains("<li>Aucun article saisi.</li>"));
		// le texte saisi arrive tel quel à la source : la version web encode une fois de plus les champs p à p5
		String typed = page(LocalisateurWeb.formParams("a=e&s=wp&ns=wp&nc=d&p=C%2B%2B"));
		assertTrue(typed, typed.contains("<p>C++ : langage de programmation.</p>"));
		// les champs p2.. suivent p, séparés par "!!"
		assertTrue(page("a=e&s=pb&ns=pb&nc=d&p=dupont&p2=paris").contains("<p>8 rue Monge 75005 Paris</p>"));
		// les textes des liens d'une liste de valeurs sont sans balises de cellule
		assertTrue(page("a=e&s=cac&ns=cac&nc=d&p=").contains("\">ACCOR 41,20, +1,10%</a>"));
	}

	@Test
	public void trees() {
		String tree = page("s=nu&p=&nc=&ns=nu&np=d");
		assertTrue(tree, tree.contains("<h1>4 Infos</h1>") && tree.contains("2. Services sociaux</a>"));
		// le texte d'aide de l'arbre, quand il en a un, précède le compte
		String feeds = page("s=marmiton1&p=&nc=&ns=marmiton1&np=d");
		assertTrue(feeds, feeds.contains("<h1>Saisissez le nom d'une recette ou d'un ingrédient.</h1>"));
		// les rangs d'une source du registre mènent à ses propres pages
		String ranks = page("s=0xB9DBF11F&p=&nc=&ns=&np=");
		// The second rank carries p=1 in its idl, so ranks are numbered from one on the page but
		// from zero in the query.
		String item = link(ranks, "2 ");
		assertTrue(item, item.startsWith("s%3D0xB9DBF11F%26p%3D1%26"));
		String itemPage = page(item);
		// A rank whose page cannot be fetched gives the connection message and no list.
		assertTrue(itemPage, itemPage.contains("La connexion n'a pas été établie") && !itemPage.contains("<ol>"));
		// un élément de lien "*" est un titre sans lien
		String evening = page("a=e&s=prgtv&ns=prgtv&nc=d&p=1");
		assertTrue(evening, evening.contains("<ol>0 : Mardi 10 mai") && !evening.contains("p%3D*"));
	}
}
