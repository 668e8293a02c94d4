// Stands in for Kotlin's ClassBasedDeclarationContainer under the name KClassSource: a Kotlin class reference over a Java class.
package unnamed;

public interface KClassSource {
    Class getJavaClass();

    /** The same Java class, under the name the Kotlin callers use. */
    default Class jClass() {
        return getJavaClass();
    }
}
