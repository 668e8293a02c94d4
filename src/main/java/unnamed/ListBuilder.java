package unnamed;

import java.util.Collection;

/** A mutable builder over a PersistentList: changes gather here and build() gives the new list. */
public interface ListBuilder {
    boolean addAll(Collection elements);

    PersistentList build();
}
