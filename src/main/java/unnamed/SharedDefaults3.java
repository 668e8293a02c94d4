/*
 * Creates a state holder factory around a dispatch function built with 25, plus a default state,
 * once when the class is loaded.
 */
package unnamed;

public abstract class SharedDefaults3 {
    public static final StateHolderFactory defaultCache;
    public static final DefaultState defaultState;

    static {
        DispatchFunction4 dispatchFunction4 = new DispatchFunction4(25);
        defaultCache = new StateHolderFactory(dispatchFunction4);
        defaultState = new DefaultState();
    }
}
