/*
 * rememberStyle hands back the shared DefaultStyle for the top and START pair. Any other pair is
 * cached in the composer's remembered slot and rebuilt only when an input changes. columnPolicy
 * simply forwards to it.
 */
package unnamed;

/** Remembers a column measure policy, reusing a shared default for the default arrangement and alignment. */
public abstract class StyleHelpers {
    public static final ColumnMeasurePolicy DefaultStyle = new ColumnMeasurePolicy(Arrangements.top, Alignments.START);

    public static final ColumnMeasurePolicy rememberStyle(Arranger arrangement, HorizontalBias alignment, UiComposer composer, int $changed) {
        if (arrangement.equals(Arrangements.top) && alignment.equals(Alignments.START)) {
            // Each branch opens a group with its own key, so switching between default and custom
            // inputs changes the group key.
            composer.startGroup(-1446604504);
            composer.endGroup(false);
            return DefaultStyle;
        }
        composer.startGroup(-1446550657);
        // The cached policy is rebuilt when composer.changed sees a new arrangement or alignment,
        // or when $changed already marks one of them as changed. The single | evaluates both
        // sides, so composer.changed is consulted for alignment even when arrangement has already
        // changed.
        boolean invalid$iv3 = ((((($changed & 14) ^ 6) > 4 && composer.changed(arrangement)) || ($changed & 6) == 4) | (((($changed & 112) ^ 48) > 32 && composer.changed(alignment)) || ($changed & 48) == 32));
        Object it$iv = composer.rememberedValue();
        // Empty marks a slot not yet written, so the first composition always builds a policy.
        if (invalid$iv3 || it$iv == ComposerConstants.Empty) {
            it$iv = new ColumnMeasurePolicy(arrangement, alignment);
            composer.updateRememberedValue(it$iv);
        }
        ColumnMeasurePolicy style = (ColumnMeasurePolicy) it$iv;
        composer.endGroup(false);
        return style;
    }

    public static final ColumnMeasurePolicy columnPolicy(Arranger arrangement, HorizontalBias alignment, UiComposer composer, int $changed) {
        return rememberStyle(arrangement, alignment, composer, $changed);
    }
}
