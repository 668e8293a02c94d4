// Stands in for Compose UI's MeasureResult under the name its forwarding wrapper uses: width (size), height
// (getCapacity), alignment lines, placing the children (clean), rulers and the two placement hooks.
package unnamed;

import java.util.Map;

public interface CleanerTarget {
    int size();

    int getCapacity();

    Map getLastTypedValue();

    void clean();

    CleanerCallback getCleanup();

    ValueMapper getSource();

    ValueMapper getTransform();
}
