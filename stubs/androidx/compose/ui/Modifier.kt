// Stands in for Compose UI's Modifier and Alignment for the Kotlin composables: modifiers are kept as a chain that a
// node reads its behaviour (a click, a description) from; sizes and alignments are recorded, nothing is measured.
package androidx.compose.ui

import unnamed.UiNode

interface Modifier {
    infix fun then(other: Modifier): Modifier = if (other === Modifier) this else CombinedModifier(this, other)

    /** One link of a chain; one that carries behaviour also implements UiNode.Semantics. */
    interface Element : Modifier

    companion object : Modifier {
        override fun then(other: Modifier): Modifier = other

        override fun toString() = "Modifier"
    }
}

class CombinedModifier(val outer: Modifier, val inner: Modifier) : Modifier, UiNode.Semantics {
    override fun applyTo(node: UiNode) {
        (outer as? UiNode.Semantics)?.applyTo(node)
        (inner as? UiNode.Semantics)?.applyTo(node)
    }
}

/** A modifier element that only records what it was given (padding, a size, a colour). */
data class RecordedModifier(val name: String, val values: List<Any?>) : Modifier.Element

interface Alignment {
    interface Horizontal

    interface Vertical

    data class Bias(val horizontal: Float, val vertical: Float) : Alignment, Horizontal, Vertical

    companion object {
        val TopStart = Bias(-1f, -1f)
        val TopCenter = Bias(0f, -1f)
        val TopEnd = Bias(1f, -1f)
        val CenterStart = Bias(-1f, 0f)
        val Center = Bias(0f, 0f)
        val CenterEnd = Bias(1f, 0f)
        val BottomStart = Bias(-1f, 1f)
        val BottomCenter = Bias(0f, 1f)
        val BottomEnd = Bias(1f, 1f)
        val Top: Vertical = Bias(0f, -1f)
        val CenterVertically: Vertical = Bias(0f, 0f)
        val Bottom: Vertical = Bias(0f, 1f)
        val Start: Horizontal = Bias(-1f, 0f)
        val CenterHorizontally: Horizontal = Bias(0f, 0f)
        val End: Horizontal = Bias(1f, 0f)
    }
}
