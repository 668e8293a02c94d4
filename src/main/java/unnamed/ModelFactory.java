package unnamed;

/**
 * Builds view models. A factory overrides the form it supports; each form falls back to the
 * simpler one, and the last one refuses.
 */
public interface ModelFactory {
    default MapBase create(Class modelClass) {
        throw new UnsupportedOperationException("Factory.create(modelClass) is not implemented");
    }

    default MapBase createWithExtras(Class modelClass, ExtrasBundle extras) {
        return create(modelClass);
    }

    default MapBase createForType(kotlin.reflect.KClass modelClass, ExtrasBundle extras) {
        return createWithExtras(kotlin.jvm.JvmClassMappingKt.getJavaClass(modelClass), extras);
    }
}
