/*
 * Holds the raw list that RssParser.parse fills with RssItem objects, in feed order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Items (RssItem) of a feed.
 */
public final class RssItemList {

	public List items = new ArrayList();
}
