package unnamed

import kotlin.Unit

// The bodies of the update panel's cards (TimelineUtils2.progressCard and verificationCard).

/** Title and percent, the bar (muted while paused), then the size line. */
class ProgressCardContent(
    private val progress: Float,
    private val paused: Boolean,
    private val sizeText: String,
    private val title: String,
    private val percentText: String,
) : c61 {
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

/** The title, then each check: done ones ticked, the running one marked, the rest waiting. */
class VerificationCardContent(
    private val title: String?,
    private val steps: List<*>?,
    private val step: Int,
    private val kind: Int,
) : c61 {
    override fun g(first: Any?, second: Any?): Any? {
        val composer = first as UiComposer
        val changed = second as Int
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            if (title != null) TextPresenter.emitText(title, null, composer)
            steps?.forEachIndexed { index, label ->
                val mark = if (index < step) "✓" else if (index == step) "…" else "·"
                TextPresenter.emitText("$mark $label", null, composer)
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
