package unnamed;

import java.util.ArrayList;

/**
 * The feedback form's screenshot actions (TimelineLambda variant 6). Kind 25 is the attach toggle:
 * with screenshots attached it removes them all, otherwise it asks for one (item is the add
 * callback). Kind 26 removes the one screenshot item.
 */
public final class ScreenshotAction implements Callback, ValueProvider {
    public final int kind;
    public final FeedbackFormState state;
    public final Object item;

    public ScreenshotAction(int kind, FeedbackFormState state, Object item) {
        this.kind = kind;
        this.state = state;
        this.item = item;
    }

    @Override
    public Object provideValue() {
        if (kind == 26) {
            ArrayList rest = new ArrayList(state.screenshots());
            rest.remove(item);
            state.screenshotList.setValue(rest);
        } else if (state.hasScreenshots()) {
            state.screenshotList.setValue(new ArrayList());
        } else {
            ClickElement.call0(item instanceof Callback ? (ValueProvider) () -> ((Callback) item).invoke(null) : item);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object ignored) {
        return provideValue();
    }
}
