/*
 * Maps each value from a flow to a dialog message, a clipboard copy or a change to the host's
 * operation queue, using the kind fixed at construction. Each branch casts the value to the type
 * its kind expects, so a null or a value of another type throws instead of being skipped. Kinds 0
 * to 6 each have their own branch, and every other kind is read as a ShareEvent. Kind 4 suspends
 * in retrySync, so emit can hold up the collecting coroutine.
 */
package unnamed

import kotlin.Unit
import kotlinx.coroutines.delay

// Routes each emitted value, chosen by kind, to a message or a navigation change on the host
class UiEventHandler(
    private val host: MembershipSyncController,
    private val kind: Int,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val message = value as String
                // Plain messages pass 5_000L, and the ban message below passes the larger 6_000L.
                ResultChannel.show(host.dialogHelper, message, null, 5_000L, null, 10)
            }

            1 -> {
                val ban = value as SessionNotice
                // While UpdateRequired is anywhere on the stack, bans are ignored, so a required
                // update is not replaced by the ban or login page.
                if (!host.operationQueue.stack.contains(UpdateRequired.INSTANCE)) {
                    if (ban.reason == SessionEndReason.DISABLED) {
                        // DISABLED pushes onto the current stack rather than resetting it.
                        host.operationQueue.navigate(BannedStatus.INSTANCE)
                    } else {
                        // A ban that is not DISABLED returns to login, the only page left (the start's splash too), and shows its message.
                        host.operationQueue.resetTo(LoginRoute.INSTANCE)
                        ResultChannel.show(host.dialogHelper, ban.message, null, 6_000L, null, 10)
                    }
                }
            }

            2 -> when (value as WithdrawStatus) {
                WithdrawStatus.WITHDRAWN -> host.dialogHelper.show("这个版本已撤回")

                WithdrawStatus.SETTINGS_UNAVAILABLE -> host.dialogHelper.show(
                    "打不开设置页，请在系统设置里给时间线开启“安装未知应用”"
                )
            }

            3 -> when (value as AppStage) {
                AppStage.ONBOARDING -> host.operationQueue.navigate(OnboardingPage.instance)
                AppStage.MAIN -> {
                    // The mode is set first, so it is already HOME when MainRoute is pushed.
                    host.operationQueue.pageMode.value = PageMode.HOME
                    host.operationQueue.navigate(MainRoute.INSTANCE)
                }

                AppStage.BANNED -> host.operationQueue.navigate(BannedStatus.INSTANCE)
            }

            4 -> retrySync(value as String)
            // Any other ShareResult produces no message.
            5 -> if (value == ShareResult.COPIED) {
                host.dialogHelper.show("已复制文件，可以粘贴到微信或文件夹")
            }

            6 -> {
                val trace = value as ErrorTrace
                ApiErrors.copyCodeToClipboard(host.dialogHelper, trace)
            }

            else -> when (val event = value as ShareEvent) {
                ShareSaved -> host.dialogHelper.show("已保存到相册")
                is ShareCopied -> if (event.status == ShareResult.COPIED) {
                    host.dialogHelper.show("已复制图片，可以粘贴到微信或文件夹")
                }

                is SharePreview -> {
                    val savePng = event.action == ShareAction.SAVE
                    // For example, itemCount 3 gives a height of 3 × 320 + 2400 = 3360.
                    val message = if (savePng) {
                        "已保存到相册（原型：一张 1080×${event.itemCount * 320 + 2400} 的长图）"
                    } else {
                        "原型：调用系统分享面板"
                    }
                    host.dialogHelper.show(message)
                }

                is ShareMessage -> host.dialogHelper.show(event.text)
                ShareIdle -> Unit
            }
        }
    }

    suspend fun retrySync(s: String) {
        // If clearErrorIf returns false, this returns at once, with no delay and no copy.
        if (!host.clearErrorIf("support-server-error")) return
        // This delay can be cancelled, and if the collecting coroutine is cancelled during the
        // wait, the trace is never copied.
        delay(600)
        ApiErrors.copyCodeToClipboard(host.dialogHelper, ErrorTrace("同步失败：服务器出了点问题", "req_0193a8f2c1d47f3a9c2d"))
    }
}
