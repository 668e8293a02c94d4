// Stands in for Compose UI's Layout: content becomes the children of one node, and the measure block is run on them
// with plain sizes (the width offered, 24 pixels of height per line of text), since nothing is laid out for pixels.
package androidx.compose.ui.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints
import unnamed.Composer
import unnamed.UiNode

class Placeable(val width: Int, val height: Int) {
    object PlacementScope

    fun place(x: Int, y: Int) {}

    fun placeRelative(x: Int, y: Int) {}
}

class Measurable(private val node: UiNode) {
    fun measure(constraints: Constraints): Placeable {
        val width = if (constraints.maxWidth == Constraints.Infinity) constraints.minWidth else constraints.maxWidth
        return Placeable(width, maxOf(constraints.minHeight, 24 * textLines(node)))
    }

    private fun textLines(node: UiNode): Int =
        (if (node.text != null) node.text.count { it == '\n' } + 1 else 0) + node.children.sumOf { textLines(it) }
}

class MeasureResult(val width: Int, val height: Int)

interface MeasureScope {
    fun layout(width: Int, height: Int, placementBlock: Placeable.PlacementScope.() -> Unit): MeasureResult =
        MeasureResult(width, height).also { Placeable.PlacementScope.placementBlock() }
}

private object MeasureScopeInstance : MeasureScope

@Composable
fun Layout(
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    measurePolicy: MeasureScope.(measurables: List<Measurable>, constraints: Constraints) -> MeasureResult,
) {
    val composer = Composer.current()
    val node = composer.startLayoutNode(content.javaClass.name.hashCode(), modifier)
    content()
    composer.endLayoutNode()
    val metrics = (composer.consume(unnamed.AndroidLocals.context) as android.content.Context).resources.displayMetrics
    val constraints = Constraints(0, metrics.widthPixels, 0, metrics.heightPixels)
    MeasureScopeInstance.measurePolicy(node.children.map { Measurable(it) }, constraints)
}
