/*
 * Factory whose entry points all funnel into createInstance. c turns the class reference into a
 * Java class and passes it to b. b calls createInstanceWithExtras, which drops the extras and
 * calls a. a calls createInstance, which returns ErrorLogger.v's result.
 */
package unnamed;

public class InstanceFactory implements ViewModelFactoryRef {
    public static InstanceFactory instance;

    @Override
    public MapBase a(Class clazz) {
        return createInstance(clazz);
    }

    @Override
    public MapBase b(Class clazz, MutableCreationExtrasMap extras) {
        return createInstanceWithExtras(clazz, extras);
    }

    // The forms a subclass overrides; a and b hand on to them.
    public MapBase createInstance(Class clazz) {
        MapBase instance =  ErrorLogger.v(clazz);
        return instance;
    }

    public MapBase createInstanceWithExtras(Class clazz, ModelExtras extras) {
        return a(clazz);
    }

    @Override
    public final MapBase c(vz kClass, MutableCreationExtrasMap extras) {
        return b(ComposeUtils.getJavaClass(kClass), extras);
    }
}
