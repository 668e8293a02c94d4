/*
 * Loads a storage entry, passing 0 when defaultChoice is 0 and 1 for any other value, such as 5.
 */
package unnamed

class OptionLoader(
    private val loader: Storage,
    private val entry: StorageEntry,
    private val defaultChoice: Int,
) : suspend (AppCoroutineScope) -> Any? {

    override suspend fun invoke(scope: AppCoroutineScope): Any? {
        return when (defaultChoice) {
            0 -> loader.load(entry, 0)
            else -> loader.load(entry, 1)
        }
    }
}
