// Stands in for a small string-list holder of the HTTP library (a source of strings, and its list-backed form).
package unnamed

interface StringSource

class StringSourceImpl(@JvmField val values: List<String>) : StringSource

object TextSplitter {
    /** Comma-separated items, each trimmed; empty items are dropped. */
    @JvmStatic
    fun split(text: String): List<String> = text.split(',').map { it.trim() }.filter { it.isNotEmpty() }
}
