// Stand-in for Kotlin's Function1 under the name these callers use (a one-argument callback).
package unnamed;

public interface Callback1 extends Function1<Object, Object> {
}
