// Stands in for a one-argument result callback (androidx's ActivityResultCallback shape) under the app's name.
package unnamed;

public interface ResultSink {
    void accept(Object value);
}
