package unnamed;

/** A match's groups, group 0 being the whole match; a group that took no part reads as "". */
public final class GroupCollection extends BaseList {
    public final RegexMatchResult match;

    public GroupCollection(int tag, RegexMatchResult match) {
        super(tag);
        this.match = match;
    }

    @Override
    public int getSize() {
        return match.matcher.groupCount() + 1;
    }

    @Override
    public Object get(int index) {
        String group = match.matcher.group(index);
        return group == null ? "" : group;
    }
}
