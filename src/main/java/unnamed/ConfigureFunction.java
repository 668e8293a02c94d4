/*
 * Captures ten values when built and replays them as one render call. invoke3 takes a
 * ComposerHandle and an Integer, computes change flags from a fixed constant, and passes every
 * captured value, the composer and those flags to EmptyInts.render. It then returns
 * UnitValue.INSTANCE.
 */
package unnamed;

public final class ConfigureFunction implements TwoArgFunction {
    public final ContentState context;

    public final FocusTarget source;

    public final String tag;

    public final Action1 onSuccess;

    public final Action1 onError;

    public final ValueProvider retry;

    public final ValueProvider onCancel;

    public final ValueProvider onFinish;

    public final int count;

    public final Action1 onProgress;

    public ConfigureFunction(ContentState context, FocusTarget source, String tag, Action1 onSuccess, Action1 onError, ValueProvider retry, ValueProvider onCancel, ValueProvider onFinish, int count, Action1 onProgress, int mask) {
        this.context = context;
        this.source = source;
        this.tag = tag;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.retry = retry;
        this.onCancel = onCancel;
        this.onFinish = onFinish;
        this.count = count;
        this.onProgress = onProgress;
    }

    @Override
    public final Object invoke3(Object ct, Object i) {
        ComposerHandle composer = (ComposerHandle) ct;
        // A non-Integer argument fails this cast with ClassCastException. The next statement
        // throws NullPointerException for null, and the integer is never read otherwise.
        Integer num = (Integer) i;

        ((Integer) num).getClass();

        int k = StateFactory.changedFlags(49);

        EmptyInts.render(context, source, tag, onSuccess, onError, retry, onCancel, onFinish, count, onProgress, composer, k);

        return UnitValue.INSTANCE;
    }
}
