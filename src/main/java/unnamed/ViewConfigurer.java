/*
 * Applies two value providers to an object in one of two ways chosen by kind. Kind 0 sets a
 * graphics layer's alpha from the first provider and its uniform scale from the second. Every
 * other kind reads the first provider and then closes the resource, unless the second provider is
 * present and answers false.
 */
package unnamed;

public final class ViewConfigurer implements SuspendFunction1 {
    public final int kind;

    public final ValueProvider first;
    public final ValueProvider second;

    public ViewConfigurer(ValueProvider first, ValueProvider second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        ValueProvider first = this.first;
        ValueProvider second = this.second;
        switch (this.kind) {
            case 0: {
                GraphicsLayerState graphicsLayerState = (GraphicsLayerState) obj;
                // Both providers must return Numbers; their values are converted to float.
                graphicsLayerState.setAlpha(((Number) first.provideValue()).floatValue());
                float scale = ((Number) second.provideValue()).floatValue();
                graphicsLayerState.setScaleX(scale);
                // The same scale goes to both axes, so the layer never stretches unevenly.
                graphicsLayerState.setScaleY(scale);
                return Unit.INSTANCE;
            }

            case 1: {
                ClosableResource closable = (ClosableResource) obj;
                // The first provider is always called before the second is consulted, so it runs
                // even when nothing is closed.
                Object result = first.provideValue();
                boolean shouldHide;
                // A null second provider means the resource is always closed; a provider that
                // returns false leaves it open.
                if (second == null) {
                    shouldHide = true;
                } else {
                    shouldHide = ((Boolean) second.provideValue()).booleanValue();
                }

                if (shouldHide) {
                    closable.close();
                }
                return Unit.INSTANCE;
            }

            // Behaves exactly like kind 1.
            default: {
                ClosableResource closable = (ClosableResource) obj;
                Object result = first.provideValue();
                boolean shouldHide;
                if (second == null) {
                    shouldHide = true;
                } else {
                    shouldHide = ((Boolean) second.provideValue()).booleanValue();
                }

                if (shouldHide) {
                    closable.close();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
