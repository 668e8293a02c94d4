/*
 * Wraps a java.util.regex.Matcher and its input, reading start, end and group from the matcher on
 * each call, so a later find on the same matcher changes what this object reports.
 */
package unnamed;

import java.util.List;
import java.util.regex.Matcher;

public final class RegexMatchResult {

    public MatchGroups groupList;
    public final Matcher matcher;
    public final CharSequence input;
    public final GroupCollection groups;

    public RegexMatchResult(Matcher matcher, CharSequence charSequence) {
        this.matcher = matcher;
        this.input = charSequence;
        this.groups = new GroupCollection(0, this);
    }

    public final List getGroupValues() {
        MatchGroups matchGroups = this.groupList;
        // The group list is built once and cached; getGroups returns the same object.
        if (matchGroups == null) {
            matchGroups = new MatchGroups(this);
            this.groupList = matchGroups;
        }
        return matchGroups;
    }

    public final List getGroups() {
        return getGroupValues();
    }

    public final IntRange getRange() {
        Matcher matcher = this.matcher;
        // Matcher.end() is exclusive: "cat" found at index 4 gives start 4 and end 7.
        return RangeUtils.until(matcher.start(), matcher.end());
    }

    public final String getValue() {
        return this.matcher.group();
    }
}
