package unnamed;

/** Parses a version name: a calendar one ("2026.11.29.2.release") or a semantic one ("1.2.3"). */
public final class Versions {
    private Versions() {
    }

    /** null when the text is null, neither form, or names a date that does not exist. */
    public static AppVersion parse(String text) {
        if (text == null) {
            return null;
        }
        try {
            RegexMatchResult calendar = AppVersion.CALENDAR_WITH_CHANNEL.matchEntire(text);
            if (calendar != null) {
                java.util.List groups = calendar.getGroupValues();
                DateDetail detail = "dev".equals(groups.get(5)) ? DateDetail.DEV : DateDetail.RELEASE;
                return new CalendarDate(Integer.parseInt((String) groups.get(1)), Integer.parseInt((String) groups.get(2)),
                        Integer.parseInt((String) groups.get(3)), Integer.parseInt((String) groups.get(4)), detail);
            }
            RegexMatchResult semantic = AppVersion.SEMANTIC.matchEntire(text);
            if (semantic != null) {
                java.util.List groups = semantic.getGroupValues();
                return new Version(Integer.parseInt((String) groups.get(1)), Integer.parseInt((String) groups.get(2)),
                        Integer.parseInt((String) groups.get(3)));
            }
        } catch (RuntimeException invalid) {
            // CalendarDate rejects a date that does not exist.
        }
        return null;
    }
}
