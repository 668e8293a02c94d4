/*
 * Collects media for a nullable id into receiver when label0 is 0, or phases for any other label0.
 */
package unnamed

class DataLookupCoroutine(val owner0: TimelineDetailViewModel, val label0: Int) {
    suspend operator fun invoke(receiver: ActionHandler3, meId: Any?) = when (label0) {
        0 -> {
            val id: String? = (meId as String?)
            (if (id != null) {
                owner0.repository.getMediaFlow(id)
            } else Flow2(4, null)).collect(receiver)
        }

        else ->         {
            ((meId as String?)?.let { id0: String -> owner0.repository.getPhasesFlow(id0) }
                ?: Flow2(4, emptyList<Phase>())).collect(receiver)
        }
    }
}
