// Stands in for Compose UI's Key(nativeKeyCode): a platform key code as a Key value.
package unnamed;

public final class KeyCodeMapper {
    private KeyCodeMapper() {
    }

    public static long fromNative(int keyCode) {
        return (long) keyCode << 32;
    }
}
