/*
 * Holds the JsonItem objects that parse collects, in the order of the answer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Items (JsonItem) read from a JSON answer.
 */
public final class JsonResult {

	public List items = new ArrayList();
}
