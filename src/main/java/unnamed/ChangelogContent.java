package unnamed;

/** The changelog page's node (its list is not in the first commit; only DialogActionHandler case 0, which nothing builds, composes it). */
public final class ChangelogContent {
    private ChangelogContent() {
    }

    public static void render(Object modifier, Composer composer, int changed) {
        ComposeUtils2.container(modifier, null, composer, changed, 0);
    }
}
