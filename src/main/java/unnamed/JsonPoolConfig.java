/*
 * Reads the pool size from a system property once at class load and falls back to 2097152 when the
 * property is missing or reading or parsing fails.
 */
package unnamed;

public abstract class JsonPoolConfig {

    public static final int POOL_SIZE;

    static {
        String property = "kotlinx.serialization.json.pool.size";

        Object result;
        try {
            String value = System.getProperty(property);
            if (value != null) {
                result = HexStrings.parseInt(10, value);
            } else {
                result = null;
            }
        } catch (Throwable th) {
            // Any throwable, including a SecurityException from getProperty, is kept as a Failure
            // and then treated like a missing value.
            result = new Failure(th);
        }
        Integer v = (Integer) (result instanceof Failure ? null : result);
        POOL_SIZE = v != null ? v.intValue() : 2097152;
    }
}
