/*
 * Binds one Transform to one LegalDocument, so that rendering runs that transform on that
 * document.
 */
package unnamed;

public final class EventDispatcher implements RenderState {
    public final Transform handler;
    public final LegalDocument event;

    public EventDispatcher(Transform transform, LegalDocument event) {
        this.handler = transform;
        this.event = event;
    }

    @Override
    public final void render(Presenter presenter) {
        // A null presenter throws NullPointerException here. Otherwise the presenter is unused,
        // and only the stored event goes to the handler.
        presenter.getClass();
        this.handler.invoke(this.event);
    }
}
