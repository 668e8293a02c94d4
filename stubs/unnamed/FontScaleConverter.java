// Stand-in for Compose UI unit's FontScaleConverter: converts between sp and dp for a font scale.
package unnamed;

public interface FontScaleConverter {
    float convertSpToDp(float sp);

    float convertDpToSp(float dp);
}
