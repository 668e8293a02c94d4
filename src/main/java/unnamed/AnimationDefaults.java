package unnamed;

public abstract class AnimationDefaults {
    public static final StateHolderFactory DEFAULT;

    static {
        CounterBox counterBox = TimelineUtils2.ZERO_COUNTER;
        DispatchFunction3 dispatchFunction3 = new DispatchFunction3(24, counterBox);
        DEFAULT = new StateHolderFactory(dispatchFunction3);
    }
}
