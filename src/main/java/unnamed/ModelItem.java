/*
 * Public string holder for one web menu entry, filled once by its constructor.
 */
package unnamed;

/**
 * Élément du menu web, construit à partir d'un MenuItem.
 */
public class ModelItem {
	public String key;
	public String kind;
	public String number;
	public String title;
	public String type;
	public String code;
	public String firstLabel;
	public String secondLabel;
	public String thirdLabel;
	public String[] infoKey;
	public String unit;

	/**
	 * Arguments do not land in fields of the same name: name→title, code→key, inputCount→type,
	 * options→infoKey, url→code, layout→kind, level→number, infoKey→unit, and section is not kept.
	 */
	public ModelItem(String kind, String name, String section, String code, String firstLabel, String secondLabel, String thirdLabel, String inputCount, String[] options, String url, String layout, String level, String infoKey) {
		this.title = name;
		this.key = code;
		this.firstLabel = firstLabel;
		this.secondLabel = secondLabel;
		this.thirdLabel = thirdLabel;
		this.type = inputCount;
		this.infoKey = options;
		this.code = url;
		this.kind = layout;
		this.number = level;
		this.unit = infoKey;
	}
}
