/*
 * Holds one shared ComposeLambda, EmitReference.INSTANCE, checked through
 * CoroutineLauncher.checkType when the class loads.
 */
package unnamed;

public abstract class SharedDefaults {
    public static final ComposeLambda DEFAULT;

    static {
        EmitReference reference = EmitReference.INSTANCE;
        CoroutineLauncher.checkType(3, reference);
        DEFAULT = reference;
    }
}
