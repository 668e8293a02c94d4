// Stands in for ktor's content negotiation default ignored types: bodies of these classes pass the converters untouched.
package unnamed;

import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

public final class IgnoredTypes {
    /** The platform's own: streams. */
    public static final List<Class<?>> PLATFORM = Arrays.asList(InputStream.class);
    /** Raw bytes, text, a bare status and content that is already encoded. */
    public static final List<Class<?>> COMMON = Arrays.asList(byte[].class, String.class, HttpStatusCode.class, PlatformHolder.class);

    private IgnoredTypes() {
    }
}
