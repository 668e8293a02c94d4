// Stands in for a provider interface (javax.inject's Provider shape): get() gives the value.
package unnamed;

public interface Provider {
    Object get();
}
