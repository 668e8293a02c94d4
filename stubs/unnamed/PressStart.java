// Stands in for Compose foundation's PressInteraction.Press: a press that began at pressPosition.
package unnamed;

public final class PressStart {
    public final long pressPosition;

    public PressStart(long pressPosition) {
        this.pressPosition = pressPosition;
    }
}
