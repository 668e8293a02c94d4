package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch

/** The timeline form's 从相册选择: on the screens' scope, onPicked picks one image (a suspend call), which becomes the cover. */
class PickerCallback(
    @JvmField val picker: qk,
    @JvmField val onPicked: y51<Any?, Any?>,
    @JvmField val coverState: zd2,
    @JvmField val kind: Int,
) : n51 {
    override fun c(): Any {
        (picker as MembershipSyncController).coroutineScope.launch {
            val media = suspendCoroutineUninterceptedOrReturn<Any?> { onPicked.i(Continuation.of(it)) }
            if (media != null) {
                coverState.setValue(media)
            }
        }
        return kotlin.Unit
    }
}
