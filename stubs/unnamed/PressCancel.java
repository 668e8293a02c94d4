// Stands in for Compose foundation's PressInteraction.Cancel: the press was cancelled rather than released.
package unnamed;

public final class PressCancel {
    public final PressStart press;

    public PressCancel(PressStart press) {
        this.press = press;
    }
}
