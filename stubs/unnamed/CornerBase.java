// Stands in for androidx.graphics.shapes' Feature: a piece of a shape's outline as a list of cubics.
package unnamed;

import java.util.List;

public abstract class CornerBase {
    public final List cubics;

    public CornerBase(List cubics) {
        this.cubics = cubics;
    }

    /** The same feature with every point mapped through function. */
    public abstract CornerBase transform(PackedPointFunction function);
}
