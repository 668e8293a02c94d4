package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import wiki.zyue.timeline.client.data.support.SupportRepositoryImpl
import wiki.zyue.timeline.shared.api.config.ClientConfigResponse

/** The support contact details, following the client config as it loads and changes. */
class ContactSource(arity: Int, val config: Flow<ClientConfigResponse?>, val repository: SupportRepositoryImpl) :
    Flow<SupportState> {
    override suspend fun collect(collector: FlowCollector<SupportState>) {
        config.collect { collector.emit(SupportRepositoryImpl.resolveContact(it)) }
    }
}
