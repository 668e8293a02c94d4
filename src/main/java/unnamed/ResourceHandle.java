/*
 * An AutoCloseable handle whose close either disconnects an HTTP connection or removes one scope
 * from a Koin container's dispatcher, depending on which constructor built it.
 */
package unnamed;

import java.net.HttpURLConnection;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Type 0 wraps an HttpURLConnection; type 1 wraps the DI container plus the id of one of its scopes.
 * close acts on whichever was given.
 */
public final class ResourceHandle implements AutoCloseable {

    public final int type;
    /**
     * Set only by the container constructor; stays null for a connection handle.
     */
    public Object key;
    public final Object resource;

    public ResourceHandle(HttpURLConnection httpURLConnection) {
        this.type = 0;
        this.resource = httpURLConnection;
    }

    @Override
    public final void close() {
        Object obj = this.resource;
        switch (this.type) {
            case 0:
                ((HttpURLConnection) obj).disconnect();
                return;
            default:
                // Any type other than 0 is read as the container form: the scope registered under
                // key in the dispatcher's running map is deleted, and a key with no entry leaves
                // everything as it is.
                Koin dispatcherHolder = (Koin) obj;
                String entryKey = (String) this.key;
                ScopeDispatcher dispatcher = dispatcherHolder.dispatcher;
                dispatcher.getClass();
                ScopeRegistry queueEntry = (ScopeRegistry) ((ConcurrentHashMap) dispatcher.running).get(entryKey);
                if (queueEntry != null) {
                    dispatcher.deleteScope(queueEntry);
                    return;
                }
                return;
        }
    }

    public ResourceHandle(String key, Koin dispatcherHolder) {
        this.type = 1;
        this.key = key;
        this.resource = dispatcherHolder;
    }
}
