/*
 * Immutable pair of an ImageHandle and an untyped value, both fixed in the constructor.
 */
package unnamed;

public final class ResultPair {
    public final ImageHandle first;
    public final Object second;

    public ResultPair(ImageHandle job, Object value) {
        this.first = job;
        this.second = value;
    }
}
