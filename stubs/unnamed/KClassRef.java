// Stands in for kotlin.reflect.KClass under the app's name: a class reference over a Java class.
package unnamed;

public interface KClassRef extends KClassSource {
    /** Null for an anonymous class, as Kotlin's simpleName. */
    default String simpleName() {
        Class c = getJavaClass();
        return c.isAnonymousClass() ? null : c.getSimpleName();
    }
}
