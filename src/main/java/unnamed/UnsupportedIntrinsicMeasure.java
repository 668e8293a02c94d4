/*
 * Base layout policy whose four intrinsic measurement methods all throw IllegalStateException with
 * the stored message, ignoring scope, list and size. A null message makes them throw
 * NullPointerException instead, from the toString call.
 */
package unnamed;

import java.util.List;

public abstract class UnsupportedIntrinsicMeasure implements LayoutPolicy {

    public final String message;

    public UnsupportedIntrinsicMeasure(String str) {
        this.message = str;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }
}
