// Stands in for the collections library's persistent list builder under the app's name; PersistentItems.Builder is the one implementation.
package unnamed;

public interface ValueListBuilder {
    boolean add(Object element);

    PersistentItems build();
}
