package unnamed;

/**
 * Compose text's font-family resolver state as the font case of TaggedLambda reads it: the resolver
 * with its cache and scope, the context fonts load from, the platform loader used when a font
 * fails, and the typeface loader for default and named families.
 */
public class FontLoader {
    public FontResolver resolver;
    public SystemQueries queries;
    public DispatchingCallback fallback;
    public final Holder holder = new Holder();

    public static final class Holder {
        public Object loader;
    }
}
