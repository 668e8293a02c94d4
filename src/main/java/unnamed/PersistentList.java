/*
 * Abstract immutable list whose changing operations return lists. appendAll goes through a
 * builder. Membership comes from indexOf, iteration from listIterator(int), and sublists from a
 * RangeView over this list.
 */
package unnamed;

import java.util.Collection;
import java.util.function.Predicate;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class PersistentList extends BaseList implements ReadOnlyList {
    public abstract PersistentList append(Object obj);

      /**
       * Seeds a builder from this list, adds the whole collection and returns the built result.
       */
      public PersistentList appendAll(Collection collection) {
            ListBuilder listBuilderBuilder = builder();
            listBuilderBuilder.addAll(collection);
            return listBuilderBuilder.build();
      }

      public abstract ListBuilder builder();

      @Override
      public final boolean contains(Object obj) {
            return indexOf(obj) != -1;
      }

      @Override
      public final boolean containsAll(Collection elements) {
            Iterable iterable = elements;
            // An empty collection is contained trivially. Otherwise each element costs an indexOf
            // scan, so the work is the number of elements times the list length.
            if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                  return true;
            }
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                  if (!contains(it.next())) {
                        return false;
                  }
            }
            return true;
      }

      public abstract PersistentList filter(Predicate predicate);

      public abstract PersistentList insertAt(int i, Object obj);

      @Override
      public final Iterator iterator() {
            // Both iterator forms start at index 0 of the positioned list iterator supplied by the
            // concrete list.
            return listIterator(0);
      }

      @Override
      public final ListIterator listIterator() {
            return listIterator(0);
      }

      public abstract PersistentList removeAt(int i);

      public abstract PersistentList replaceAt(int i, Object obj);

      @Override
      public final List subList(int i, int i2) {
            // Wraps this list with bounds i and i2 in a RangeView.
            return new RangeView(this, i, i2);
      }

      public PersistentList() {
            super(0);
      }
}
