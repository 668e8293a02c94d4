/*
 * A composable lambda whose variant picks between restarting the editor screen and rendering a
 * dialog's title text.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.Phase;
import wiki.zyue.timeline.shared.model.Timeline;

/**
 * Variant 18 composes TimelineEditorScreen again (its restart); 17 and 19 are a delete dialog's
 * text, naming the timeline or the phase about to go.
 */
public final class EditorDeleteDialogLambda implements Invokable2 {
    public final int changed;
    public final int variant;
    public final Object subject;

    public EditorDeleteDialogLambda(int changed, int variant, Object subject) {
        this.changed = changed;
        this.variant = variant;
        this.subject = subject;
    }

    /**
     * For the dialog variants, which need no changed flags, so changed is 0.
     */
    public EditorDeleteDialogLambda(int variant, Object subject) {
        this(0, variant, subject);
    }

    @Override
    public Object g(Object composer, Object force) {
        if (variant == 18) {
            // Passes changed with its lowest bit set, as Compose restart calls do.
            TimelineComposablesKt.TimelineEditorScreen((TimelineEdit) subject, (ComposerBase) composer, changed | 1);
            return kotlin.Unit.INSTANCE;
        }
        // Any variant other than 17 reads subject as a Phase, so 17 needs a Timeline and 19 a
        // Phase; a wrong type throws ClassCastException.
        String title = variant == 17 ? ((Timeline) subject).title : ((Phase) subject).title;
        MaterialText.b("\u300c" + title + "\u300d", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, (ComposerBase) composer, 0, 0, 131070);
        return kotlin.Unit.INSTANCE;
    }
}
