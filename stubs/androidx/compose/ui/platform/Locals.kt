// Stands in for Compose UI's platform composition locals; ComposeHostView provides the context and the view.
package androidx.compose.ui.platform

import android.content.ClipData
import android.content.ClipboardManager as AndroidClipboard
import android.content.Context
import android.view.View
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.unit.Density
import unnamed.AndroidLocals
import unnamed.Composer

/** A local whose default is worked out from the hosting view on every read, since each host has its own. */
private class HostLocal<T>(private val read: () -> T) : ProvidableCompositionLocal<T>(read) {
    override fun defaultValue(): Any? = read()
}

val LocalContext: ProvidableCompositionLocal<Context> = HostLocal { Composer.current().consume(AndroidLocals.context) as Context }

val LocalView: ProvidableCompositionLocal<View> = HostLocal { Composer.current().consume(AndroidLocals.view) as View }

val LocalDensity: ProvidableCompositionLocal<Density> = HostLocal {
    Density((Composer.current().consume(AndroidLocals.context) as Context).resources.displayMetrics.density, 1f)
}

/** The system clipboard. */
class ClipboardManager(private val context: Context) {
    private val clipboard get() = context.getSystemService(Context.CLIPBOARD_SERVICE) as AndroidClipboard

    fun setText(text: CharSequence) {
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
    }

    fun getText(): CharSequence? = clipboard.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text
}

val LocalClipboardManager: ProvidableCompositionLocal<ClipboardManager> = HostLocal {
    ClipboardManager(Composer.current().consume(AndroidLocals.context) as Context)
}
