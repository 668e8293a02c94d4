package unnamed

import kotlin.Unit

// The body of the update panel's progress card (TimelineUtils2.progressCard).

/** Title and percent, the bar (muted while paused), then the size line. */
class ProgressCardContent(
    private val progress: Float,
    private val paused: Boolean,
    private val sizeText: String,
    private val title: String,
    private val percentText: String,
) : Invokable2 {
    override fun g(first: Any?, second: Any?): Any? {
        val composer = first as UiComposer
        val changed = second as Int
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            val colors = (composer.consume(ThemeApplier.localTheme) as TextTheme).colors
            TextPresenter.emitText(title, null, composer)
            TextPresenter.emitText(percentText, null, composer)
            TimelineUtils2.progressBar(progress, 0, if (paused) colors.muted else colors.accent, composer, EmptyModifier.INSTANCE)
            TextPresenter.emitText(sizeText, null, composer)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
