// Stands in for the text cursor's blink effect: run when the text or selection changes, it shows the cursor again.
package unnamed;

public final class BlinkEffect implements TwoArgFunction {
    public final CursorBlinker blinker;
    public final int kind;

    public BlinkEffect(CursorBlinker blinker, Object continuation, int kind) {
        this.blinker = blinker;
        this.kind = kind;
    }

    @Override
    public Object invoke3(Object scope, Object continuation) {
        blinker.show();
        return Unit.INSTANCE;
    }
}
