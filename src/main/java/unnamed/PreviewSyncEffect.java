package unnamed;

/** 分享图预览's effect keyed on the view model: what its share actions report is shown (UiEventHandler's share events). */
public final class PreviewSyncEffect implements TwoArgFunction {
    public final Object first;
    public final Object second;

    public PreviewSyncEffect(Object first, Object second, Object continuation) {
        this.first = first;
        this.second = second;
    }

    public PreviewSyncEffect(Object first, Object second, Object continuation, int kind) {
        this(first, second, continuation);
    }

    @Override
    public Object invoke3(Object scope, Object continuation) {
        return ((kotlinx.coroutines.flow.Flow) ((FileCacheController) first).events).collect(new UiEventHandler((MembershipSyncController) second, 7),
                (kotlin.coroutines.Continuation) continuation);
    }
}
