/*
 * Runs one of four suspend actions chosen by `kind` against an untyped `target`. Kind 0 and every
 * other unmatched kind reload a timeline through a repository, while kinds 1 and 2 read a pending
 * text and millis pair and pass it to a TextClassificationHelper. `i` lets callers start
 * `dispatch` with a single argument.
 */
package unnamed

import kotlin.Unit

class DispatchJob(
    private val target: Any,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : SingleArgLambda<Any?, Any?> {
    /** As the undo action of a cancel dialog: p is the continuation dispatch runs under. */
    @Suppress("UNCHECKED_CAST")
    override fun i(p: Any?): Any? {
        val block: suspend () -> Unit = { dispatch() }
        // The cast treats a no-argument suspend lambda as a plain function of its continuation, so
        // the value returned may be a suspension marker rather than Unit.
        return (block as (kotlin.coroutines.Continuation<Any?>) -> Any?).invoke(p as kotlin.coroutines.Continuation<Any?>)
    }

    suspend fun dispatch() {
        when (kind) {
            0 -> {
                val ticket = target as Ticket
                ticket.repository.getTimeline(ticket.timelineId)
            }
            1 -> {
                val engine = target as Engine
                // With no pending pair or no resolver, nothing is classified and nothing else
                // changes.
                val pending = engine.current() ?: return
                val text = pending.first as AnnotatedText
                val millis = (pending.second as Millis).value
                val resolver = engine.resolver ?: return
                (resolver as TextClassificationHelper).classifyAsync(text, millis)
            }
            2 -> {
                val session = target as Session2
                session.prepare()
                // `closed` is set whether or not anything was pending, and whether or not a
                // resolver exists.
                val pending = session.pendingPair() ?: run { session.closed = true; return }
                val text = pending.first as String
                val millis = (pending.second as Millis).value
                val resolver = session.resolver
                if (resolver != null) (resolver as TextClassificationHelper).classifyAsync(text, millis)
                session.closed = true
            }
            else -> {
                val viewModel = target as UserSettingsViewModel
                viewModel.repository.getTimeline(viewModel.timelineId)
            }
        }
    }
}
