// Stands in for Compose foundation's Box, Row, Column and the size and padding modifiers: each layout is a node of the
// tree holding its children; sizes, paddings and arrangements are recorded, not measured.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.RecordedModifier
import androidx.compose.ui.unit.Dp
import unnamed.Composer

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = this then RecordedModifier("align", listOf(alignment))
}

interface RowScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this then RecordedModifier("weight", listOf(weight, fill))

    fun Modifier.align(alignment: Alignment.Vertical): Modifier = this then RecordedModifier("align", listOf(alignment))
}

interface ColumnScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this then RecordedModifier("weight", listOf(weight, fill))

    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = this then RecordedModifier("align", listOf(alignment))
}

private object BoxScopeInstance : BoxScope

private object RowScopeInstance : RowScope

private object ColumnScopeInstance : ColumnScope

object Arrangement {
    interface Horizontal

    interface Vertical

    data class Spaced(val space: Dp?, val name: String) : Horizontal, Vertical

    val Start: Horizontal = Spaced(null, "Start")
    val End: Horizontal = Spaced(null, "End")
    val Top: Vertical = Spaced(null, "Top")
    val Bottom: Vertical = Spaced(null, "Bottom")
    val Center = Spaced(null, "Center")
    val SpaceBetween = Spaced(null, "SpaceBetween")
    val SpaceAround = Spaced(null, "SpaceAround")
    val SpaceEvenly = Spaced(null, "SpaceEvenly")

    fun spacedBy(space: Dp) = Spaced(space, "spacedBy")
}

/** Composes content as the children of one layout node, in a group keyed by the content's lambda class. */
inline fun layoutNode(modifier: Modifier, key: Any, content: () -> Unit) {
    val composer = Composer.current()
    composer.startLayoutNode(key.javaClass.name.hashCode(), modifier)
    content()
    composer.endLayoutNode()
}

/**
 * contentAlignment and propagateMinConstraints are dropped here, not recorded, whereas Compose
 * uses them to place and constrain the children.
 */
@Composable
fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxScope.() -> Unit = {},
) = layoutNode(modifier, content) { BoxScopeInstance.content() }

/**
 * The arrangement and the vertical alignment are dropped here, not recorded, whereas in Compose
 * they decide where each child is placed.
 */
@Composable
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit,
) = layoutNode(modifier, content) { RowScopeInstance.content() }

/**
 * As in Row, the arrangement and the horizontal alignment are dropped, whereas Compose uses them
 * to place the children.
 */
@Composable
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) = layoutNode(modifier, content) { ColumnScopeInstance.content() }

fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = this then RecordedModifier("fillMaxSize", listOf(fraction))

fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = this then RecordedModifier("fillMaxWidth", listOf(fraction))

fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = this then RecordedModifier("fillMaxHeight", listOf(fraction))

fun Modifier.size(size: Dp): Modifier = this then RecordedModifier("size", listOf(size, size))

fun Modifier.size(width: Dp, height: Dp): Modifier = this then RecordedModifier("size", listOf(width, height))

fun Modifier.width(width: Dp): Modifier = this then RecordedModifier("width", listOf(width))

fun Modifier.height(height: Dp): Modifier = this then RecordedModifier("height", listOf(height))

fun Modifier.padding(all: Dp): Modifier = this then RecordedModifier("padding", listOf(all, all, all, all))

fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier =
    this then RecordedModifier("padding", listOf(horizontal, vertical, horizontal, vertical))

fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier =
    this then RecordedModifier("padding", listOf(start, top, end, bottom))
