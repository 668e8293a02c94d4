package unnamed;

/** The channel a calendar version was built for, written as the last part of "2024.03.05.7.release". */
public enum DateDetail {
    RELEASE("release"),
    DEV("dev");

    public final String label;

    DateDetail(String label) {
        this.label = label;
    }
}
