/*
 * Captures every argument of a ListItemContent call so the call can be replayed later as a
 * two-argument function of a composer and an integer. invoke unpacks the composer, passes the two
 * stored flag words through StateFactory.updateChangedFlags and calls
 * ComposeUtils2.ListItemContent with the stored fields in their original order, then returns Unit.
 * The fields are final, so every invocation replays the same arguments.
 */
package unnamed;

public final class ScreenContentArgs implements Function2 {
    public final String title;
    public final ChainableModifier modifier;
    public final String subtitle;
    public final TextStyle2 colors;
    public final long timeoutMillis;
    public final long delayMillis;
    public final String tag;
    public final boolean enabled;
    public final boolean visible;
    public final ValueProvider onClick;
    public final Function2 content;
    /**
     * flags and mask are adjusted afresh on each invoke rather than once at construction.
     */
    public final int flags;
    public final int mask;
    public final int changed;

    public ScreenContentArgs(
            String title,
            ChainableModifier modifier,
            String subtitle,
            TextStyle2 colors,
            long timeoutMillis,
            long delayMillis,
            String tag,

            boolean enabled,
            boolean visible,

            ValueProvider onClick,
            Function2 content,
            int flags,
            int mask,
            int changed
    ) {
        this.title = title;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.colors = colors;
        this.timeoutMillis = timeoutMillis;
        this.delayMillis = delayMillis;
        this.tag = tag;
        this.enabled = enabled;
        this.visible = visible;
        this.onClick = onClick;
        this.content = content;
        this.flags = flags;
        this.mask = mask;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer2 $composer = (Composer2) p1;
        int $changed = (Integer) p2;

        // flags gets its lowest bit set before adjustment, mask is adjusted as stored, and changed
        // is forwarded untouched.
        int updatedFlags = StateFactory.updateChangedFlags(this.flags | 1);
        int i = StateFactory.updateChangedFlags(this.mask);

        // The order must match ListItemContent's parameters, since the three flag words follow the
        // composer positionally.
        ComposeUtils2.ListItemContent(this.title, this.modifier, this.subtitle, this.colors, this.timeoutMillis, this.delayMillis, this.tag, this.enabled, this.visible, this.onClick, this.content, $composer, updatedFlags, i, this.changed);

        return Unit.INSTANCE;
    }
}
