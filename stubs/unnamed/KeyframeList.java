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
}
