/*
 * Handles values from app-level flows, with label0 choosing which one is being handled: account
 * responses, telemetry, support visibility, event sink and update status each have one case. Every
 * case casts the incoming value to the type it expects and returns Unit.
 */
package unnamed

import kotlin.Unit
import wiki.zyue.timeline.client.data.support.SupportRepositoryImpl
import wiki.zyue.timeline.shared.api.account.MeResponse

class MeResponseHandler(val owner0: AppContainer, val label0: Int) : ActionHandler3 {
    suspend fun emitStoreState(z: Boolean): Any {
        if (z) {
            val b1: SupportRepositoryImpl = owner0.supportRepository
            b1.setVisible(true)
        }
        return Unit
    }

    override suspend fun handle(result: Any?): Any {
        when (label0) {
            0 -> {
                val meResponse: MeResponse? = (result as MeResponse?)
                if (meResponse != null) {
                    val c = owner0.accountState
                    val g: Boolean = meResponse.needsStarterPack
                    // Account state is cleared only when the store's compute result is true and
                    // the response does not need a starter pack; a null response changes nothing.
                    if ((c.store.compute(AccountStateAction(c, g, 4)) as Boolean) && !g) {
                        c.clear()
                    }
                }
                return Unit
            }
            1 -> {
                // Telemetry stops only on false; true leaves it running.
                if (!(result as Boolean)) {
                    owner0.telemetry.stop()
                }
                return Unit
            }
            // Only true makes support visible; false just returns Unit.
            2 -> return emitStoreState(result as Boolean)
            3 -> {
                val b1: Boolean = (result as Boolean)
                val c1 = owner0.eventSink
                // True resumes the event sink by clearing suspended; false resets it instead.
                if (b1) {
                    c1.suspended = false
                } else {
                    c1.reset()
                }
                return Unit
            }
            else -> {
                val status: UpdateStatus = (result as UpdateStatus)
                val q = owner0.appUpdate
                // Any requirement other than FORCED counts as not forced, so a FORCED status
                // followed by any other one emits forceLifted once.
                val isForced: Boolean = status.requirement == UpdateRequirement.FORCED
                val g = q.forced
                // Only react when the forced-update flag actually changes; announce when it is lifted.
                if (g.value != isForced) {
                    g.value = isForced
                    if (!isForced) {
                        q.forceLifted.tryEmit(Unit)
                    }
                }
                return Unit
            }
        }
    }
}
