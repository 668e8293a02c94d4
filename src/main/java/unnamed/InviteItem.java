package unnamed;

/** An invite in its group; OrderComparator kind 28 orders invites by group name. */
public final class InviteItem {
    public final Group group;

    public InviteItem(Group group) {
        this.group = group;
    }

    public static final class Group {
        public final String name;

        public Group(String name) {
            this.name = name;
        }
    }
}
