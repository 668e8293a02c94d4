/*
 * Classifies the selected span of a text with an Android TextClassifier and keeps the latest
 * result, with icons for its actions, in a state flow. classifyAsync skips empty text and
 * collapsed selections, moves to the given coroutine context, creates a classification session
 * once, and passes it to classifyText. classifyText returns early when the stored result has the
 * same text and range; otherwise it asks the classifier and stores the new result. The selection
 * travels as one packed Long, read through PackedRange.
 */
package unnamed

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import kotlin.Unit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

private typealias PackedRange = Millis

class TextClassificationHelper(
    private val scope: kotlin.coroutines.CoroutineContext,
    private val context: Context,
    private val settings: TextWidgetType,
    private val localeOverride: LocaleList?,
) : SelectionClassifier {

    private val mutex = Mutex()
    private val resultState = MutableStateFlow<ClassificationResult?>(null)
    private var classifier: TextClassifier? = null
    private val lock = Any()

    suspend fun classifyAsync(
        sequence: CharSequence,
        selectionStart: Long,
    ): Any? {
        // Skipped calls leave resultState untouched, so the previous result stays visible.
        if (sequence.isEmpty())
            return Unit
        if (PackedRange.isCollapsed(selectionStart))
            return Unit
        return withContext(scope) {
            // One classification session is made on first use and kept for later calls.
            val session = synchronized(lock) {
                classifier ?: PlatformCompat.createTextClassificationSession(context, settings).also { classifier = it }
            }
            classifyText(sequence, selectionStart, session)
        }
    }

    suspend fun classifyText(
        text: CharSequence,
        selection: Long,
        classifier: TextClassifier
    ) {
        // The mutex covers only the read and the final write; the classifier call itself runs
        // outside it.
        mutex.lock()
        val cached = try {
            resultState.value?.takeIf {
                PackedRange.equal(selection, it.range) && text == it.text
            }
        } finally {
            mutex.unlock(null)
        }
        if (cached != null)
            return
        // The packed range is unpacked into the start and end indices that Request.Builder
        // expects.
        val s = PackedRange.start(selection)
        val e = PackedRange.end(selection)
        val result = buildResult(
            text,
            selection,
            classifier.classifyText(
                TextClassification.Request.Builder(text, s, e)
                    .setDefaultLocales(buildLocales())
                    .build()
            )
        )
        mutex.lock()
        try {
            resultState.value = result
        } finally {
            mutex.unlock(null)
        }
    }

    fun buildResult(
        sequence: CharSequence,
        l: Long,
        classification: TextClassification
    ): ClassificationResult {
        // One entry per action keeps icons aligned by index with actions: the first action always
        // gets its icon loaded, later ones only when shouldShowIcon is true, and the rest are
        // null.
        val icons = classification.actions.mapIndexed { i, action ->
            action.takeIf {
                i == 0 || action.shouldShowIcon()
            }?.icon?.loadDrawable(context)
        }
        return ClassificationResult(sequence, l, classification, icons)
    }

    /**
     * An explicit override wins; otherwise only the first default locale is passed.
     */
    fun buildLocales(): LocaleList = localeOverride
        ?: LocaleList(
            LocaleList.getDefault().get(0)
        )
}
