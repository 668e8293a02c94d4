/*
 * Moves the store to a fixed index; `run` ignores `kind`.
 */
package unnamed

class IndexSeekJob(
    private val store: IndexedStore,
    private val index: Int,
    val kind: Int,
) {
    suspend fun run() {
        // 两种类型都直接定位到目标索引
        store.seekTo(index)
    }
}
