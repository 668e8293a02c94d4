// Stands in for Compose's State<Float> as a pager's page transform reads it: value() is the current (animated) value.
package unnamed;

public interface FloatState {
    Object value();
}
