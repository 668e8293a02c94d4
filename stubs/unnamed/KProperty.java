// Stands in for kotlin.reflect.KProperty as property references name their reflected form (KPropertyLike is one).
package unnamed;

public interface KProperty {
    /** Without a reflection library a property reference has no getter to hand out. */
    default KProperty getGetter() {
        throw new ReflectionNotFoundException("Kotlin reflection is not available");
    }
}
