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
        return client.execute(builder.config, builder.tree, builder.scope, builder.value, builder.attributes);
    }
}
