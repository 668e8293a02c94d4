// Stands in for a library's reflective instantiator: the class's no-argument constructor, looked up once.
package unnamed;

import java.lang.reflect.Constructor;

public abstract class ConstructorBase {
    public final Constructor<?> constructor;

    public ConstructorBase(Class<?> cls) throws NoSuchMethodException {
        this.constructor = cls.getDeclaredConstructor();
        this.constructor.setAccessible(true);
    }
}
