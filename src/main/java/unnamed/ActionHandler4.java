/*
 * Abstract action handler whose subclasses supply process; handleAction only rejects a null args.
 */
package unnamed;

public abstract class ActionHandler4 {

    public static final ActionDefaults EMPTY_STATE = new ActionDefaults();
    public abstract void process(ActionTarget target);

    public void handleAction(ActionSource source, ActionArgs args) {
        args.getClass();
    }
}
