// Stand-in for Kotlin's Function2 under the name these callers use (a two-argument callback).
package unnamed;

public interface Callback2 extends Function2<Object, Object, Object> {
}
