package unnamed;

/** The save halves of single-value savers, chosen by kind; each is called with the saver scope and the value. */
public final class Converter implements Lambda2 {
    public final int kind;

    public Converter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object value) {
        switch (kind) {
            default:
                // FloatProperty: its current value, which TimelineActions case 15 restores.
                return ((FloatProperty) value).getValue();
        }
    }
}
