package unnamed;

/** A demo-data chip (TimelineLambda variant 20): kind 0 seeds the demo data, 1 a full free account, 2 an empty account. */
public final class QuotaAction implements Callback, ValueProvider {
    public final TimelineRepository2 presets;
    public final int kind;

    public QuotaAction(TimelineRepository2 presets, int kind) {
        this.presets = presets;
        this.kind = kind;
    }

    @Override
    public Object provideValue() {
        presets.switchSeed(kind == 0 ? SeedMode.DEMO : kind == 1 ? SeedMode.FREE_FULL : SeedMode.EMPTY);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object ignored) {
        return provideValue();
    }
}
