// Stands in for the runtime's marker objects (Compose's Composer.Empty and keys): each is only compared by identity.
package unnamed;

public final class EmptyValue extends MaterialThemeAccessors {
    public static final EmptyValue INSTANCE = new EmptyValue(0);
    public static final EmptyValue EMPTY = INSTANCE;
    public static final EmptyValue DEFAULT = INSTANCE;
    public static final EmptyValue i = INSTANCE;
    public final int kind;

    public EmptyValue(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
