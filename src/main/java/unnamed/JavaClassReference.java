/*
 * Wraps a Java Class as a KClassRef whose equality and hash follow the wrapped class, and whose
 * text notes that Kotlin reflection is unavailable.
 */
package unnamed;

public final class JavaClassReference implements KClassRef {
    public final Class jClass;

    public JavaClassReference(Class cls) {
        this.jClass = cls;
    }

    @Override
    public final Class getJavaClass() {
        return this.jClass;
    }

    public final boolean equals(Object obj) {
        // Only another JavaClassReference can be equal; a different KClassRef around the same
        // class is not.
        if ((obj instanceof JavaClassReference) && this.jClass.equals(((JavaClassReference) obj).jClass)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.jClass.hashCode();
    }

    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
