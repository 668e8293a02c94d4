/*
 * Contract for a source that returns item lists and reports whether more remain.
 */
package unnamed;

import java.util.List;

public interface ItemSource {
  List getItems(Integer count);

  boolean hasMore();
}
