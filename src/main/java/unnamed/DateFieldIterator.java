package unnamed;

public final class DateFieldIterator implements StepCursor {
    public final Object source;
    public final Object cursor;

    public DateFieldIterator(Object source, Object cursor) {
        this.source = source;
        this.cursor = cursor;
    }

    @Override
    public boolean a() {
        SettlingWalker value = (SettlingWalker) this.source;
        wo node = (wo) this.cursor;
        if (!value.q) {
            value.h();
            node.a = wo.a(value.o, node.a);
            value.q = !value.g(value.n, node.a + node.b);
        }
        return value.q;
    }

    public int getFieldValue(String prefix, PeriodKind kind) {
        TextMeasurer dates = (TextMeasurer) this.source;
        DateLabelStyles props = (DateLabelStyles) this.cursor;
        prefix.getClass();
        // YEAR uses yearStyle and every other kind uses defaultStyle. The result is the high 32
        // bits of the measured size. A null prefix throws NullPointerException first.
        long pack = TextMeasurer.measure(dates, prefix, kind == PeriodKind.YEAR ? props.yearStyle : props.defaultStyle, 1020).size;
        return (int) (pack >> 32);
    }
}
