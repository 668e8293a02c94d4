package unnamed;

/**
 * P42 快捷键设置, as the desktop 设置's 快捷键 row opens it (ActionDispatcher3 14).
 */
public final class EditorKey implements TrackingKey {
    public static final EditorKey INSTANCE = new EditorKey();

    private EditorKey() {
    }

    @Override
    public final String getKey() {
        return "EditorKey";
    }
}
