/*
 * Builds the clipboard text from a SharedLink, copies it, then shows a confirmation message
 * through the controller's dialog helper.
 */
package unnamed;

/** 复制链接和访问码: puts the share link, and its access code when it has one, on the clipboard (kind 0). */
public final class CopyLinkAction implements ValueProvider {
    public final ClipboardProvider clipboard;
    public final SharedLink link;
    public final MembershipSyncController controller;
    public final int kind;

    public CopyLinkAction(ClipboardProvider clipboard, SharedLink link, MembershipSyncController controller, int kind) {
        this.clipboard = clipboard;
        this.link = link;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object provideValue() {
        String code = link.link.accessCode;
        // With access code "ab12" the text is the url, a line break, then 访问码：ab12; without a code
        // it is the url alone.
        String text = code == null ? link.url : link.url + "\n访问码：" + code;
        ((ClipboardHelper) clipboard).copyAnnotatedText(new AnnotatedText2(text));
        ResultChannel.show(controller.dialogHelper, "已复制链接和访问码", null, 0L, null, 14);
        return Unit.INSTANCE;
    }
}
