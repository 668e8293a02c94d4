package unnamed

/**
 * The mini axis inside its box: one entry per list item along the track, the thumb at fraction, drawn in the given
 * colours at alphaState's opacity. The stand-in draws no track, so each entry is a text node, and a click on it
 * selects its index.
 */
class MiniAxisContent(
    val list: List<*>,
    val lastIndex: Int,
    val inset: Float,
    val scope: ScopeHandle,
    val state: FirstVisibleItemState,
    val isDragging: MutableState,
    val dragPosition: FloatSlot,
    val trackLength: FloatSlot,
    val onSelect: Callback1,
    val alphaState: StateValue,
    val accent: Long,
    val outline: Long,
    val fraction: Float,
    val onSurfaceVariant: Long,
    val scrollPosition: MutableState2,
    val labelStyle: TypeStyle,
    val surfaceContainer: Long,
    val outlineVariant: Long,
    val primary: Long,
) : ComposeLambda {
    override fun invoke(boxScope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        list.forEachIndexed { index, item ->
            val click = ClickElement.clickable(NoopModifier.INSTANCE, true, ValueProvider { onSelect.invoke(index) })
            c.emit(click) { node ->
                node.kind = "text"
                node.text = item.toString()
            }
        }
        return kotlin.Unit
    }
}
