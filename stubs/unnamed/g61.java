// Stands in for kotlin.jvm.functions.Function6 under its short name: a lambda of six arguments.
package unnamed;

public interface g61 extends k61 {
    Object m(Object a, Object b, Object c, Object d, Object e, java.io.Serializable f);
}
