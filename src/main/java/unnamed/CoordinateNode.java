package unnamed;

public final class CoordinateNode extends ol2 {
    public static final CoordinateNode INSTANCE = new CoordinateNode(0, 1, 1);

    @Override
    public final void a(t61 c, ll options, xs3 measurables, l43 layout, pl2 matches) {
        // Reads slot 0 of c as a c71 and passes it to layout.e first, then to layout.d.
        c71 box = (c71) c.c(0);
        layout.e.b(box);
        layout.d.a(box);
    }

    public CoordinateNode(int first, int second, int third) {
        super(first, second, third);
    }
}
