/*
 * Immutable holder for one DiffCalculator, read through content.
 */
package unnamed;

public final class ContentHolder {
    public final DiffCalculator content;

    public ContentHolder(DiffCalculator diffCalculator) {
        this.content = diffCalculator;
    }
}
