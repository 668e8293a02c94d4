// Stands in for the Compose runtime's MutableLongState under a short name: h reads the value, i writes it.
package unnamed;

public interface MutableLongStateRef {
    long h();

    void i(long value);
}
