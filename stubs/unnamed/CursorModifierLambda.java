// Stands in for the text cursor's draw block: with the content drawn, it would paint the cursor at the selection in
// the brush while the blinker shows it. The stand-in draws no pixels, so it records nothing more.
package unnamed;

public final class CursorModifierLambda implements Function1 {
    public final CursorBlinker blinker;
    public final CursorController controller;
    public final TextFieldValue value;
    public final FocusInfo focus;
    public final SolidColor brush;

    public CursorModifierLambda(CursorBlinker blinker, CursorController controller, TextFieldValue value, FocusInfo focus,
            SolidColor brush) {
        this.blinker = blinker;
        this.controller = controller;
        this.value = value;
        this.focus = focus;
        this.brush = brush;
    }

    @Override
    public Object invoke(Object drawScope) {
        return Unit.INSTANCE;
    }
}
