// Stands in for the Compose runtime's Composer.Empty under its short name: the "nothing remembered yet" value.
package unnamed;

public final class ComposerEmptyHolder {
    public static final EmptyValue a = ComposerConstants.EMPTY;

    private ComposerEmptyHolder() {
    }
}
