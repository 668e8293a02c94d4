package unnamed;

/**
 * Shared holders built once so callers reuse the same instances instead of allocating new ones.
 */
public abstract class ProvidedValues {

    public static final ValueHolder emptyValue = new ValueHolder(EmptyList.instance);
    public static final ValueHolder maxTextureSize = new ValueHolder(ErrorLogger.create(4096, 4096));
    public static final ValueHolder disabledFlag = new ValueHolder(Boolean.FALSE);
    public static final ValueHolder enabledFlag = new ValueHolder(Boolean.TRUE);
    /** A flag local: false unless provided, true in a popup's content. */
    public static final ProvidableLocal LOCAL = new ProvidableLocal(1, (ValueProvider) () -> Boolean.FALSE);
}
