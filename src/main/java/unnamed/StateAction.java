package unnamed;

/**
 * A tap in the timeline form on one state: 13 and 14 open the date picker on the start or the end, 15 (改为进行中)
 * clears the end, 16 shows the count mode's help.
 */
public final class StateAction implements NoArgLambda {
    public final MutableValueState state;
    public final int kind;

    public StateAction(MutableValueState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object c() {
        switch (kind) {
            case 13:
                state.setValue("start");
                break;
            case 14:
                state.setValue("end");
                break;
            case 15:
                state.setValue(null);
                break;
            default:
                state.setValue(Boolean.TRUE);
                break;
        }
        return Unit.a;
    }
}
