package unnamed

/** The emoji lookup: a node per code point of a sequence, the node where a sequence ends holding its glyph. */
class TrieNode(capacity: Int) {
    val children = HashMap<Int, TrieNode>(capacity)
    var glyph: GlyphData? = null

    /** Adds the glyph under its code points start..end. */
    fun insert(glyph: GlyphData, start: Int, end: Int) {
        val child = children.getOrPut(glyph.codepointAt(start)) { TrieNode(1) }
        if (start < end) child.insert(glyph, start + 1, end) else child.glyph = glyph
    }
}
