// Stands in for kotlin's KProperty1 getter: reads one property from a receiver.
package unnamed;

public interface PropertyGetter {
    Object get(Object receiver);
}
