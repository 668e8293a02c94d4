package unnamed;

/**
 * One prototype screen of ScreenCatalog: its page code (P01...), title, an optional note, and the
 * content that, run on the screens' MembershipSyncController, opens that screen with its demo data.
 */
public final class ScreenEntry {
    public final String code;
    public final String title;
    public final String note;
    public final kotlin.jvm.functions.Function1 content;

    public ScreenEntry(String code, String title, String note, kotlin.jvm.functions.Function1 content) {
        this.code = code;
        this.title = title;
        this.note = note;
        this.content = content;
    }
}
