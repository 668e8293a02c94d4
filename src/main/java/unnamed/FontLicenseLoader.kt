/*
 * Picks a display name and a bundled license text file by caseIndex, reads and decodes that file,
 * and publishes the name-and-text pair into the shared state holder. load is suspend, so it runs
 * from a coroutine.
 */
package unnamed

internal class FontLicenseLoader(
    private val stateHolder: MutableState2,
    private val caseIndex: Int
) {
    suspend fun load() {
        val fontName: String
        val path: String
        // Any index other than 0, 1 or 2, including negatives, falls to the ThumbHash MIT license
        // file.
        when (caseIndex) {
            0 -> {
                fontName = "思源黑体"
                path = "composeResources/wiki.zyue.timeline.client.ui.resources/files/licenses/NotoSansSC-OFL.txt"
            }
            1 -> {
                fontName = "思源宋体"
                path = "composeResources/wiki.zyue.timeline.client.ui.resources/files/licenses/NotoSerifSC-OFL.txt"
            }
            2 -> {
                fontName = "霞鹜文楷"
                path = "composeResources/wiki.zyue.timeline.client.ui.resources/files/licenses/LXGWWenKai-OFL.txt"
            }
            else -> {
                fontName = "ThumbHash"
                path = "composeResources/wiki.zyue.timeline.client.ui.resources/files/licenses/ThumbHash-MIT.txt"
            }
        }
        val bytes = ResourceReader.read(path)
        // decodeToString reads the bytes as UTF-8 and replaces malformed sequences instead of
        // throwing.
        val text = bytes.decodeToString()
        // The app's own Pair (unnamed.Pair), which the about page's dialog reads.
        stateHolder.value = Pair(fontName, text)
    }
}
