// Stands in for navigation3's scene-setup decorator: it adds nothing around an entry.
package unnamed;

public final class HeaderEntry extends EntryDecorator {
    public HeaderEntry() {
        super(null, null);
    }
}
