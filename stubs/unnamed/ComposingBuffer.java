// Stands in for Compose foundation's TextPreparedSelectionState: what survives between key commands of one field.
package unnamed;

public final class ComposingBuffer {
    /** The horizontal position vertical cursor moves keep to; null when none is kept. */
    public Float pending;
}
