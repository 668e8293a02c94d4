// Stands in for the HTTP client's prepared request (ktor HttpStatement); kept beside AttributeHolder, which it reads.
package unnamed;

import java.io.IOException;

public final class HttpStatement {
    public final AttributeHolder builder;
    public final HttpClient client;

    public HttpStatement(AttributeHolder builder, HttpClient client) {
        this.builder = builder;
        this.client = client;
    }

    public final HttpResponse execute() throws IOException {
        // The installed plugins' request steps (headers, body transforms) run first.
        Object body = client.requestPipeline.execute(builder, builder.value);
        return client.execute(builder.config, builder.tree, builder.scope, body, builder.attributes);
    }
}
