// Stands in for Compose animation's KeyframesSpecConfig: a duration and the values placed at given times.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class KeyframeList {
    // The whole duration in milliseconds.
    public int segments;
    // Each keyframe as {time in ms, value}, in the order they were added.
    public final List<float[]> points = new ArrayList<>();

    public void addPoint(float value, int timeMillis) {
        points.add(new float[]{timeMillis, value});
    }

    // The keyframes added by at(), by time, each holding the easing set on it (null: the spec's default).
    public final java.util.Map<Integer, Keyframe> keyframes = new java.util.HashMap<>();

    /** Compose's `value at timeMillis`: adds the keyframe and returns it so an easing can be set. */
    public Keyframe at(Float value, int timeMillis) {
        addPoint(value, timeMillis);
        Keyframe keyframe = new Keyframe();
        keyframes.put(timeMillis, keyframe);
        return keyframe;
    }

    public static final class Keyframe {
        public Object easing;
    }
}
