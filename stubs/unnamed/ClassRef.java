// Stands in for a Kotlin class reference (kotlin.reflect.KClass) under the app's name, as the HTTP client's body type carries it.
package unnamed;

import kotlin.reflect.KClass;

public final class ClassRef {
    public final KClass kClass;

    public ClassRef(KClass kClass) {
        this.kClass = kClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassRef && ((ClassRef) other).kClass.equals(kClass);
    }

    @Override
    public int hashCode() {
        return kClass.hashCode();
    }

    @Override
    public String toString() {
        return kClass.toString();
    }
}
