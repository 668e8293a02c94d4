/*
 * Holds three fixed lists, reassignable current and previous lists, and two Icon2 wrappers built
 * over LazyItem with this object and index 0 or 1.
 */
package unnamed;

import java.util.List;

public final class ItemLists {
  public final List primary;
  public final List secondary;
  public final List tertiary;
  public List current;
  public List previous;

  public final Icon2 primaryLazy;
  public final Icon2 secondaryLazy;

  public ItemLists(final List primary, final List secondary, final List tertiary, final List current, final List previous) {
    this.primary = primary;
    this.secondary = secondary;
    this.tertiary = tertiary;
    this.current = current;
    this.previous = previous;

    // These are created after every list field is assigned, so the LazyItem objects handed this
    // see no unset lists.
    primaryLazy = new Icon2(new LazyItem(this, 0));
    secondaryLazy = new Icon2(new LazyItem(this, 1));
  }
}
