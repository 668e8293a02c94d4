package unnamed;

/** Copies a text and says what was copied: (text, label) gives 已复制 followed by the label. */
public final class ClipboardLambda implements TwoArgFunction {
    public final int kind;
    public final ClipboardProvider clipboard;
    public final MembershipSyncController controller;

    public ClipboardLambda(int kind, ClipboardProvider clipboard, MembershipSyncController controller) {
        this.kind = kind;
        this.clipboard = clipboard;
        this.controller = controller;
    }

    @Override
    public Object invoke3(Object text, Object label) {
        ((ClipboardHelper) clipboard).copyAnnotatedText(new AnnotatedText2((String) text));
        ResultChannel.show(controller.dialogHelper, label == null ? "已复制" : "已复制" + label, null, 0L, null, 14);
        return Unit.INSTANCE;
    }
}
