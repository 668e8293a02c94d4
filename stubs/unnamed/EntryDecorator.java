// Stands in for navigation3's NavEntryDecorator: what runs when an entry is popped, and the composable that wraps each entry's content.
package unnamed;

public abstract class EntryDecorator {
    public final Object onPop;
    public final Object decorate;

    protected EntryDecorator(Object onPop, Object decorate) {
        this.onPop = onPop;
        this.decorate = decorate;
    }
}
