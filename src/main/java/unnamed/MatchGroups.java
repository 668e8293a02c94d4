package unnamed;

import java.util.AbstractList;

/**
 * The group values of a regex match: index 0 is the whole match, a group that took no part is "".
 */
public final class MatchGroups extends AbstractList {
    public final RegexMatchResult result;

    public MatchGroups(RegexMatchResult result) {
        this.result = result;
    }

    @Override
    public final Object get(int index) {
        String group = this.result.matcher.group(index);
        return group == null ? "" : group;
    }

    @Override
    public final int size() {
        return this.result.matcher.groupCount() + 1;
    }
}
