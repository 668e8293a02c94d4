// Stands in for Material 3's Text: a text node of the tree; colour and style are taken and not drawn.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import unnamed.Composer

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: Any? = null,
    maxLines: Int = Int.MAX_VALUE,
) {
    Composer.current().emit(modifier) { node ->
        node.kind = "text"
        node.text = text
    }
}
