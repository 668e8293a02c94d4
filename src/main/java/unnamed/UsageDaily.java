/*
 * Holds one day's usage totals as an immutable row: foreground seconds, background seconds and
 * session count, each alongside the amount already reported. Equality, hashing and the text form
 * cover all seven fields.
 */
package unnamed;

/**
 * 使用情况日统计
 */
public final class UsageDaily {

    /* 日期 */
    public final String day;

    /* 前台时长 */
    public final long foregroundSeconds;
    /* 后台时长 */
    public final long backgroundSeconds;
    /* 打开session */
    public final long sessions;
    /* 上报前台时长 */
    public final long reportedForeground;
    /* 上报后台时长 */
    public final long reportedBackground;
    /* 上报sessions */
    public final long reportedSessions;

    /**
     * No input is checked: day can be any string and each count any long value.
     */
    public UsageDaily(String day, long foregroundSeconds, long backgroundSeconds, long sessions, long reportedForeground, long reportedBackground, long reportedSessions) {
        this.day = day;
        this.foregroundSeconds = foregroundSeconds;
        this.backgroundSeconds = backgroundSeconds;
        this.sessions = sessions;
        this.reportedForeground = reportedForeground;
        this.reportedBackground = reportedBackground;
        this.reportedSessions = reportedSessions;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UsageDaily)) return false;
        UsageDaily that = (UsageDaily) o;
        // day must be non-null here and in hashCode, or a NullPointerException is thrown.
        return day.equals(that.day)
                && foregroundSeconds == that.foregroundSeconds
                && backgroundSeconds == that.backgroundSeconds
                && sessions == that.sessions
                && reportedForeground == that.reportedForeground
                && reportedBackground == that.reportedBackground
                && reportedSessions == that.reportedSessions;
    }

    @Override
    public final int hashCode() {
        int result = day.hashCode();
        // Each field is folded in with multiplier 31 in declaration order, so reordering these
        // lines would change every hash value.
        result = 31 * result + Long.hashCode(foregroundSeconds);
        result = 31 * result + Long.hashCode(backgroundSeconds);
        result = 31 * result + Long.hashCode(sessions);
        result = 31 * result + Long.hashCode(reportedForeground);
        result = 31 * result + Long.hashCode(reportedBackground);
        result = 31 * result + Long.hashCode(reportedSessions);
        return result;
    }

    @Override
    public final String toString() {
        // The text form uses snake_case column names such as foreground_seconds rather than the
        // Java field names.
        return "Usage_daily(day=" + day + ", foreground_seconds=" + foregroundSeconds + ", background_seconds=" + backgroundSeconds + ", sessions=" + sessions + ", reported_foreground=" + reportedForeground + ", reported_background=" + reportedBackground + ", reported_sessions=" + reportedSessions + ")";
    }
}
