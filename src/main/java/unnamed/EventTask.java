package unnamed;

/** Hands a text (a reminder id) to the screen through the model's event flow. */
public final class EventTask implements TwoArgFunction {
    public final EventHub hub;
    public final String text;
    public final int kind;

    public EventTask(EventHub hub, String text, Object completion, int kind) {
        this.hub = hub;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke3(Object scope, Object completion) {
        hub.events.update(text);
        return Unit.INSTANCE;
    }
}
