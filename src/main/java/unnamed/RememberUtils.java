/*
 * Supplies row measure policies. The start arrangement with top alignment shares one prebuilt
 * policy, and any other pair is built once and kept in the composer's remembered slot until an
 * argument is reported changed.
 */
package unnamed;

public abstract class RememberUtils {

    public static final RowPolicy defaultKey = new RowMeasurePolicy(Arrangements.start, Alignments.TOP);

    public static final RowMeasurePolicy rememberKey(HorizontalSpacing horizontalArrangement, VerticalAlignment verticalAlignment, UiComposer composer, int changedFlags) {
        RowPolicy result;
        // The shared default still opens and closes its own group, so each path has a distinct
        // group key.
        if (horizontalArrangement.equals(Arrangements.start) && Objects2.areEqual(verticalAlignment, Alignments.TOP)) {
            composer.startGroup(-1073830487);
            composer.endGroup(false);
            result = defaultKey;
        } else {
            composer.startGroup(-1073779616);
            // A policy is rebuilt when either argument changed or nothing is remembered yet.
            boolean arrangementChanged = ((changedFlags & 14 ^ 6) > 4 && composer.changed(horizontalArrangement)) || (changedFlags & 6) == 4;
            // Bits 1 to 3 of changedFlags describe the arrangement and bits 4 to 6 the alignment.
            // With 54 the masks give 6 and 48, so neither value reaches composer.changed or
            // matches the forced value, and only an empty slot causes a rebuild. With 48, the
            // arrangement is checked through composer.changed.
            boolean alignmentChanged = ((changedFlags & 112 ^ 48) > 32 && composer.changed(verticalAlignment)) || (changedFlags & 48) == 32;
            Object remembered = composer.rememberedValue();
            if ((arrangementChanged | alignmentChanged) || remembered == ComposerConstants.EMPTY) {
                remembered = new RowMeasurePolicy((HorizontalArrangement) horizontalArrangement, (VerticalBias) verticalAlignment);
                composer.updateRememberedValue(remembered);
            }
            RowPolicy policy = (RowPolicy) remembered;
            composer.endGroup(false);
            result = policy;
        }
        return (RowMeasurePolicy) result;
    }

    public static final RowPolicy rememberRowMeasurePolicy(HorizontalSpacing horizontalArrangement, VerticalAlignment verticalAlignment, UiComposer composer, int changedFlags) {
        return rememberKey(horizontalArrangement, verticalAlignment, composer, changedFlags);
    }
}
