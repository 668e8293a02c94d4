// Stands in for kotlin.jvm.functions.Function5 under its short name: a lambda of five arguments.
package unnamed;

public interface f61 extends k61 {
    Object j(Object a, Object b, Object c, Object d, Object e);
}
