// Stands in for the Compose runtime's MutableFloatState.
package unnamed;

public interface FloatStateHolder {
    float getFloatValue();

    void setFloatValue(float value);
}
