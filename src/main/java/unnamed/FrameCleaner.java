package unnamed;

/**
 * The patterns that even out a stack frame line, so the same frame reads the same however it was
 * printed: each is replaced by the plain form its name gives.
 */
public final class FrameCleaner {
    public static final RegexPattern leadingAt = new RegexPattern("^\\s*at\\s+");
    public static final RegexPattern secondAt = new RegexPattern("\\bat\\s{2,}");
    public static final RegexPattern closeParen = new RegexPattern("\\s+\\)");
    public static final RegexPattern hexPrefix = new RegexPattern("0[xX]");
    public static final RegexPattern plusSign = new RegexPattern("\\s*\\+\\s*");
    public static final RegexPattern spaceRun = new RegexPattern("\\s{2,}");

    private FrameCleaner() {
    }
}
