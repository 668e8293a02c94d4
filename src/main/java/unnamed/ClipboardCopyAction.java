/*
 * Copies the given text to the clipboard as annotated text, then shows a confirmation through the
 * controller's dialog helper, and returns the unit value. caseId only chooses the message: 0 gives
 * "number copied" and every other value gives "user number copied".
 */
package unnamed;

public final class ClipboardCopyAction implements ValueProvider {
    public final int caseId;
    public final ClipboardProvider callback;
    public final String text;
    public final MembershipSyncController context;

    public ClipboardCopyAction(ClipboardProvider clipboardProvider, String text, MembershipSyncController controller, int i) {
        this.caseId = i;
        this.callback = clipboardProvider;
        this.text = text;
        this.context = controller;
    }

    @Override
    public final Object provideValue() {
        int i = this.caseId;
        UnitValue unit = UnitValue.INSTANCE;
        MembershipSyncController controller = this.context;
        String str = this.text;
        ClipboardProvider clipboardProvider = this.callback;
        // Both branches copy the same text in the same way; only the confirmation string differs.
        switch (i) {
            case 0:
                ((ClipboardHelper) clipboardProvider).copyAnnotatedText(new AnnotatedText2(str));
                ResultChannel.show(controller.dialogHelper, "已复制编号", null, 0L, null, 14);
                break;
            default:
                ((ClipboardHelper) clipboardProvider).copyAnnotatedText(new AnnotatedText2(str));
                ResultChannel.show(controller.dialogHelper, "已复制用户编号", null, 0L, null, 14);
                break;
        }
        return unit;
    }
}
