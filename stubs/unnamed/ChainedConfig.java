// Stands in for the HTTP client config's chained plugin configuration (ktor HttpClientConfig.install's block): the earlier block, then the new one.
package unnamed;

public final class ChainedConfig implements UnaryFunction {
    public final UnaryFunction previous;
    public final UnaryFunction configure;

    public ChainedConfig(UnaryFunction previous, UnaryFunction configure, int kind) {
        this.previous = previous;
        this.configure = configure;
    }

    @Override
    public Object invoke(Object config) {
        if (previous != null) {
            previous.invoke(config);
        }
        configure.invoke(config);
        return Unit.INSTANCE;
    }
}
