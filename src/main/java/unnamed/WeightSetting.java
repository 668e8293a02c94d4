/*
 * A font variation setting for the fixed wght axis, holding an integer value that getScale returns
 * as a float. Equality and hashing depend only on that value, and toString shows it in a
 * FontVariation.Setting form.
 */
package unnamed;

public final class WeightSetting implements FontScaleInfo {
    public final int value;

    public WeightSetting(int i) {
        this.value = i;
    }

    @Override
    public final float getScale() {
        return this.value;
    }

    @Override
    public final String getLabel() {
        return "wght";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeightSetting)) {
            return false;
        }
        WeightSetting weightSetting = (WeightSetting) obj;
        return this.value == weightSetting.value;
    }

    @Override
    public final int hashCode() {
        // Adds the value to a fixed constant, so settings that are equal by value always hash
        // alike.
        return 113071012 + this.value;
    }

    @Override
    public final String toString() {
        return Utils.concat(this.value, "FontVariation.Setting(axisName='wght', value=", ")");
    }
}
