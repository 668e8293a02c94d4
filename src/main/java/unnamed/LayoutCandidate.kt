package unnamed

/** One width the share image can be laid out at; the renderer tries the candidates in order, widest first. */
class LayoutCandidate(val width: Int) {
    override fun toString(): String = "LayoutCandidate(width=$width)"

    companion object {
        val candidates: List<LayoutCandidate> = listOf(LayoutCandidate(1080), LayoutCandidate(720), LayoutCandidate(540))
    }
}
