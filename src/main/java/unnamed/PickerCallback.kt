package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch

/**
 * The timeline form's 从相册选择: on the screens' scope, onPicked picks one image (a suspend call), which becomes the cover;
 * an image the import turned away (over the plan's size limit) is told, as the moment form's 加照片 tells it.
 */
class PickerCallback(
    @JvmField val picker: qk,
    @JvmField val onPicked: SingleArgLambda<Any?, Any?>,
    @JvmField val coverState: MutableValueState,
    @JvmField val kind: Int,
) : NoArgLambda {
    override fun c(): Any {
        (picker as MembershipSyncController).coroutineScope.launch {
            val picked = suspendCoroutineUninterceptedOrReturn<Any?> { onPicked.i(Continuation.of(it)) } as PickResult?
            picked?.media?.firstOrNull()?.let { coverState.setValue(it) }
            picked?.rejected?.forEach { (picker as MembershipSyncController).dialogHelper.show(it) }
        }
        return kotlin.Unit
    }
}
