// Stands in for Compose UI's VelocityTracker: the latest pointer positions (packed offsets), at most a given number kept.
package unnamed;

import java.util.ArrayDeque;

public final class VelocityTracker {
    public final ArrayDeque<Long> positions = new ArrayDeque<>();

    public void addPosition(long position, int maxSamples) {
        positions.addLast(position);
        while (positions.size() > maxSamples) {
            positions.removeFirst();
        }
    }
}
