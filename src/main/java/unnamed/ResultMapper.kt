package unnamed

/** Switches to the flow looked up for the latest item, or to a fallback flow when there is none. */
class ResultMapper(private val kind: Int, private val input: MomentSource) {
    public suspend operator fun invoke(upstream: Flow2, value: Any?) {
    val item = value as MomentItem?
    when (kind) {
        // With no item, a FailedState is emitted instead: null here, an empty list in the other
        // branch.
        0 -> (if (item != null) input.resolver.observe(item.moment.id) else FailedState(4, null)).collect(upstream)
        else -> (if (item != null) input.resolver.observeAll(item.moment.id) else FailedState(4, emptyList())).collect(upstream)
    }
}
}
