// Stands in for Compose UI's SemanticsPropertyReceiver as one setter calls it: takes the value of its property.
package unnamed;

public interface SemanticsReceiver {
    void set(Object value);
}
