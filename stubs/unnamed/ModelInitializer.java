// Stands in for androidx.lifecycle's ViewModelInitializer: the view model class and the function that makes it from the extras.
package unnamed;

public final class ModelInitializer {
    public final kotlin.reflect.KClass modelClass;
    public final kotlin.jvm.functions.Function1 initializer;

    public ModelInitializer(kotlin.reflect.KClass modelClass, kotlin.jvm.functions.Function1 initializer) {
        this.modelClass = modelClass;
        this.initializer = initializer;
    }
}
