// Stands in for the runtime's shared id counter of timed samples: ids are handed out under lock, one after another.
package unnamed;

public final class SampleIds {
    public static final Object lock = new Object();
    public static long nextId;

    private SampleIds() {
    }
}
