// Stands in for androidx.collection's LongIntMap file statics: valueSet is read (and left unused) before a map is made.
package unnamed;

public final class TimelineDefaults {
    public static final int valueSet = 0;

    private TimelineDefaults() {
    }
}
