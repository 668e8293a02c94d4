// Stands in for the Compose runtime's derivedStateOf giving a CachedValue: computed from other states when read.
package unnamed;

public final class CachedValues {
    private CachedValues() {
    }

    public static CachedValue of(kotlin.jvm.functions.Function0 calculation) {
        return new CachedValue() {
            @Override
            public boolean isPresent() {
                return true;
            }

            @Override
            public Object getValue() {
                return calculation.invoke();
            }
        };
    }
}
