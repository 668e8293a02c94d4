/*
 * Contract for a measured item that exposes its size, index, key, placeables and constraints, can
 * be placed at a position and can be released.
 */
package unnamed;

import java.util.List;

public interface PlaceableInfo {
    void place(int x, int y, int width, int height);

    int getHeight();

    long getOffset(int index);

    List getPlaceables();

    int getIndex();

    Object getKey();

    void release();

    long getConstraints();

    int getSpan();

    int getWidth();

    int getIndexInLine();
}
