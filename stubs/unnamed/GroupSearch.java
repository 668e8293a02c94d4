// Stands in for the Compose runtime's search for where a value is remembered: the composer whose slots are searched.
package unnamed;

public class GroupSearch {
    public final ComposerBase composer;

    public GroupSearch(ComposerBase composer) {
        this.composer = composer;
    }
}
