// Stands in for the Compose runtime's produceState scope: the produced state, which is also the producer's coroutine scope.
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class StateProducerScope(
    state: MutableState<Any?>,
    override val coroutineContext: CoroutineContext,
) : MutableState<Any?> by state, CoroutineScope
