// Stands in for the Compose runtime's Composer.Empty under its short name: the "nothing remembered yet" value.
package unnamed;

public final class u60 {
    public static final EmptyValue a = ComposerConstants.EMPTY;

    private u60() {
    }
}
