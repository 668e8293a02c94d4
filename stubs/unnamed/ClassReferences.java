// Stands in for kotlin.jvm.internal.Reflection's class references under the app's name.
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ClassReferences {
    public static final ClassReferences INSTANCE = new ClassReferences();

    private ClassReferences() {
    }

    public static KClass getKotlinClass(Class c) {
        return Reflection.getOrCreateKotlinClass(c);
    }

    public static KClassRef of(Class c) {
        return new JavaClassReference(c);
    }

    public static ClassRef classOf(Class c) {
        return new ClassRef(Reflection.getOrCreateKotlinClass(c));
    }

    /** The class as a non-null type without arguments; throws where the type cannot be built. */
    public static TypeRef typeOf(Class c) {
        return new TypeRef(Reflection.typeOf(c));
    }

    public static String nameOf(Class c) {
        return Reflection.getOrCreateKotlinClass(c).getQualifiedName();
    }

    public static String simpleNameOf(Class c) {
        return Reflection.getOrCreateKotlinClass(c).getSimpleName();
    }
}
