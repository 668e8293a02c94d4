package unnamed;

/** The life overview's zoom levels; factor is the day width in dp that the level shows. */
public enum Granularity {
    YEAR(46.0 / 365.25, "年"),
    MONTH(46.0 / 30.4375, "月"),
    DAY(46.0, "日");

    public static final BaseList ALL = new BaseList(0) {
        @Override
        public int getSize() {
            return values().length;
        }

        @Override
        public Object get(int index) {
            return values()[index];
        }
    };

    public final double factor;
    public final String label;

    Granularity(double factor, String label) {
        this.factor = factor;
        this.label = label;
    }
}
