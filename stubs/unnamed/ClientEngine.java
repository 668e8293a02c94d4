// Stands in for the HTTP client's OkHttp engine (ktor OkHttpEngine): turns a request builder into an OkHttp call.
package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ClientEngine implements AutoCloseable {
    public final ClientEngineConfig config;
    public final OkHttpClient client;

    public ClientEngine(ClientEngineConfig config) {
        this.config = config;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (config.builderConfig != null) {
            config.builderConfig.invoke(builder);
        }
        this.client = builder.build();
    }

    public final HttpResponse execute(HttpMethodDefaults requestMethod, SegmentTree requestUrl, ScopeMap requestHeaders, Object requestBody,
            AttributeMap attributes) throws IOException {
        HttpUrl url = requestUrl.build();
        String method = ((HttpMethod) requestMethod).value;
        Request.Builder request = new Request.Builder().url(url);
        String contentType = null;
        for (Map.Entry<String, List<String>> entry : requestHeaders.entries()) {
            if (entry.getKey().equalsIgnoreCase("Content-Type")) {
                contentType = entry.getValue().get(0);
                continue;
            }
            for (String value : entry.getValue()) {
                request.addHeader(entry.getKey(), value);
            }
        }
        RequestBody body = body(requestBody, contentType, method);
        TickListener progress = (TickListener) attributes.getOrNull(UploadAttributes.PROGRESS);
        request.method(method, body != null && progress != null ? new ProgressBody(body, progress) : body);

        OkHttpClient callClient = client;
        TimeoutConfig timeout = (TimeoutConfig) attributes.getOrNull(TimeoutConfig.KEY);
        if (timeout != null) {
            OkHttpClient.Builder b = client.newBuilder();
            // Long.MAX_VALUE means no limit, which OkHttp spells 0.
            if (timeout.requestTimeoutMillis != null) b.callTimeout(millis(timeout.requestTimeoutMillis), TimeUnit.MILLISECONDS);
            if (timeout.connectTimeoutMillis != null) b.connectTimeout(millis(timeout.connectTimeoutMillis), TimeUnit.MILLISECONDS);
            if (timeout.socketTimeoutMillis != null) {
                b.readTimeout(millis(timeout.socketTimeoutMillis), TimeUnit.MILLISECONDS);
                b.writeTimeout(millis(timeout.socketTimeoutMillis), TimeUnit.MILLISECONDS);
            }
            callClient = b.build();
        }

        Call call = callClient.newCall(request.build());
        // Unlike ktor's OkHttp engine, which enqueues the call from a suspending function and
        // streams the response body, this stub blocks the calling thread on execute and reads the
        // whole body into memory before the response is closed.
        try (Response response = call.execute()) {
            ScopeMap headers = new ScopeMap(0);
            for (int i = 0; i < response.headers().size(); i++) {
                headers.append(response.headers().name(i), response.headers().value(i));
            }
            ResponseBody responseBody = response.body();
            byte[] bytes = responseBody != null ? responseBody.bytes() : new byte[0];
            HttpStatusCode status = new HttpStatusCode(response.code(), response.message());
            return new HttpResponse(status, headers, new HttpCall((HttpMethod) requestMethod, url), bytes);
        }
    }

    static long millis(long value) {
        return value == Long.MAX_VALUE ? 0 : value;
    }

    /**
     * Takes only a String, a byte array, EmptyValue or null. ktor's engine converts any
     * OutgoingContent, including channel-backed streamed content, so other body types that ktor
     * would send throw here.
     */
    static RequestBody body(Object value, String contentType, String method) {
        MediaType type = contentType != null ? MediaType.parse(contentType) : null;
        if (value instanceof String) {
            return RequestBody.create(((String) value).getBytes(java.nio.charset.StandardCharsets.UTF_8), type);
        }
        if (value instanceof byte[]) {
            return RequestBody.create((byte[]) value, type);
        }
        if (value != EmptyValue.INSTANCE && value != null) {
            throw new IllegalStateException("Unsupported request body: " + value.getClass().getName());
        }
        // OkHttp wants a body, if only an empty one, on the methods that carry one.
        boolean needsBody = method.equals("POST") || method.equals("PUT") || method.equals("PATCH");
        return needsBody ? RequestBody.create(new byte[0], type) : null;
    }

    /** A request body that tells its listener the count of bytes sent so far, a chunk at a time. */
    static final class ProgressBody extends RequestBody {
        final RequestBody body;
        final TickListener listener;

        ProgressBody(RequestBody body, TickListener listener) {
            this.body = body;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(okio.BufferedSink sink) throws IOException {
            okio.Buffer buffer = new okio.Buffer();
            body.writeTo(buffer);
            long sent = 0L;
            while (!buffer.exhausted()) {
                long chunk = Math.min(8192L, buffer.size());
                sink.write(buffer, chunk);
                sent += chunk;
                listener.onTick(sent);
            }
        }
    }

    @Override
    public void close() {
        client.dispatcher().executorService().shutdown();
        client.connectionPool().evictAll();
    }
}
