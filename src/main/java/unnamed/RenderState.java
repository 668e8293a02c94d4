package unnamed;

/** Draws a presenter's current state (EventDispatcher is one). */
public interface RenderState {
    void render(Presenter presenter);
}
