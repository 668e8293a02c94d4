// Stands in for Kotlin's Reflection.getOrCreateKotlinClass under its short name (ClassReferences.of).
package unnamed;

public final class k33 {
    private k33() {
    }

    public static KClassRef a(Class c) {
        return ClassReferences.of(c);
    }
}
