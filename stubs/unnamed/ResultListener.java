// Stands in for an optional one-argument result callback, told after the result's sink.
package unnamed;

public interface ResultListener {
    void onResult(Object result);
}
