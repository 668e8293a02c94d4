// Stands in for kotlinx.coroutines.flow's MutableStateFlow(value) under the app's name.
package unnamed;

public final class ChannelFactory {
    /** Modifier.drawWithContent(block) as the timeline's cover shade uses it: recorded, since nothing is drawn. */
    public static Modifier drawOverlay(ChainableModifier modifier, Object block) {
        return DrawModifiers.drawBehind(modifier, block);
    }

    /** The platform's key mapping for text fields. */
    public static final KeyParsers keyParsers = new KeyParsers();

    /** Channel(capacity, onBufferOverflow): the real channel; mask bit 2 leaves no undelivered-element handler. */
    public static kotlinx.coroutines.channels.Channel create(int capacity, int mask, kotlinx.coroutines.channels.BufferOverflow onBufferOverflow) {
        return kotlinx.coroutines.channels.ChannelKt.Channel(capacity, onBufferOverflow, null);
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold) with the mask's defaults, as a finite spec. */
    public static SpringSpec springSpec(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return build(dampingRatio, stiffness, visibilityThreshold, mask);
    }

    public static SpringSpec build(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return SpringSpec.of(dampingRatio, stiffness, visibilityThreshold, mask);
    }

    /** Kotlin's AutoCloseable.closeFinally (the end of use { }): a close failure is added to cause. */
    public static void closeResource(AutoCloseable resource, Throwable cause) {
        try {
            resource.close();
        } catch (Throwable th) {
            if (cause == null) {
                throw th instanceof RuntimeException ? (RuntimeException) th : new RuntimeException(th);
            }
            cause.addSuppressed(th);
        }
    }

    /** Kotlin's closeFinally under another name. */
    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        closeResource(resource, cause);
    }

    /** Kotlin's Throwable.addSuppressed: error is kept with cause unless they are the same. */
    public static void addSuppressed(Throwable cause, Throwable error) {
        if (cause != error) {
            cause.addSuppressed(error);
        }
    }

    private ChannelFactory() {
    }

    /** Channel(capacity, onBufferOverflow, onUndeliveredElement) with Kotlin's default mask (bit 1: SUSPEND, bit 2: none). */
    public static kotlinx.coroutines.channels.Channel create$default(int capacity, int mask, Object onUndelivered) {
        return kotlinx.coroutines.channels.ChannelKt.Channel(capacity, kotlinx.coroutines.channels.BufferOverflow.SUSPEND,
                (mask & 4) != 0 ? null : (kotlin.jvm.functions.Function1) onUndelivered);
    }

    /** The same channel, held by the app's ChannelHandle. */
    public static ChannelHandle createChannel(int capacity, int mask, Object onUndelivered) {
        return new ChannelHandle(null, create$default(capacity, mask, onUndelivered));
    }

    public static kotlinx.coroutines.channels.Channel channel(int capacity, int mask, Object onUndelivered) {
        return create$default(capacity, mask, onUndelivered);
    }

    public static MutableStateFlow create(Object value) {
        return MutableStateFlow.of(value);
    }

    public static MutableStateFlow mutableStateFlowOf(Object value) {
        return MutableStateFlow.of(value);
    }

    public static MutableStateFlow stateOf(Object value) {
        return MutableStateFlow.of(value);
    }

    public static MutableStateFlow createMutableStateFlow(Object value) {
        return MutableStateFlow.of(value);
    }

    public static MutableStateFlow createMutableState(Object value) {
        return MutableStateFlow.of(value);
    }

    public static MutableStateFlow createState(Object value) {
        return MutableStateFlow.of(value);
    }

    // Compose's Color(Long): the low 32 bits are an sRGB ARGB value, packed into the high half.
    public static long fromLong(long argb) {
        return (argb & 4294967295L) << 32;
    }

    public static long colorOf(long argb) {
        return fromLong(argb);
    }

    public static int toArgb(long color) {
        return DrawPaint.toArgb(color);
    }

    // Compose's Matrix.setFrom: a 4x4 column-major matrix becomes Android's 3x3 (the z row and column dropped).
    public static void setMatrixValues(android.graphics.Matrix matrix, float[] m) {
        matrix.setValues(new float[]{m[0], m[4], m[12], m[1], m[5], m[13], m[3], m[7], m[15]});
    }

    // Compose's Color(red, green, blue, alpha, colorSpace): sRGB packs an ARGB int in the high half; other spaces
    // pack three half floats, a 10-bit alpha and the space id. Components are clamped to the space's range.
    /** Color.compositeOver: foreground laid over background (source-over), in the background's colour space. */
    public static long withAlpha(long foreground, long background) {
        ColorSpace space = Color2.colorSpace(background);
        long fg = Color2.convertTo(foreground, space);
        float fa = Color2.alpha(fg);
        float ba = Color2.alpha(background) * (1.0f - fa);
        float a = fa + ba;
        if (a == 0.0f) {
            return fromComponents(0.0f, 0.0f, 0.0f, 0.0f, space);
        }
        return fromComponents((Color2.red(fg) * fa + Color2.red(background) * ba) / a,
                (Color2.green(fg) * fa + Color2.green(background) * ba) / a,
                (Color2.blue(fg) * fa + Color2.blue(background) * ba) / a, a, space);
    }

    public static long fromComponents(float red, float green, float blue, float alpha, ColorSpace colorSpace) {
        return pack(Math.max(colorSpace.getMinValue(0), Math.min(red, colorSpace.getMaxValue(0))),
                Math.max(colorSpace.getMinValue(1), Math.min(green, colorSpace.getMaxValue(1))),
                Math.max(colorSpace.getMinValue(2), Math.min(blue, colorSpace.getMaxValue(2))), alpha, colorSpace);
    }

    // The same packing without clamping the components, for values a conversion produced.
    public static long createColor(float v0, float v1, float v2, float alpha, ColorSpaceBase colorSpace) {
        return pack(v0, v1, v2, alpha, colorSpace);
    }

    private static long pack(float v0, float v1, float v2, float alpha, ColorSpace colorSpace) {
        float a = Math.max(0.0f, Math.min(alpha, 1.0f));
        if (colorSpace.isSrgb()) {
            int argb = ((int) (a * 255.0f + 0.5f) << 24) | ((int) (v0 * 255.0f + 0.5f) << 16) | ((int) (v1 * 255.0f + 0.5f) << 8) | (int) (v2 * 255.0f + 0.5f);
            return ((long) argb) << 32;
        }
        return ((android.util.Half.toHalf(v0) & 0xffffL) << 48) | ((android.util.Half.toHalf(v1) & 0xffffL) << 32)
                | ((android.util.Half.toHalf(v2) & 0xffffL) << 16) | (((long) (a * 1023.0f + 0.5f) & 0x3ffL) << 6) | (colorSpace.id & 0x3fL);
    }

    /** kotlin.time's raw duration of whole milliseconds: the value shifted left, unit bit 1. */
    public static long durationOfMillis(long millis) {
        return (millis << 1) + 1;
    }

    /** The sum of two millisecond counts of durations (each within Long.MAX_VALUE >> 1, so it cannot overflow). */
    public static long addMillis(long a, long b) {
        return a + b;
    }

    /** Compose's tween(durationMillis, delayMillis, easing), the defaults taken for the set bits of mask. */
    public static TweenSpec slice(int durationMillis, int delay, Object easing, int mask) {
        return TweenSpec.of(durationMillis, delay, easing, mask);
    }

    public static TweenSpec tween(int durationMillis, int delay, Object easing, int mask) {
        return TweenSpec.of(durationMillis, delay, easing, mask);
    }

    /** Modifier.onSizeChanged(block): recorded, since nothing is laid out. */
    public static Modifier chain(ChainableModifier modifier, SuspendFunction1 block) {
        return ModifierRecord.then(modifier, "onSizeChanged", block);
    }

    /** Modifier.drawBehind(block): recorded, since nothing is drawn. */
    public static Modifier composeWith(ChainableModifier modifier, SuspendFunction1 block) {
        return ModifierRecord.then(modifier, "drawBehind", block);
    }

    /** BoxWithConstraints under the name the life overview calls. */
    public static void create(Object modifier, Object contentAlignment, Object content, UiComposer composer, int changed) {
        ConstraintsBox.box(modifier, contentAlignment, content, composer, changed);
    }

    /** Modifier.toggleable: a click on the node calls onValueChange with the other value; a disabled one takes none. */
    public static Modifier toggleable(boolean value, MutableInteractionSource interactionSource, boolean enabled, SemanticsRole role, Object onValueChange) {
        return ModifierRecord.append(NoopModifier.INSTANCE, new ClickElement(enabled, null, () -> ClickElement.call(onValueChange, !value)));
    }

    /** The page DispatchFunction5's restart block 2 names; its body is not in the first commit and nothing composes it: its node. */
    public static void showContent(UiComposer composer, int changed) {
        ComposeUtils2.container(null, null, composer, changed, 0);
    }

    /** Material's clickable list item as ListItemLayout restarts it (onClick, headline, modifier, leading, trailing, supporting,
     *  shape, colours, elevation): one node taking the click, holding leading, headline, supporting and trailing content. */
    public static void render(ValueProvider onClick, ComposableLambda2 headline, ChainableModifier modifier, TwoArgFunction leading,
            TwoArgFunction trailing, TwoArgFunction supporting, Shape shape, long containerColor, long borderColor, long textColor,
            long iconColor, InheritanceConfig elevation, ComposerBase composer, int changed) {
        ComposeUtils2.openControl(composer, modifier, onClick, true);
        for (Object part : new Object[] {leading, headline, supporting, trailing}) {
            if (part != null) {
                ClickElement.compose(part, composer);
            }
        }
        ((Composer) composer).endLayoutNode();
    }
}
