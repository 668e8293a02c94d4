// Stands in for ktor-http's key functions of its default-method char tree: an HTTP method name's length (one argument) and its char at an index (two).
package unnamed;

public final class MethodCharTreeKeys implements UnaryFunction, Function2 {
    public final int kind;

    public MethodCharTreeKeys(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object method) {
        return ((HttpMethod) method).value.length();
    }

    @Override
    public Object invoke(Object method, Object index) {
        return ((HttpMethod) method).value.charAt((Integer) index);
    }
}
