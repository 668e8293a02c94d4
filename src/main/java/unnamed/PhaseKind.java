/*
 * Entry type whose constructor hands a name and ordinal to NamedEntry.
 */
package unnamed;

public final class PhaseKind extends NamedEntry {
    public PhaseKind(String name, int ordinal) {
        super(name, ordinal);
    }
}
