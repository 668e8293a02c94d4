package unnamed

/** What a share action reports for the host to show (UiEventHandler's default kind). */
sealed class ShareEvent

object ShareIdle : ShareEvent()

object ShareSaved : ShareEvent()

class ShareCopied(@JvmField val status: ShareResult) : ShareEvent()

/** The prototype's share: the action asked for and how many items the long image holds. */
class SharePreview(@JvmField val action: ShareAction, @JvmField val itemCount: Int) : ShareEvent()

class ShareMessage(@JvmField val text: String) : ShareEvent()

enum class ShareAction { SAVE, SHARE }
