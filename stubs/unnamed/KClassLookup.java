// Stands in for Kotlin's Reflection.getOrCreateKotlinClass under its short name (ClassReferences.of).
package unnamed;

public final class KClassLookup {
    private KClassLookup() {
    }

    public static KClassRef a(Class c) {
        return ClassReferences.of(c);
    }
}
