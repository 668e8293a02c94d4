// Stands in for kotlin.jvm.functions.Function4 under its short name: a lambda of four arguments.
package unnamed;

public interface e61 extends k61 {
    Object l(Object a, Object b, Object c, Object d);
}
