package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Two progress animations in one class; [mode] selects which one runs.
 * Mode 0 drives the controller's progress to 1 and always clears its running flag.
 * Any other mode waits the given delay, springs to 1, then reports completion.
 */
class UploadProgressJob(
    private val animate: Boolean,
    private val owner: Any?,
    private val state: Any?,
    private val callback: Any?,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {
    /** The compiled form's constructor: the completion argument is not kept. */
    constructor(animate: Boolean, owner: Any?, state: Any?, callback: Any?, completion: Any?, mode: Int) :
        this(animate, owner, state, callback, mode)


    /**
     * The casts below depend on mode: mode 0 expects an AnimationController owner, a Renderer
     * callback and its spec as state.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                val controller = owner as AnimationController
                val running = controller.exitRunning
                val progress = controller.alphaAnim
                try {
                    if (animate) {
                        // Only when animate is true does progress restart from 0; otherwise it
                        // continues from its current value.
                        progress.snapTo(0.0f)
                    }
                    progress.animateTo(1.0f, state, ProgressFrameBlock(callback as Renderer, controller, 0))
                } finally {
                    // Runs even if animateTo is cancelled or throws, so the controller never stays
                    // marked as running.
                    running.value = false
                }
            }
            else -> {
                // When animate is false nothing moves and onComplete is never called.
                if (!animate) return
                val animatable = owner as Animatable<Float, AnimationVector1D>
                animatable.snapTo(0.0f)
                // The snap happens before the wait, so the value holds at 0 during the delay.
                delay((state as AnimationDelay).millis)
                animatable.animateTo(1.0f, spring(0.75f, 200.0f))
                (callback as ValueProvider).provideValue()
            }
        }
    }
}

/** Each frame of a fade-in: the layer's alpha follows the animated value. */
class ProgressFrameBlock(private val renderer: Renderer, private val controller: AnimationController, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        renderer.setProgress((value as AnimatedValue).get() as Float)
    }
}
