// The SQLite framework driver's reflective lookups (held here because LazyValueProvider, in the cycle, computes them): SQLiteDatabase's hidden thread session and its beginTransaction, each found once.
package unnamed;

public final class SqliteReflection {
    public static final LazyHolder threadSessionMethod = StateFactory.lazy(LazyThreadSafetyMode.NONE, new LazyValueProvider(14));
    public static final LazyHolder beginTransactionMethod = StateFactory.lazy(LazyThreadSafetyMode.NONE, new LazyValueProvider(15));

    private SqliteReflection() {
    }
}
