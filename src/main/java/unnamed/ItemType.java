/*
 * Item subtypes. A source stores an ordinal as text, so constant order matters.
 */
package unnamed;

/**
 * Sous-types des éléments.
 */
public enum ItemType {
	CUSTIMIZED,
	TEXT,
	TEXT_NEWS,
	TEXT_LIST,
	NEWS,
	FLASH,
	LIST,
	LIST_CUSTOM,
	RSS,
	DOWNLOAD,
	JSON_DEEZER,
	JSON_GOOGLEMAP,
	TREE,
	SUBTYPE_NONE;
}
