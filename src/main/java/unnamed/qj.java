/*
 * The four untyped fields are cast by variant. For 16 they are the editor's arguments; for any
 * other variant they are the navigator, the view model, the timeline and the dialog's visibility
 * state.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.Timeline;

/**
 * Variant 16 composes TimelineEditorContent again (its restart); 15 is the timeline delete
 * dialog's confirm button, which closes the dialog, moves the timeline to the trash and leaves.
 */
public final class qj implements Invokable2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changed;
    public final int variant;

    public qj(Object first, Object second, Object third, Object fourth, int changed, int variant) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.variant = variant;
    }

    public qj(Object first, Object second, Object third, Object fourth, int variant) {
        // Without a changed value, the flags start at 0.
        this(first, second, third, fourth, 0, variant);
    }

    @Override
    public Object g(Object composer, Object force) {
        if (variant == 16) {
            TimelineComposablesKt.TimelineEditorContent((TimelineEdit) first, (TimelineEditorState) second, (Invokable3) third, (SingleArgLambda) fourth,
                    (ComposerBase) composer, changed | 1);
            return kotlin.Unit.INSTANCE;
        }
        DrawParams navigator = (DrawParams) first;
        TimelineDetailViewModel viewModel = (TimelineDetailViewModel) second;
        Timeline timeline = (Timeline) third;
        MutableValueState confirmState = (MutableValueState) fourth;
        NoArgLambda onConfirm = () -> {
            // The deletion is keyed by timeline.id alone. Popping the back stack afterwards leaves
            // the detail page instead of keeping it open on the removed timeline.
            confirmState.setValue(Boolean.FALSE);
            viewModel.repository.deleteTimeline(timeline.id);
            navigator.popBackStack();
            return kotlin.Unit.INSTANCE;
        };
        i6.Y("\u5220\u9664", onConfirm, null, 0L, true, (ComposerBase) composer, 6, 28);
        return kotlin.Unit.INSTANCE;
    }
}
