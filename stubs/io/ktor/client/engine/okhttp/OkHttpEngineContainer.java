// Stands in for ktor-client-okhttp's engine service entry.
package io.ktor.client.engine.okhttp;

import unnamed.ClientEngineFactory;
import unnamed.EngineContainer;
import unnamed.EngineFactory;

public final class OkHttpEngineContainer implements EngineContainer {
    @Override
    public ClientEngineFactory getFactory() {
        return EngineFactory.INSTANCE;
    }

    @Override
    public String toString() {
        return "OkHttp";
    }
}
