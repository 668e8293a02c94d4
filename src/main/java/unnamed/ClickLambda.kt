package unnamed

import kotlinx.coroutines.launch

/**
 * Click actions chosen by kind: 1 a toggle's click (the other value to onValueChange), 2 opening a moment's only media
 * item (index 0), 3 撤销注销 on the account-deletion page, busy while the request runs.
 */
class ClickLambda private constructor(private val kind: Int, private val first: Any?, private val second: Any?, private val third: Any?) :
    ValueProvider, Function0<Any?> {
    constructor(kind: Int, onValueChange: SingleArgLambda<Any?, Any?>, checked: Boolean) : this(kind, onValueChange, checked, null)
    constructor(kind: Int, onOpen: Function1<Any?, Any?>) : this(kind, onOpen, null, null)
    constructor(controller: MembershipSyncController, busy: LicenseState, appState: AppState, kind: Int) : this(kind, controller, busy, appState)

    override fun provideValue(): Any? = invoke()

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            1 -> (first as SingleArgLambda<Any?, Any?>).i(!(second as Boolean))
            2 -> (first as Function1<Any?, Any?>).invoke(0)
            else -> {
                val controller = first as MembershipSyncController
                val busy = second as MutableState2
                busy.setValue(true)
                controller.coroutineScope.launch {
                    try {
                        // The first commit's body of this click (UndoSubscriptionCoroutine) tells each outcome: the server's
                        // refusal in its words, no connection, or a plain failure.
                        val message = try {
                            // The container's session withdraws it on the server where one runs.
                            AppRoot.session()?.cancelDeletion() ?: ((third as AppState).accounts as TimelineRepository2).cancelDeletion(null)
                            "已撤销注销"
                        } catch (e: NetworkException) {
                            e.message() ?: "撤销失败，请稍后再试"
                        } catch (e: kotlinx.coroutines.CancellationException) {
                            throw e
                        } catch (e: NetworkException2) {
                            "连不上服务器，没有撤销"
                        } catch (e: Exception) {
                            "撤销失败，请稍后再试"
                        }
                        ResultChannel.show(controller.dialogHelper, message, null, 0L, null, 14)
                    } finally {
                        busy.setValue(false)
                    }
                }
            }
        }
        return kotlin.Unit
    }
}
