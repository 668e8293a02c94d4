package unnamed;

/**
 * Follows the lifecycle it observes: active from ON_START until ON_STOP or ON_DESTROY
 * (the cases of LifecycleSwitchMap).
 */
public final class ActiveEmitter implements LifecycleKey {
    public final int kind;
    public final AppState appState;
    public boolean active;

    public ActiveEmitter(int kind, AppState appState) {
        this.kind = kind;
        this.appState = appState;
    }

    @Override
    public void onEvent(LifecycleOwner owner, LifecycleEvent event) {
        switch (LifecycleSwitchMap.$SwitchMap$unnamed$LifecycleEvent[event.ordinal()]) {
            case 1:
                active = true;
                break;
            case 2:
            case 3:
                active = false;
                break;
            default:
                break;
        }
    }
}
