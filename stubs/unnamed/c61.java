// Stands in for kotlin.jvm.functions.Function2 under its short name: a lambda of two arguments.
package unnamed;

public interface c61 extends k61 {
    Object g(Object first, Object second);
}
