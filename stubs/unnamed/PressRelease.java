// Stands in for Compose foundation's PressInteraction.Release: the end of press.
package unnamed;

public final class PressRelease implements MutableInteractionSource.EndsInteraction {
    public final PressStart press;

    public PressRelease(PressStart press) {
        this.press = press;
    }

    @Override
    public Object started() {
        return press;
    }
}
