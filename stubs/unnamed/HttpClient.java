// Stands in for the HTTP client (ktor HttpClient): sends a built request through its engine.
package unnamed;

import java.io.IOException;

public final class HttpClient implements AutoCloseable {
    public final ClientEngine engine;
    public final ClientConfig config;
    public final boolean manageEngine;
    public final AttributeMap attributes = new AttributeMap();
    /** Raises the client's events (a response that failed to be received ...) to their handlers. */
    public final EventMonitor monitor = new EventMonitor();
    public final Pipeline requestPipeline = new Pipeline(PipelinePhases.interceptPhase, PipelinePhases.transformPhase, Phases.requestPhase);
    /** Turns a response body into the type asked for: its subject is Pair(TypeInfo asked for, body bytes), its context the HttpResponse. */
    public final Pipeline responsePipeline = new Pipeline(Phases.responsePhase);

    public HttpClient(ClientEngine engine, ClientConfig config, boolean manageEngine) {
        this.engine = engine;
        this.config = config;
        this.manageEngine = manageEngine;
        config.install(this);
    }

    public final HttpResponse execute(HttpMethodDefaults method, SegmentTree url, ScopeMap headers, Object body, AttributeMap attributes)
            throws IOException {
        return engine.execute(method, url, headers, body, attributes);
    }

    @Override
    public void close() {
        if (manageEngine) {
            engine.close();
        }
    }
}
