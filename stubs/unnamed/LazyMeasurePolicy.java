// Stands in for LazyLayout's measure lambda: the item factory and the layout's measure policy, handed the
// subcompose scope and constraints. The stand-in measures nothing, so it hands them on unchanged.
package unnamed;

public final class LazyMeasurePolicy implements TwoArgFunction {
    public final ComposableCache cache;
    public final Object measurePolicy;

    public LazyMeasurePolicy(ComposableCache cache, Object measurePolicy) {
        this.cache = cache;
        this.measurePolicy = measurePolicy;
    }

    @Override
    public Object invoke3(Object scope, Object constraints) {
        return ((kotlin.jvm.functions.Function2) measurePolicy).invoke(scope, constraints);
    }
}
