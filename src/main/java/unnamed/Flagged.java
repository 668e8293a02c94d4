package unnamed;

/** Something with an on/off flag; KindComparator kind 20 puts the flagged ones first. */
public abstract class Flagged {
    public final boolean flag;

    protected Flagged(boolean flag) {
        this.flag = flag;
    }
}
