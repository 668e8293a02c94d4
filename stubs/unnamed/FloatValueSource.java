// Stands in for a Compose interface of default values: the float that means undefined and a default color.
package unnamed;

public interface FloatValueSource {
    float getUndefinedValue();

    long getDefaultValue();
}
