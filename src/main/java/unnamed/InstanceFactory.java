package unnamed;

/**
 * In this class the extras are never read; every path ends in a().
 */
public class InstanceFactory implements tm4 {
    public static InstanceFactory instance;

    @Override
    public MapBase a(Class clazz) {
        MapBase instance =  ErrorLogger.v(clazz);
        return instance;
    }

    @Override
    public MapBase b(Class clazz, uc2 extras) {
        return a(clazz);
    }

    @Override
    public final MapBase c(vz kClass, uc2 extras) {
        // kClass is reduced to a Java Class so all three entry points share one path.
        return b(ComposeUtils.getJavaClass(kClass), extras);
    }
}
