// Stands in for kotlinx.coroutines' Mutex implementation under the app's name.
package unnamed

import kotlinx.coroutines.sync.Mutex

class SuspendLock : Mutex by Mutex()
