package unnamed;

/** One line of the rejected-changes message (ItemListRunner kind 2): the entry's text. */
public final class LineFormatter implements SingleArgLambda {
    public final int kind;

    public LineFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object i(Object line) {
        return String.valueOf(line);
    }
}
