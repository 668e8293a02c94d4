/*
 * Singleton tracking key for the feedback editing page, reporting the key "P50".
 */
package unnamed;

/** 反馈编辑页. */
public final class FeedbackComposeKey implements TrackingKey {
    public static final FeedbackComposeKey INSTANCE;

    @Override
    public String getKey() {
        return "P50";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // Any FeedbackComposeKey counts as equal, so another instance still matches INSTANCE.
            // hashCode returns a constant to agree with this.
            return !(other instanceof FeedbackComposeKey) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        return -2068269606;
    }

    @Override
    public String toString() {
        return "FeedbackCompose";
    }

    static {
        FeedbackComposeKey instance = new FeedbackComposeKey();
        INSTANCE = instance;
    }
}
