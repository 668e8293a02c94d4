package unnamed;

/**
 * The rows of the version list in the update details: a label and its value, then the note under
 * the value when there is one.
 */
public final class InfoRows {
    private InfoRows() {
    }

    public static void row(Object column, String label, String value, boolean first, String note, UiComposer composer, int changed,
            int defaults) {
        composer.startReplaceGroup(-1408155321);
        TextPresenter.emitText(label + "  " + value, null, composer);
        if (note != null) {
            TextPresenter.emitText(note, null, composer);
        }
        composer.endGroup(false);
    }
}
