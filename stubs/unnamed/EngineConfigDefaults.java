// Stands in for the HTTP client's default OkHttp builder block (ktor OkHttpConfig's config).
package unnamed;

import kotlin.jvm.functions.Function1;
import okhttp3.OkHttpClient;

public final class EngineConfigDefaults implements Function1 {
    public final int kind;

    public EngineConfigDefaults(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        OkHttpClient.Builder builder = (OkHttpClient.Builder) arg;
        builder.followRedirects(true);
        builder.followSslRedirects(true);
        builder.retryOnConnectionFailure(true);
        return kotlin.Unit.INSTANCE;
    }
}
