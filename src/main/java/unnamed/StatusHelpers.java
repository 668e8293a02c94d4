package unnamed;

/** The colour of a feedback's status badge; a feedback not sent yet (null) is muted. */
public final class StatusHelpers {
    private StatusHelpers() {
    }

    public static long statusColor(StatusEnum status, ComposerBase composer) {
        TimelineColors colors = AppTheme.extendedColors(composer);
        if (status == null) {
            return colors.muted;
        }
        switch (status) {
            case PENDING:
                return colors.warn;
            case IN_PROGRESS:
                return colors.accent;
            case RESOLVED:
                return colors.ok;
            default:
                return colors.muted;
        }
    }
}
