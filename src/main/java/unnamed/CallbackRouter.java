/*
 * Adapts a one-argument delegate to several call shapes, with the variant choosing the shape. It
 * binds the delegate to a ParamBinder, unwraps a GestureNode's target, turns a boolean into a
 * SettingsAction with a fixed code, or wraps a SortOrder or PhaseLabelMode in an action. It can
 * also fire TRUE, open a snapshot and record its id, or pass a Long straight through.
 * Value-forwarding variants return Unit; the others return what the delegate or binder gives.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.PhaseLabelMode;

public final class CallbackRouter implements SingleArgLambda {

    public CallbackRouter(int variant, SingleArgLambda delegate) {
        this.variant = variant;
        this.delegate = delegate;
    }

    @Override
    public Object i(Object p) {
        int variant = this.variant;
        SingleArgLambda delegate = this.delegate;
        switch (variant) {
            case 0:
                ParamBinder host = (ParamBinder) p;

                host.getClass();
                return host.bindCallback(delegate);
            case 1:
                Object node = p;
                Boolean handled;
                if (node instanceof GestureNode) {
                    // The node's target, not the node itself, goes to the delegate, which must
                    // return a Boolean.
                    handled = ((Boolean) delegate.i(((GestureNode) node).target)).booleanValue();
                } else {
                    // If the error reporter returns instead of throwing, the result is null.
                    ErrorReporter.illegalState("Node is not a GestureNode instance");
                    handled = null;
                }

                return handled;
            case 2:
                // Variants 2 to 5 differ only in the SettingsAction code, which is 2, 5, 4 and 3
                // respectively.
                boolean value = ((Boolean) p).booleanValue();

                delegate.i(new SettingsAction(2, value));
                return Unit.a;
            case 3:
                value = ((Boolean) p).booleanValue();

                delegate.i(new SettingsAction(5, value));
                return Unit.a;
            case 4:
                value = ((Boolean) p).booleanValue();

                delegate.i(new SettingsAction(4, value));
                return Unit.a;
            case 5:
                value = ((Boolean) p).booleanValue();

                delegate.i(new SettingsAction(3, value));
                return Unit.a;
            case 6:
                SortOrder order = (SortOrder) p;

                order.getClass();
                delegate.i(new ActionFunction(3, order));
                return Unit.a;
            case 7:
                PhaseLabelMode mode = (PhaseLabelMode) p;

                mode.getClass();
                delegate.i(new LabelModeAction(mode, 1));
                return Unit.a;
            case 8:
                delegate.i(Boolean.TRUE);
                return Unit.a;
            case 9:
                // The delegate must return an ActiveSnapshot for the given IdSet; its id joins the
                // global open set before the snapshot is returned.
                ActiveSnapshot result = (ActiveSnapshot) delegate.i((IdSet) p);
                // Reading and replacing openIds happens under SnapshotGlobals.lock, so concurrent
                // registrations here do not drop an id.
                synchronized (SnapshotGlobals.lock) {
                    SnapshotGlobals.openIds = SnapshotGlobals.openIds.plus(result.getId());
                }

                return result;
            default:
                Long number = (Long) p;

                // Any variant outside 0 to 9 null-checks the Long and returns the delegate's
                // result unchanged.
                number.getClass();
                return delegate.i(number);
        }
    }

    /**
     * Fixes variant 2, so each boolean is forwarded as SettingsAction code 2.
     */
    public CallbackRouter(MembershipSyncController controller, SingleArgLambda delegate) {
        this.variant = 2;
        this.delegate = delegate;
    }

    public final SingleArgLambda delegate;
    public final int variant;
}
