// Stands in for Compose UI's dialog window (DialogWrapper and its DialogLayout): an Android Dialog whose view composes the dialog's content
// as a composition of its own, with the runtime pieces it is set up with (the parent context, a remembered-saved value).
package unnamed

import android.app.Dialog
import android.view.View
import java.util.UUID
import kotlin.Unit

class DialogOptions(
    @JvmField val dismissOnBackPress: Boolean = true,
    @JvmField val dismissOnClickOutside: Boolean = true,
)

/** The dialog's view: composes whatever content holds once contentSet is on. */
class DialogLayout(view: View) : ComposeHostView(view.context) {
    @JvmField val content: MutableState2 = StateFactory.mutableStateOf(null)
    @JvmField var contentSet = false

    override fun Content(composer: UiComposer, changed: Int) {
        (content.value as ComposableLambda2?)?.invoke(composer, 0)
    }

    override fun getShouldCreateCompositionOnAttachedToWindow(): Boolean = contentSet

    fun createComposition() = recompose()
}

class DialogWindow(
    private var onDismiss: () -> Unit,
    options: DialogOptions,
    view: View,
    direction: LayoutDirection,
    density: Density,
    @JvmField val id: UUID,
) : Dialog(view.context) {
    @JvmField val layout = DialogLayout(view)

    init {
        setContentView(layout)
        setOnCancelListener { onDismiss() }
        updateParameters(onDismiss, options, direction)
    }

    /** Back and a touch outside cancel the dialog only where the options allow; a cancel reports onDismiss. */
    fun updateParameters(onDismiss: () -> Unit, options: DialogOptions, direction: LayoutDirection) {
        this.onDismiss = onDismiss
        setCancelable(options.dismissOnBackPress)
        setCanceledOnTouchOutside(options.dismissOnClickOutside)
        layout.layoutDirection = if (direction == LayoutDirection.Rtl) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
    }
}

/** The dialog's effect: shown while in the composition, dismissed when it leaves. */
class DialogDisposer(private val dialog: DialogWindow, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        dialog.show()
        return kotlinx.coroutines.DisposableHandle { dialog.dismiss() }
    }
}

/** After each applied composition: the current onDismiss, options and layout direction go into the window. */
class DialogUpdater(
    private val dialog: DialogWindow,
    private val onDismiss: () -> Unit,
    private val options: DialogOptions,
    private val direction: LayoutDirection,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() = dialog.updateParameters(onDismiss, options, direction)
}

object SharedOps {
    /** rememberCompositionContext: the stand-in has no context apart from its composer, so the composer stands for it. */
    @JvmStatic
    fun rememberParentContext(composer: UiComposer): Any = composer
}

object StateOps {
    /**
     * rememberSaveable: init's value, kept while inputs stay equal. The stand-in host keeps no
     * saved instance state, so the saver is not asked to save it.
     */
    @JvmStatic
    fun rememberSaved(inputs: Array<Any?>, saver: Savers.Saver, init: () -> Any?, composer: UiComposer, changed: Int): Any? {
        val key = inputs.toList()
        val remembered = composer.rememberedValue()
        if (remembered is kotlin.Pair<*, *> && remembered.first == key) {
            return remembered.second
        }
        val value = init()
        composer.updateRememberedValue(kotlin.Pair(key, value))
        return value
    }
}
