// Stands in for Compose UI's drawWithContent: the block would draw around the content; with nothing drawn it is kept only.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.RecordedModifier

interface ContentDrawScope {
    fun drawContent()
}

fun Modifier.drawWithContent(onDraw: ContentDrawScope.() -> Unit): Modifier =
    this then RecordedModifier("drawWithContent", listOf(onDraw))
