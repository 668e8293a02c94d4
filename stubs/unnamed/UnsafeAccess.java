// Stands in for the JDK's Unsafe handle that kotlinx's atomic fields compile to, under the name UnsafeAccess.
package unnamed;

public final class UnsafeAccess {
    public static final sun.misc.Unsafe UNSAFE;

    static {
        try {
            java.lang.reflect.Field field = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            UNSAFE = (sun.misc.Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** The same handle under the lower-case name some callers use. */
    public static final sun.misc.Unsafe unsafe = UNSAFE;

    private UnsafeAccess() {
    }
}
