// Stands in for Kotlin's unbound function reference (`::topLevelFunction`); MethodReference holds it.
package unnamed;

public class StaticFunctionReference extends MethodReference {
    public StaticFunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
