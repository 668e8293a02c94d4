package wiki.zyue.timeline.client.data.repo

import kotlinx.coroutines.CoroutineScope
import unnamed.ApiClient
import unnamed.LocalStore

/** Account requests beyond sign-in, such as the deletion code. */
class AccountRepository(@JvmField val api: ApiClient, @JvmField val store: LocalStore, @JvmField val scope: CoroutineScope)
