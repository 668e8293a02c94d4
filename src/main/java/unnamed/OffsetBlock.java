package unnamed;

/** Modifier.offset's block (kind 0): moves the content down by y pixels, rounded, and not sideways. */
public final class OffsetBlock implements SingleArgLambda {
    public final float y;
    public final int kind;

    public OffsetBlock(float y, int kind) {
        this.y = y;
        this.kind = kind;
    }

    @Override
    public Object i(Object density) {
        // An IntOffset packs x in the high and y in the low 32 bits.
        return Long.valueOf(Math.round(y) & 0xFFFFFFFFL);
    }
}
