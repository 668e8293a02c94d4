// Stands in for the HTTP client's URL codec: a query parameter value percent-encoded as UTF-8.
package unnamed

/** Keeps letters, digits and "-._~"; every other byte becomes %XX, and a space "+" when spaceToPlus. */
fun encodeUrlParameter(value: String, spaceToPlus: Boolean): String {
    val out = StringBuilder()
    for (b in value.toByteArray(Charsets.UTF_8)) {
        val c = (b.toInt() and 0xFF).toChar()
        when {
            c in 'A'..'Z' || c in 'a'..'z' || c in '0'..'9' || c in "-._~" -> out.append(c)
            c == ' ' && spaceToPlus -> out.append('+')
            else -> out.append('%').append("0123456789ABCDEF"[c.code shr 4]).append("0123456789ABCDEF"[c.code and 15])
        }
    }
    return out.toString()
}
