/*
 * getValue reads the source on each call and unboxes its Number to a float. defaultSpec is one
 * static instance shared by all users.
 */
package unnamed;

public final class FloatProperty {
    public static final EventCarrier defaultSpec = new EventCarrier(10, new Converter(8), new TimelineActions(15));
    public final FloatSource source;

    public FloatProperty(FloatSource source) {
        this.source = source;
    }

    public final float getValue() {
        return ((Number) this.source.get()).floatValue();
    }
}
