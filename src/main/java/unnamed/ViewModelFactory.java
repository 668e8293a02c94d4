/*
 * Creates a model by finding the first initializer whose model class matches the requested class.
 * It then calls that initializer's function with the creation extras. When no initializer matches,
 * or the matching one yields null, it reports through ErrorReporter.fail instead.
 */
package unnamed;

import java.util.Arrays;

public final class ViewModelFactory implements ModelFactory {
    public final ModelInitializer[] initializers;

    public ViewModelFactory(ModelInitializer... initializers) {
        this.initializers = initializers;
    }

    @Override
    public MapBase createWithExtras(Class cls, ExtrasBundle creationParams) {
        kotlin.reflect.KClass kclass = kotlin.jvm.JvmClassMappingKt.getKotlinClass(cls);
        ModelInitializer[] initializers = this.initializers;
        // The search runs over a copy of the array. The first match wins, so later initializers
        // for the same class are ignored.
        ModelInitializer[] copy = Arrays.copyOf(initializers, initializers.length);
        int length = copy.length;
        int i = 0;
        ModelInitializer initializer;
        while (true) {
            if (i >= length) {
                initializer = null;
                break;
            }
            initializer = copy[i];
            if (initializer.modelClass.equals(kclass)) {
                break;
            }
            i++;
        }
        MapBase model = initializer != null ? (MapBase) initializer.initializer.invoke(creationParams) : null;
        if (model != null) {
            return model;
        }
        // The message names the requested class by its qualified name. The trailing return null is
        // reached only if fail returns normally.
        ErrorReporter.fail(Utils.concat("No initializer set for given class ", kclass.getQualifiedName()));
        return null;
    }
}
