// Stands in for the collections library's persistent list factory under the app's name: EMPTY is the empty persistent list.
package unnamed;

public final class ValueLists {
    public static final PersistentItems EMPTY = PersistentItems.EMPTY;

    private ValueLists() {
    }
}
