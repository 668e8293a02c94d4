package unnamed;

/** The seconds left before a new code may be requested, held in a state so the page recomposes as it counts down. */
public final class CounterState implements SecondsCounter {
    private final MutableState2 state;

    public CounterState(int seconds) {
        this.state = new MutableState2(seconds);
    }

    public Integer current() {
        return (Integer) state.getValue();
    }

    @Override
    public int getSeconds() {
        return current();
    }

    @Override
    public void setSeconds(int seconds) {
        state.setValue(seconds);
    }
}
