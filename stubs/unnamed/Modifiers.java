// Stands in for Material 3's ColorScheme under the name Modifiers: its 48 colours (packed ARGB longs) in the
// constructor's order. The screens also read some of them under role names; each alias holds the colour it names.
// R8 merged Modifier.clip into the same name: clip here is ClipModifiers.clip.
package unnamed;

public final class Modifiers {
    public final long primary;
    public final long onPrimary;
    public final long primaryContainer;
    public final long onPrimaryContainer;
    public final long inversePrimary;
    public final long secondary;
    public final long onSecondary;
    public final long secondaryContainer;
    public final long onSecondaryContainer;
    public final long tertiary;
    public final long onTertiary;
    public final long tertiaryContainer;
    public final long onTertiaryContainer;
    public final long background;
    public final long onBackground;
    public final long surface;
    public final long onSurface;
    public final long surfaceVariant;
    public final long onSurfaceVariant;
    public final long surfaceTint;
    public final long inverseSurface;
    public final long inverseOnSurface;
    public final long error;
    public final long onError;
    public final long errorContainer;
    public final long onErrorContainer;
    public final long outline;
    public final long outlineVariant;
    public final long scrim;
    public final long surfaceBright;
    public final long surfaceContainer;
    public final long surfaceContainerHigh;
    public final long surfaceContainerHighest;
    public final long surfaceContainerLow;
    public final long surfaceContainerLowest;
    public final long surfaceDim;
    public final long primaryFixed;
    public final long primaryFixedDim;
    public final long onPrimaryFixed;
    public final long onPrimaryFixedVariant;
    public final long secondaryFixed;
    public final long secondaryFixedDim;
    public final long onSecondaryFixed;
    public final long onSecondaryFixedVariant;
    public final long tertiaryFixed;
    public final long tertiaryFixedDim;
    public final long onTertiaryFixed;
    public final long onTertiaryFixedVariant;

    public final long primaryColor;
    public final long accent;
    public final long secondaryColor;
    public final long backgroundColor;
    public final long text;
    public final long textColor;
    public final long primaryText;
    public final long primaryTextColor;
    public final long valueColor;
    public final long contentColor;
    public final long color;
    public final long title;
    public final long mutedColor;
    public final long mutedText;
    public final long secondaryText;
    public final long secondaryTextColor;
    public final long positiveColor;
    public final long iconColor;
    public final long iconTint;
    public final long inactiveColor;
    public final long alertColor;
    public final long divider;
    public final long highlight;
    public final long track;
    public final long muted;
    public final long textPrimaryColor;
    public final long textPrimary;
    public final long textSecondary;
    public final long warning;
    public final long accentContainer;
    public final long onAccentContainer;
    public final long containerColor;
    public final long onContainerColor;
    public final long accentColor;
    public final long dangerColor;
    public final long onDangerColor;
    public final long noticeBackground;
    public final long noticeColor;
    public final long unselectedContainer;
    public final long selectedContainer;
    public final long selectedContent;
    public final long borderColor;
    public final long titleColor;
    public final long bodyColor;
    public final long errorColor;
    public final long spacing;
    /** Two colours read under their short field names: d is the fourth, q the seventeenth. */
    public final long d;
    public final long q;
    public final long s;
    public final long w;
    public final long titleText;
    public final long iconBackground;
    public final long hintText;
    /** The surface colour and the tint laid over it by elevation, as an elevated surface reads them. */
    public final long packed;
    public final long colorValue;

    /**
     * Unlike ColorScheme's constructor, which takes each colour as a named parameter, this one
     * reads them by position from a single array. The array needs at least 48 entries; a shorter
     * one throws ArrayIndexOutOfBoundsException.
     */
    public Modifiers(long[] colors) {
        primary = colors[0];
        onPrimary = colors[1];
        primaryContainer = colors[2];
        onPrimaryContainer = colors[3];
        inversePrimary = colors[4];
        secondary = colors[5];
        onSecondary = colors[6];
        secondaryContainer = colors[7];
        onSecondaryContainer = colors[8];
        tertiary = colors[9];
        onTertiary = colors[10];
        tertiaryContainer = colors[11];
        onTertiaryContainer = colors[12];
        background = colors[13];
        onBackground = colors[14];
        surface = colors[15];
        onSurface = colors[16];
        surfaceVariant = colors[17];
        onSurfaceVariant = colors[18];
        surfaceTint = colors[19];
        // ColorScheme has no such fields. packed and colorValue are copies of surface and
        // surfaceTint taken here.
        packed = surface;
        colorValue = surfaceTint;
        inverseSurface = colors[20];
        inverseOnSurface = colors[21];
        error = colors[22];
        onError = colors[23];
        errorContainer = colors[24];
        onErrorContainer = colors[25];
        outline = colors[26];
        outlineVariant = colors[27];
        scrim = colors[28];
        surfaceBright = colors[29];
        surfaceContainer = colors[30];
        surfaceContainerHigh = colors[31];
        surfaceContainerHighest = colors[32];
        surfaceContainerLow = colors[33];
        surfaceContainerLowest = colors[34];
        surfaceDim = colors[35];
        primaryFixed = colors[36];
        primaryFixedDim = colors[37];
        onPrimaryFixed = colors[38];
        onPrimaryFixedVariant = colors[39];
        secondaryFixed = colors[40];
        secondaryFixedDim = colors[41];
        onSecondaryFixed = colors[42];
        onSecondaryFixedVariant = colors[43];
        tertiaryFixed = colors[44];
        tertiaryFixedDim = colors[45];
        onTertiaryFixed = colors[46];
        onTertiaryFixedVariant = colors[47];
        // None of these role aliases exist on Material 3's ColorScheme. Each one copies a colour
        // read above, so no alias can differ from the colour it names.
        primaryColor = primary;
        accent = primary;
        secondaryColor = secondary;
        backgroundColor = background;
        text = onSurface;
        textColor = onSurface;
        primaryText = onSurface;
        primaryTextColor = onSurface;
        valueColor = onSurface;
        contentColor = onSurface;
        color = primary;
        title = onSurface;
        mutedColor = onSurfaceVariant;
        mutedText = onSurfaceVariant;
        secondaryText = onSurfaceVariant;
        secondaryTextColor = onSurfaceVariant;
        positiveColor = primary;
        iconColor = onSurfaceVariant;
        iconTint = onSurfaceVariant;
        inactiveColor = onSurfaceVariant;
        alertColor = error;
        divider = outlineVariant;
        highlight = primaryContainer;
        track = surfaceVariant;
        muted = onSurfaceVariant;
        textPrimaryColor = onSurface;
        textPrimary = onSurface;
        textSecondary = onSurfaceVariant;
        warning = error;
        accentContainer = primaryContainer;
        onAccentContainer = onPrimaryContainer;
        containerColor = primaryContainer;
        onContainerColor = onPrimaryContainer;
        accentColor = primary;
        dangerColor = error;
        onDangerColor = onError;
        noticeBackground = secondaryContainer;
        noticeColor = onSecondaryContainer;
        unselectedContainer = surfaceVariant;
        selectedContainer = primaryContainer;
        selectedContent = onPrimaryContainer;
        borderColor = outline;
        titleColor = onSurface;
        bodyColor = onSurfaceVariant;
        errorColor = error;
        spacing = outlineVariant;
        d = onPrimaryContainer;
        q = onSurface;
        s = onSurfaceVariant;
        w = error;
        titleText = onSurface;
        iconBackground = surfaceVariant;
        hintText = onSurfaceVariant;
    }

    /** Float.VectorConverter, merged here by R8 as clip is. */
    public static final TwoWayFunctions floatConverter = Converters.FLOAT;

    /** kotlinx.coroutines' dispatcherFailure, merged here: the completion is failed with t, then t is thrown. */
    public static void rethrow(kotlin.coroutines.Continuation completion, Throwable t) {
        completion.resumeWith(kotlin.ResultKt.createFailure(t));
        Modifiers.<RuntimeException>sneakyThrow(t);
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> void sneakyThrow(Throwable t) throws E {
        throw (E) t;
    }

    /** DelegatableNode.requireCoordinator, merged here by R8: the stand-in's one layout node, which draws nothing. */
    public static NodeChainUtils.LayoutChain requireCoordinator(Object node, int kind) {
        // kind is ignored here, and nothing checks that node is attached. In Compose, kind selects
        // which coordinator is returned, and a detached node fails.
        return NodeChainUtils.requireLayoutNode(node);
    }

    public static Modifier clip(ChainableModifier modifier, Object shape) {
        return ClipModifiers.clip(modifier, shape);
    }
}
