// Stands in for the platform's motion setting as the screens read it: whether animations are to be reduced.
package unnamed;

public final class MotionPreferences {
    public final boolean reduceMotion;

    public MotionPreferences(boolean reduceMotion) {
        this.reduceMotion = reduceMotion;
    }
}
