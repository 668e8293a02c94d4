// Stand-in for Compose graphics' Outline under its obfuscated name; SizeFactory is the full class.
package unnamed;

public abstract class ShapeOutline extends SizeFactory {
    public static void Z(Object result) {
        ResultWrapper.throwOnFailure(result);
    }
}
