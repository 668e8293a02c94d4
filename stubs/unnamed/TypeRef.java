// Stands in for a Kotlin type (kotlin.reflect.KType) under the app's name, as the HTTP client's body type carries it.
package unnamed;

import kotlin.reflect.KType;

public final class TypeRef {
    public final KType kType;

    public TypeRef(KType kType) {
        this.kType = kType;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TypeRef && ((TypeRef) other).kType.equals(kType);
    }

    @Override
    public int hashCode() {
        return kType.hashCode();
    }

    @Override
    public String toString() {
        return kType.toString();
    }
}
