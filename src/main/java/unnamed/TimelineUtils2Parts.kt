package unnamed

import kotlin.Unit

/** progressBar's draw block: the track across the whole bar, then the filled part at the animated fraction. */
class ProgressDrawer(val track: Long, val color: Long, val animated: BooleanState, val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val draw = scope as DrawScope
        val size = draw.getSize()
        val height = PointerOrigin.y(size)
        val radius = PointerOrigin.pack(height / 2, height / 2)
        DrawScope.drawRoundRect(draw, track, 0L, size, radius, null, 0)
        val fraction = animated.getValue() as Float
        if (fraction > 0f) {
            DrawScope.drawRoundRect(draw, color, 0L, PointerOrigin.pack(PointerOrigin.x(size) * fraction, height), radius, null, 0)
        }
        return Unit
    }
}

/** releaseNotes' overlay: draws the content, then a band of the background color at the top once the list is scrolled. */
class ScrollShadow(val kind: Int, val color: Long, val scroll: MutableState2) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val draw = scope as NodeDrawScope
        draw.drawContent()
        if ((scroll.getValue() as Int) > 0) {
            val size = draw.canvasScope.getSize()
            DrawScope.drawRoundRect(draw.canvasScope, color, 0L, PointerOrigin.pack(PointerOrigin.x(size), 8.0f), 0L, null, 0)
        }
        return Unit
    }
}

/** The fixed bodies behind mediaListLambda1-4. Nothing composes those four values, so each body only keeps its group and emits nothing. */
class SingletonBodies(val kind: Int) : Invokable2 {
    override fun g(first: Any?, second: Any?): Any? {
        val composer = first as UiComposer
        if (!composer.shouldExecute((second as Int) and 1, (second and 3) != 2)) {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
