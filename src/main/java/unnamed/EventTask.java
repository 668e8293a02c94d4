package unnamed;

/** Hands a text (a reminder id) to the model: kind 10 removes that reminder, others go out on the model's event flow. */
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
        // Kind 10 is the reminder row's delete button, after the membership check: the model removes it.
        if (kind == 10 && hub instanceof ReminderList) {
            ((ReminderList) hub).remove(text);
        } else {
            hub.events.update(text);
        }
        return Unit.INSTANCE;
    }
}
