/*
 * Runs the selection actions of a text field session: forwarding a pending selection to a text
 * handler, cutting, and pasting clipboard text that may carry styled spans. Cut and paste both
 * rebuild the field text from the parts before and after the selection. They then publish a new
 * value with a collapsed cursor through valueListener, hide the handles and mark fieldState
 * changed, in that order. Paste restores styles by decoding Parcel blobs stored in Annotation
 * spans with a tag-based reader.
 */
package unnamed

import android.os.Parcel
import android.text.Annotation
import android.text.Spanned
import android.util.Base64

/**
 * Coroutine bodies for a text field's selection: handing the current selection on (0),
 * cut (1) and paste (2).
 */
class ClipboardPasteAction(private val kind: Int, private val pasteHandler: Session2) {
    public suspend operator fun invoke() = when (kind) {
    0 -> forwardSelection()
    1 -> cutSelection()
    else -> pasteRich()
}

/**
 * Calls prepare before reading the pending selection; nothing happens if there is no pending
 * selection or no text handler.
 */
private suspend fun forwardSelection() {
    pasteHandler.prepare()
    val pending = pasteHandler.pendingSelection() ?: return
    val text = pending.first as String
    val range = pending.second as SelectionRange
    val handler = pasteHandler.textHandler ?: return
    (handler as TextHandlerImpl).handle(text, range)
}

private suspend fun cutSelection() {
    val cutText: AnnotatedText2?
    if (!pasteHandler.value().selection.isCollapsed && pasteHandler.isActive()) {
        cutText = selectedText(pasteHandler.value())
        val before = textBefore(pasteHandler.value(), pasteHandler.value().text.text.length)
        val after = textAfter(pasteHandler.value(), pasteHandler.value().text.text.length)
        val builder = TextBuilder(before)
        builder.append(after)
        val remaining = builder.build()
        val start = pasteHandler.value().selection.start
        // The cursor collapses at the old selection start, so a selection 3..8 leaves the cursor
        // at 3.
        val newValue = Session2.createValue(remaining, rangeOf(start, start))
        pasteHandler.valueListener.onChanged(newValue)
        pasteHandler.setHandleState(HandleState.None)
        pasteHandler.fieldState.changed = true
    } else {
        cutText = null
    }
    // The clipboard is written after the field value is updated, and only when something was cut
    // and a clipboard exists.
    if (cutText != null) {
        val clipboard = pasteHandler.clipboard
        if (clipboard != null) {
            val entry = toClipEntry(cutText)
            (clipboard as AndroidClipboard2).setClip(entry)
        }
    }
}

    /**
     * Reads only the first clip item and returns early when there is no clipboard, clip or text.
     */
    private suspend fun pasteRich() {
    val clipboard = pasteHandler.clipboard ?: return
    val primaryClip = (clipboard as AndroidClipboard2).platform.manager().primaryClip
    val clipEntry = if (primaryClip != null) ClipEntry2(primaryClip) else null
    if (clipEntry == null) return
    val clipItem = clipEntry.clipData.getItemAt(0) ?: return
    val clipText = clipItem.text ?: return

    // Plain text becomes an unstyled payload; Spanned text keeps only Annotation spans with the
    // span-style key, each with its start and end.
    val payload = if (clipText !is Spanned) {
        AnnotatedText2(clipText.toString())
    } else {
        val spanCache = mutableListOf<SpanRecord>()
        val spanSource = clipText as Spanned
        for (spanMarker in spanSource.getSpans(0, spanSource.length, Annotation::class.java)) {
            if (spanMarker.key != "androidx.compose.text.SpanStyle") continue
            val spanFrom = spanSource.getSpanStart(spanMarker)
            val spanUntil = spanSource.getSpanEnd(spanMarker)
            val wireBytes = Base64.decode(spanMarker.value, 0)
            val wire = Parcel.obtain()
            wire.unmarshall(wireBytes, 0, wireBytes.size)
            // unmarshall leaves the read position at the end of the data, so it is rewound first
            // or readSpanStyle would find nothing to read.
            wire.setDataPosition(0)
            spanCache.add(SpanRecord(spanFrom, spanUntil, wire.readSpanStyle()))
            wire.recycle()
        }
        // An empty span list is passed as null rather than as an empty list.
        AnnotatedText2(
            spanCache.takeIf { it.isNotEmpty() },
            clipText.toString(),
        )
    }

    // The clipboard is read even when the session is inactive, but the text is only changed when
    // it is active.
    if (pasteHandler.isActive()) {
        val before = textBefore(pasteHandler.value(), pasteHandler.value().text.text.length)
        val headBuilder = TextBuilder(before)
        headBuilder.append(payload)
        val head = headBuilder.build()
        val after = textAfter(pasteHandler.value(), pasteHandler.value().text.text.length)
        val fullBuilder = TextBuilder(head)
        fullBuilder.append(after)
        val full = fullBuilder.build()
        val start = pasteHandler.value().selection.start
        // The cursor lands just after the pasted text: start 4 with a pasted "abc" gives 7.
        val cursor = payload.text.length + start
        val newValue = Session2.createValue(full, rangeOf(cursor, cursor))
        pasteHandler.valueListener.onChanged(newValue)
        pasteHandler.setHandleState(HandleState.None)
        pasteHandler.fieldState.changed = true
    }
}

    /**
     * Builds a span style from tagged fields; any field not present stays unspecified or null, and
     * a tag seen twice keeps its last value.
     */
    private fun Parcel.readSpanStyle(): SpanStyleHolder {
    var color = Color2.Unspecified
    var fontSize = TextUnitUtil.Unspecified
    var background = Color2.Unspecified
    var letterSpacing = TextUnitUtil.Unspecified
    var weight: FontWeightHolder? = null
    var style: FontStyleHolder? = null
    var synthesis: FontSynthesisHolder? = null
    var featureSettings: String? = null
    var baselineShift: BaselineShiftHolder? = null
    var transform: GeometricTransform? = null
    var decoration: TextDecorationHolder? = null
    var shadow: ShadowHolder? = null

    // Each field is a tag byte followed by its payload; a short payload ends the read.
    while (dataAvail() > 1) {
        // An unknown tag consumes only its own byte and the next byte is read as a tag; the loop
        // needs more than one byte left, so a lone trailing byte is ignored.
        when (readByte().toInt()) {
            1 -> {
                // Each guard checks the payload size: 8 for a long, 4 for an int or float, 5 for a
                // unit byte plus a float.
                if (dataAvail() < 8) break
                color = readLong()
                // Low six bits: values from 16 upward are shifted up by one.
                val colorSpace = color and 0x3fL
                if (colorSpace >= 16L) color = color and 0x3fL.inv() or (colorSpace + 1L)
            }
            2 -> {
                if (dataAvail() < 5) break
                val unitType = when (readByte().toInt()) {
                    1 -> 4294967296L
                    2 -> 8589934592L
                    else -> 0L
                }
                // An unrecognized unit byte yields Unspecified and leaves the float unread, so
                // later passes read its bytes as tags.
                fontSize = if (unitType == 0L) TextUnitUtil.Unspecified else packTextUnit(readFloat(), unitType)
            }
            3 -> {
                if (dataAvail() < 4) break
                weight = FontWeightHolder(readInt())
            }
            4 -> {
                if (dataAvail() < 1) break
                val styleByte = readByte().toInt()
                style = FontStyleHolder(if (styleByte == 0 || styleByte != 1) 0 else 1)
            }
            5 -> {
                if (dataAvail() < 1) break
                val synthesisValue = when (readByte().toInt()) {
                    0 -> 0
                    1 -> 65535
                    3 -> 2
                    2 -> 1
                    else -> 0
                }
                synthesis = FontSynthesisHolder(synthesisValue)
            }
            6 -> featureSettings = readString()
            7 -> {
                if (dataAvail() < 5) break
                val unitType = when (readByte().toInt()) {
                    1 -> 4294967296L
                    2 -> 8589934592L
                    else -> 0L
                }
                letterSpacing = if (unitType == 0L) TextUnitUtil.Unspecified else packTextUnit(readFloat(), unitType)
            }
            8 -> {
                if (dataAvail() < 4) break
                baselineShift = BaselineShiftHolder(readFloat())
            }
            9 -> {
                if (dataAvail() < 8) break
                val first = readFloat()
                val second = readFloat()
                transform = GeometricTransform(first, second)
            }
            10 -> {
                if (dataAvail() < 8) break
                background = readLong()
                val colorSpace = background and 0x3fL
                if (colorSpace >= 16L) background = background and 0x3fL.inv() or (colorSpace + 1L)
            }
            11 -> {
                if (dataAvail() < 4) break
                val bits = readInt()
                // Bit 0 selects underline and bit 1 line-through; with both set, e.g. bits 3,
                // their masks are ORed into one decoration.
                val hasSecondBit = (bits and 2) != 0
                val hasFirstBit = (bits and 1) != 0
                decoration = if (hasSecondBit && hasFirstBit) {
                    val combined = listOf(TextDecorationHolder.LineThrough, TextDecorationHolder.Underline)
                    var mask = 0
                    for (item in combined) mask = mask or item.mask
                    TextDecorationHolder(mask)
                } else if (hasSecondBit) {
                    TextDecorationHolder.LineThrough
                } else if (hasFirstBit) {
                    TextDecorationHolder.Underline
                } else {
                    TextDecorationHolder.None
                }
            }
            12 -> {
                // 20 bytes: an 8-byte colour and three 4-byte floats.
                if (dataAvail() < 20) break
                var shadowColor = readLong()
                val colorSpace = shadowColor and 0x3fL
                if (colorSpace >= 16L) shadowColor = shadowColor and 0x3fL.inv() or (colorSpace + 1L)
                val offsetX = readFloat()
                val offsetY = readFloat()
                // The raw bits of x fill the high 32 bits and those of y the low 32; masking y
                // stops its sign from spreading into x.
                val offset = (offsetX.toRawBits().toLong() shl 32) or (offsetY.toRawBits().toLong() and 0xffffffffL)
                val blur = readFloat()
                shadow = ShadowHolder(shadowColor, offset, blur)
            }
            else -> continue
        }
    }
    return SpanStyleHolder(
        color, fontSize, weight, style, synthesis, null, featureSettings, letterSpacing,
        baselineShift, transform, null, background, decoration, shadow,
    )
}
}
