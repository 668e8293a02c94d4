package unnamed;

/**
 * Writes every collected value into the state and never suspends. Both cases do the same thing.
 */
public final class StateCollector implements ActionHandler3 {
    public final int caseId;
    public final DelegatingMutableState state;

    public StateCollector(DelegatingMutableState delegatingMutableState, int i) {
        this.caseId = i;
        this.state = delegatingMutableState;
    }

    @Override
    public final Object handle(Object obj, Continuation continuation) {
        switch (this.caseId) {
            case 0:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            default:
                this.state.setValue(obj);
                return Unit.INSTANCE;
        }
    }

    /** Closes a text field's selection toolbar; the stand-in runtime shows none. */
    public static void collect(TimelinesScreenState state) {
    }

    public static AppInfoValues readAppInfo(AppPlatform platform) {
        android.util.DisplayMetrics metrics = platform.context.getResources().getDisplayMetrics();
        return new AppInfoValues("Android " + android.os.Build.VERSION.RELEASE, android.os.Build.MODEL, metrics.widthPixels + "x" + metrics.heightPixels, "2026.11.29.2.release");
    }

    /** A header name is not empty and holds only visible ASCII. */
    public static void checkName(String name) {
        if (name.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c < '\u0021' || c > '\u007e') {
                throw new IllegalArgumentException(String.format("Unexpected char 0x%02x at %d in header name: %s", (int) c, i, name));
            }
        }
    }

    /** A header value holds only tabs and visible ASCII or spaces. */
    public static void checkValue(String value, String name) {
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c != '\t' && (c < '\u0020' || c > '\u007e')) {
                throw new IllegalArgumentException(String.format("Unexpected char 0x%02x at %d in %s value: %s", (int) c, i, name, value));
            }
        }
    }

    /** Adds the header to the builder, its value trimmed. */
    public static void append(HeaderMap builder, String name, String value) {
        builder.namesAndValues.add(name);
        builder.namesAndValues.add(value.trim());
    }

    /** kotlinx.serialization's InlinePrimitiveDescriptor: the descriptor of a value class wrapping the primitive serializer's type. */
    public static InlineSerialDescriptor inlineDescriptor(String serialName, kotlinx.serialization.KSerializer primitiveSerializer) {
        return new InlineSerialDescriptor(serialName, primitiveSerializer.getDescriptor());
    }

    /** The HTTP client's Headers.name(index), as PagerMath.nameAt. */
    public static String nameAt(Headers2 headers, int index) {
        return PagerMath.nameAt(headers, index);
    }

    /** The HTTP client's Headers.value(index), as PagerMath.valueAt. */
    public static String valueAt(Headers2 headers, int index) {
        return PagerMath.valueAt(headers, index);
    }

    /** A node's outline changed: what depends on it beyond the draw (its layer) is redone; the stand-in has no layers, so the node's layout node is asked again. */
    public static void F(ModifierNode2 node) {
        ComposeUtils3.invalidateOwner(node);
    }
}
