// Stands in for Compose's CursorAnimationState: the text cursor's alpha. The stand-in draws no frames, so a blink
// only shows the cursor.
package unnamed;

public final class CursorBlinker {
    public final boolean animate;
    public volatile float cursorAlpha;

    public CursorBlinker(boolean animate) {
        this.animate = animate;
    }

    public void show() {
        cursorAlpha = 1f;
    }

    public void hide() {
        cursorAlpha = 0f;
    }
}
