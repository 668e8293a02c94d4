/*
 * Orders app versions of two kinds: semantic major.minor.patch versions and calendar-dated builds.
 * Any semantic version sorts before any calendar one. compareTo only casts its argument and
 * forwards it to compareVersion, so a non-AppVersion argument fails at the cast.
 */
package unnamed;

import java.util.regex.Pattern;

public abstract class AppVersion implements Comparable {
    /**
     * Matches a four-digit year, a two-digit month and a two-digit day, then a build number from 1
     * to 99, then a release or dev channel, all separated by dots.
     */
    public static final RegexPattern CALENDAR_WITH_CHANNEL = new RegexPattern("^([0-9]{4})[.]([0-9]{2})[.]([0-9]{2})[.]([1-9][0-9]?)[.](release|dev)$");
    public static final RegexPattern SEMANTIC;

    static {
        Pattern.compile("^([0-9]{4})[.]([0-9]{2})[.]([0-9]{2})[.]([1-9][0-9]?)(?:[.]release)?$").getClass();
        // Each part is 0 or up to four digits with no leading zero, so every part stays below
        // 10000, the factor compareVersion packs by.
        SEMANTIC = new RegexPattern("^(0|[1-9][0-9]{0,3})[.](0|[1-9][0-9]{0,3})[.](0|[1-9][0-9]{0,3})$");
    }

    public final int compareVersion(AppVersion other) {
        other.getClass();
        if (this instanceof Version) {
            if (other instanceof Version) {
                Version version = (Version) this;
                // Packs the three parts into one long, so numeric order matches version order; for
                // example, 1.2.3 becomes 100020003.
                Long l = (version.major * 10000L + version.minor) * 10000L + version.patch;
                Version otherVersion = (Version) other;
                return l.compareTo(Long.valueOf((otherVersion.major * 10000L + otherVersion.minor) * 10000L + otherVersion.patch));
            }
            if (other instanceof CalendarDate) {
                return -1;
            }
            ErrorReporter.unreachable();
            return 0;
        }
        if (this instanceof CalendarDate) {
            if (other instanceof Version) {
                return 1;
            }
            if (other instanceof CalendarDate) {
                return CollectionUtils2.compareInts(((CalendarDate) this).toKey(), ((CalendarDate) other).toKey());
            }
            ErrorReporter.unreachable();
            return 0;
        }
        ErrorReporter.unreachable();
        return 0;
    }

    @Override
    public final int compareTo(Object o) {
        return compareVersion((AppVersion) o);
    }
}
