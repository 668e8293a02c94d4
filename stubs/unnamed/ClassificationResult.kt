// Stands in for Compose foundation's text classification result: the classified text and range, the platform's answer and its action icons.
package unnamed

import android.graphics.drawable.Drawable
import android.view.textclassifier.TextClassification

class ClassificationResult(
    @JvmField val text: CharSequence,
    @JvmField val range: Long,
    @JvmField val classification: TextClassification,
    @JvmField val icons: List<Drawable?>,
)
