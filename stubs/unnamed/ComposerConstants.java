// Stands in for the Compose runtime's Composer.Empty: the slot value that means "nothing remembered yet".
package unnamed;

public final class ComposerConstants {
    public static final EmptyValue EMPTY = EmptyValue.EMPTY;
    public static final EmptyValue emptySentinel = EMPTY;
    public static final EmptyValue Empty = EMPTY;
    public static final EmptyValue emptyValue = EMPTY;

    private ComposerConstants() {
    }
}
