// Stands in for a library supplier of a boxed float.
package unnamed;

public interface FloatSupplier {
    Object get();
}
