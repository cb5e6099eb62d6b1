/*
 * Builds a complete HTML page for one locator request. execute decrypts the parameter string,
 * reads the section, the page code and the nc/ns/np values from it, and then either renders the
 * page from the menu items or hands the request to the Localisateur. The item list is filled once
 * in the constructor from the MenuItem values and is only read afterwards. renderContent
 * dispatches by key to renderSources, renderTree or one of the search forms, and each of them adds
 * to the title and navigation state of the same LocatorPages. The base URL set through ua is read
 * by every later execute call and stays empty until ua is called.
 */
package imodel;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import localisateur.Localisateur;
import localisateur.LocalisateurMessages;

import unnamed.CommandLine;
import unnamed.ContentRenderer;
import unnamed.Crypto;
import unnamed.LocatorPages;
import unnamed.MenuItem;
import unnamed.ModelItem;
import unnamed.ResultText;

public class IDataModel {

	/**
	 * Resource bundle behind resourceExists, getStringOrDefault and getResource; a key is treated
	 * as missing when its lookup throws.
	 */
	private LocalisateurMessages messages=null;
	/**
	 * Passed to every LocatorPages that execute builds, so it must be set through ua before
	 * execute for links to carry it.
	 */
	private String baseUrl="";
	/**
	 * Holds the ModelItem entries kept by loadItems, in enum order; the render and lookup methods
	 * only iterate it.
	 */
	private List items;
	private Crypto decoder;

	public IDataModel() {
		super();
		// The list must exist before loadItems fills it.
		items = new ArrayList(1);
		decoder = new Crypto();
		loadItems();
		messages = LocalisateurMessages.getInstance();
	}

	public String execute(String params) {
		String html="", sectionName="",
			encryptedPageCode="";
		String type = "",firstParam = "",secondParam = "";
    	// The whole query is decrypted first, so the s=, p= and other prefixes are matched on the
    	// plain text.
    	params = decoder.decrypt(params);
    	String[] paramList = params.split("&");
		for (int i=0;i<paramList.length;i++) {
    		// A value that is present but empty becomes the default: "" for s and p, "d" for nc,
    		// ns and np. An absent parameter keeps its initial "".
    		if (paramList[i].startsWith("s="))
    			sectionName=valueOrDefault(paramList[i].substring(2),"");
    		else if (paramList[i].startsWith("p="))
    			encryptedPageCode=valueOrDefault(paramList[i].substring(2),"");
    		//cas du formulair à trois champs ou plus
    		else if (paramList[i].startsWith("p2="))
    			encryptedPageCode+="!!"+paramList[i].substring(3);
   		else if (paramList[i].startsWith("p3="))
   			encryptedPageCode+="!!"+paramList[i].substring(3);
   		else if (paramList[i].startsWith("p4="))
   			encryptedPageCode+="!!"+paramList[i].substring(3);
   		else if (paramList[i].startsWith("p5="))
   			encryptedPageCode+="!!"+paramList[i].substring(3);
    		else if (paramList[i].startsWith("nc="))
    			firstParam=valueOrDefault(paramList[i].substring(3), "d");
    		else if (paramList[i].startsWith("ns="))
    			type=valueOrDefault(paramList[i].substring(3), "d");
    		else if (paramList[i].startsWith("np="))
    			secondParam=valueOrDefault(paramList[i].substring(3), "d");
    		
    	}
		// One LocatorPages carries the title, back links and near values through the whole
		// request, and the title it ends with goes into the page.
		LocatorPages pageMaker = new LocatorPages(baseUrl, firstParam, type, secondParam);
		String content="";
		pageMaker.nearLabel=sectionName;
		pageMaker.nearCode=firstParam;
			Localisateur localisateurCore=new Localisateur();
			String[] localizationScope=new String[2];
			localizationScope[0]=sectionName;
			// The page code, with any extra form fields joined by "!!", is decrypted again on its
			// own.
			localizationScope[1]=decoder.decrypt(encryptedPageCode);
			// The menu, a category digit, and tree or form sections without a page code are built
			// from the menu items. Everything else, a submitted form (a=e) included, is sent to the
			// locator.
			if (sectionName.matches("[0-9]?") || (encryptedPageCode.equals("")
				&& !("&" + params).contains("&a=e&") && isTreeItem(sectionName))){
				// An empty section gives the chapter list, a single digit gives that category's
				// sources, and a tree or form key gives its form or list.
				content+=renderContent(sectionName, pageMaker);			
			}
			else {
				ResultText locatorResult= localisateurCore.locate(localizationScope,pageMaker);
				// A non-empty prefix from the locator is placed in front of the page title.
				if (!locatorResult.prefix.equals(""))
					pageMaker.prependTitle(locatorResult.prefix);
				content=content+locatorResult.text;
				//remetre deux retours à la ligne
				content=content.replace(">\n", ">");
				// A newline right after a tag is removed first, so only text line breaks get a br;
				// for example "<p>\nA\nB" becomes "<p>A\n<br>B".
				content=content.replace("\n", "\n<br>");
			}
			// The title and content are inserted as they are into {0} and {1} of the fixed page
			// template.
			html=MessageFormat.format(
					"<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\n"+
					"<head>\n"+
					"<meta name=\"robots\" content=\"index, follow\">\n"+
					"<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\">\n"+
					"<meta name=\"author\" content=\"Paul MARTIN\">\n"+
					"<meta name=\"description\" content=\"Localisateur\">\n"+
					"<meta name=\"keywords\" content=\"aveugle nonvoyant malvoyant handicap\">\n"+
					"<title>{0}</title>\n"+
					"<link rel=\"stylesheet\" href=\"/ilocalisateur/css/localisateur.css\" type=\"text/css\">\n"+
					"</head>\n"+
					"<body>{1}\n"+
					"<p class=\"copyright\">Le Localisateur 7.1.0, Paul MARTIN, avec le soutien de la Fondation Valentin HAUY</p>\n"+  
					"</body></html>", pageMaker.title, content);
			return html;
	}
	
	/**
	 * Only an empty string is replaced; any other value, spaces included, is returned unchanged.
	 */
	private static String valueOrDefault (String string, String  defaultString) {
		if (string.equals(""))
			return defaultString;
		else
			return string;
	}

	
	/**
	 * Returns true if any item with this key is of kind "tree" or has a search form.
	 */
	private boolean isTreeItem(String dataCode){
		// An empty section never counts as a tree item, so it cannot trigger the menu rendering in
		// execute.
		if (dataCode.equals("")) {
			return false;
		}
		else {
			Iterator values = items.iterator();
			while (values.hasNext()) {
				ModelItem aModel=(ModelItem)values.next();
				if (dataCode.equals(aModel.key)){
					if (aModel.kind.equals("tree") || aModel.type.matches("1|2|3|3s|a|bgm|vs|eole"))
						return true;
				}
			} //fin de la boucle
		}
		return false;
	}
	
	private String renderContent(String key, LocatorPages pageMaker){
		// An empty key lists the top-level items, those whose own key is empty, numbered from 1
		// and followed by a fixed Windows entry.
		if (key.equals("")) {
		/* sans index, on affiche la liste des grandes chapitres*/	
		String html="";
			int i=1;
			Iterator values = items.iterator();
			while (values.hasNext()) {
				ModelItem aModel=(ModelItem)values.next();
				if (aModel.key.equals(""))
					html+=pageMaker.renderItemFor(true,aModel.number,"", i++ +". "+aModel.title);
			} //fin de la boucle
			html= LocatorPages.wrapList(html+"\n<li><a href=\"/localisateurw.html\">4. Application pour Windows</a></li>");
			return html;
		}
		else {
			// A single digit is read as a category number, not as an item key.
			if (key.matches("[0-9]"))
				return renderSources(key, pageMaker);
			else {
				pageMaker.nearLabel=key;
				String html="";
				Iterator values = items.iterator();
				while (values.hasNext()) {
					ModelItem aModel=(ModelItem)values.next();
					// Each matching item overwrites html, so when several items share a key the
					// last one decides.
					if (key.equals(aModel.key)){
						if (aModel.kind.equals("tree")) {
							html=renderTree(aModel, pageMaker);
						}
							
						else if (aModel.type.equals("1")) {//un seul champ
							html="";
							ContentRenderer document=loadDocument(aModel);
							// If the document cannot be built, html stays empty and only the
							// result page below is appended.
							if (document!=null) {
								String pageTitle = document.text().getText();
								String resp=document.translate(aModel.code);
								pageMaker.prependTitle(pageTitle);
								html= LocatorPages.searchForm(aModel.key, pageMaker.nearCode,
										 aModel.title, aModel.firstLabel, LocatorPages.wrapHelp(resp));
							}
						} 
						//cas de deux champ
						else if (aModel.type.equals("2")||aModel.type.equals("a")||aModel.type.equals("bgm")){
							html="";
							ContentRenderer document=loadDocument(aModel);
							if (document!=null) {
								String pageTitle= document.text().getText();
								String resp=document.translate(aModel.code);
								pageMaker.prependTitle(pageTitle);
								if (aModel.infoKey==null) {
									html= LocatorPages.searchFormTwoFields(aModel.key, pageMaker.nearCode, aModel.title, 
											aModel.firstLabel, aModel.secondLabel, LocatorPages.wrapHelp(resp));
								}
								else {
									// The select form takes only two labels, so a three-field item
									// with an infoKey loses its third label.
									html= LocatorPages.searchFormWithSelect(aModel.key, pageMaker.nearCode, 
											aModel.title, aModel.firstLabel, aModel.secondLabel, 
											LocatorPages.wrapHelp(resp), aModel.infoKey);
								}
							}
						}
						
						//cas de trois champs
						else if (aModel.type.equals("3")||aModel.type.equals("3s")||aModel.type.equals("eole")){
							html="";
							ContentRenderer document=loadDocument(aModel);
							if (document!=null) {
								String pageTitle=document.text().getText();
								String resp=document.translate(aModel.code);
								pageMaker.prependTitle(pageTitle);
								if (aModel.infoKey==null) {
									html= LocatorPages.searchFormThreeFields(aModel.key, pageMaker.nearCode, aModel.title, 
										aModel.firstLabel, aModel.secondLabel, aModel.thirdLabel, 
										LocatorPages.wrapHelp(resp));
								}
								else {
									html= LocatorPages.searchFormWithSelect(aModel.key, pageMaker.nearCode, 
											aModel.title, aModel.firstLabel, aModel.secondLabel, 
											LocatorPages.wrapHelp(resp), aModel.infoKey);
								}
							}
						}
						else if (aModel.type.equals("vs")) {
							html="";
							ContentRenderer document=loadDocument(aModel);
							if (document!=null) {
								String pageTitle=document.text().getText();
								String resp=document.translate(aModel.code);
								pageMaker.prependTitle(pageTitle);
								// This four-field form uses the fixed fourth label "Heure :".
								html= LocatorPages.searchFormFourFields(aModel.key, pageMaker.nearCode, 
										aModel.title, aModel.firstLabel, aModel.secondLabel, 
											aModel.thirdLabel, "Heure :", LocatorPages.wrapHelp(resp));
							}
						}
					}
				}
				// The result page is appended for every non-digit key, with the top-level title
				// whose number equals nearCode, or "" if none matches.
				html+=pageMaker.renderResultPage(findTitle(pageMaker.nearCode));
				return html;
			}
		}
		
	}
	private static ContentRenderer loadDocument(ModelItem model){
		ContentRenderer source=null;
		// The key is split at its first space only, so "a b c" gives the two arguments "a" and "b
		// c".
		String[] args=model.key.split(" ", 2);
		try {
			CommandLine commandLine = new CommandLine(args);
			commandLine.source.setMode("h");
			source = commandLine.source;
		} catch (Exception errorDuringCommandLine) {
			// Any failure is printed and null is returned, and the callers skip the form for that
			// item.
			errorDuringCommandLine.printStackTrace();
		}
		return source;
	}

	private String renderTree(ModelItem model, LocatorPages pageMaker) {
		String html="";
		pageMaker.prependTitle(model.title);
		ContentRenderer content=null;
		int i=1;
		String[] args=model.key.split(" ", 2);
		try {
			CommandLine commandLine = new CommandLine(args);
			content = commandLine.source;
		} catch (Exception errorDuringCommandLine) {
			errorDuringCommandLine.printStackTrace();
		}
		String code=model.code;
		if (resourceExists(code))
			html=LocatorPages.wrapHeading(getResource(code));
		// The values come in pairs, code then label, so the number of entries is half the list
		// size.
		List codeAndReference=content.getDetails().getValues();
		String compound=model.unit;
		int itemsCount=codeAndReference.size();
		// The unit is pluralised only for two or more entries; for example 6 values give "3
		// units", and 2 values give "1 unit".
		if (itemsCount/2>1)
			compound+="s";
		compound=itemsCount/2+" "+ compound;
		html+=LocatorPages.wrapHeading(compound);
		String listItems="";
		for (int j =0 ; j<itemsCount; j+=2) {
			// nearIndex is set before each renderItem call, so each link carries its own pair
			// index.
			pageMaker.nearIndex=j/2+"";
			listItems+=pageMaker.renderItem(content.text().getName(), j/2+"", 
					(i++)+". "+ codeAndReference.get(j+1));	
		}
		html=html+LocatorPages.wrapList(listItems);
		return html;
	}
	
	private String findTitle(String key) {
		Iterator values = items.iterator();
		while (values.hasNext()) {
			ModelItem aModel=(ModelItem)values.next();
			// Only top-level items, those with an empty key, can supply a title.
			if (aModel.key.equals("")) {
				if (aModel.number.equals(key))
					return aModel.title;
			}
		} //fin de la boucle
		//si ce n'a pas été trouvé
		return "";

	}
	
	private String renderSources(String key, LocatorPages pageMaker) {
		String html="",rubricName="";
		int i=1;
		Iterator values = items.iterator();
		while (values.hasNext()) {
			ModelItem aModel=(ModelItem)values.next();
			// The top-level item of the category sets the title and the introduction text, and
			// each other item with that number becomes a numbered link.
			if (key.equals(aModel.number)){
				if (aModel.key.equals("")) {
					pageMaker.prependTitle(aModel.title);
					rubricName=getStringOrDefault(aModel.code, "");
				}
				else {
					// nearLabel and nearCode end up holding the last listed source's key and the
					// category.
					pageMaker.nearLabel= aModel.key;
					pageMaker.nearCode=key;
					html+=pageMaker.renderItemFor(true, aModel.key,"", i++ +". "+aModel.title);
				}
			}
		} //fin de la boucle
		// i starts at 1 and grows once for each link, so --i is the link count; three sources give
		// "3 Sources".
		html= LocatorPages.wrapHeading(--i +" Sources")+LocatorPages.wrapList(html);
		html+= LocatorPages.wrapNavigation(LocatorPages.wrapTable(pageMaker.categoryBackLink()));
		return rubricName+html;
	}
	
	/**
	 * Items keep the enum order, which is their display order. An empty section name makes the
	 * title serve as the name.
	 */
	private void loadItems() {
		MenuItem[] menu=MenuItem.values();
		for (MenuItem item:menu) {
			// The title stands in for the section name when the name is empty.
			String name=item.sectionName.equals("") ? item.title : item.sectionName;
			if (item.kind.indexOf("h")== -1)
				continue;//seuls les éléments de type h sont retenus
			items.add(new ModelItem(item.kind, name,item.section, 
					item.code, item.firstLabel, item.secondLabel, 
					item.thirdLabel, item.inputCount, item.options, item.url, 
					item.layout, item.level, item.infoKey));
			
		}		
		
	}
	private boolean resourceExists(String code) {
		try {
			// Only the exception matters; the looked-up value is discarded.
			messages.getString(code);
		} catch (Exception couldhappen) {
			return false;
		}
		return true;
	}
	/**retourne la valeur de la ressource ou la valeur par défaut
	 */
	private String getStringOrDefault(String key,String defaultValue) {
		String value=defaultValue;
		// The existence check and the lookup each call getString, and both fall back to
		// defaultValue.
		if (resourceExists(key))
			try {
				value=messages.getString(key);
			} catch (Exception notpossible) {
				value=defaultValue;
			}
		return value;
	}

	/** retourne la ressource, ou une chaîne vide si elle manque
	 */
	private String getResource(String key){
		String resource="";
		try {
			resource=messages.getString(key);
		} catch (Exception fatalliblesystemerror) {
			resource="";
		}
		return resource;
	}

	public void ua(String base) {
		baseUrl=base;
	}
	

}
