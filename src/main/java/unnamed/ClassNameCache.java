/*
 * Caches the Java class name of each Kotlin class in one shared concurrent map, so reflection on a
 * given type normally runs only on its first lookup.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ClassNameCache {
    public static final ConcurrentHashMap nameCache =
            new ConcurrentHashMap();

    public static final String getClassName(kotlin.reflect.KClass type) {
        ConcurrentHashMap cache = nameCache;
        Object nameObject = cache.get(type);
        String name;
        // The get and put are separate steps, so two threads missing together may both compute the
        // name; both store the same string.
        if (nameObject == null) {
            Class<?> cls = kotlin.jvm.JvmClassMappingKt.getJavaClass(type);
            name = cls.getName();
            cache.put(type, name);
        } else {
            name = (String) nameObject;
        }
        return name;
    }
}
