// Stands in for the Compose runtime's composable-lambda helpers (rememberComposableLambda, bitsForSlot) under their short names.
package unnamed;

public final class ComposableLambdaHelpers {
    private ComposableLambdaHelpers() {
    }

    /** The app's text of a fuzzy date (DateUtils.format), merged under this short name. */
    public static String x(wiki.zyue.timeline.shared.model.FuzzyDate date) {
        return DateUtils.format(date);
    }

    /** The changed bits for parameter slot: bits moved to that slot's 3-bit field above bit 0. */
    public static int q(int bits, int slot) {
        return bits << (slot * 3 + 1);
    }

    /** The composable lambda remembered at this call site, updated to run block. */
    public static ComposableLambda2 V(int key, LambdaFunctionMarker block, ComposerBase composer) {
        Object remembered = composer.M();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = new ComposableLambda2(key, true, block);
            composer.j0(remembered);
        } else {
            ((ComposableLambda2) remembered).block = block;
        }
        return (ComposableLambda2) remembered;
    }

    /** The creation extras of a view-model store owner (ViewModelResolver.defaultExtras); the stand-in carries none. */
    public static CreationExtrasBase u(Object owner) {
        return null;
    }
}
