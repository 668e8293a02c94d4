// Stands in for Compose foundation's platform key mapping: which key command a key event asks for.
package unnamed;

import android.view.KeyEvent;

public final class KeyParsers {
    /** The command for the event's key, or null when the key names none. */
    public KeyMatch parse(KeyEvent event) {
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                return KeyMatch.LEFT_CHAR;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                return KeyMatch.RIGHT_CHAR;
            case KeyEvent.KEYCODE_MOVE_HOME:
                return KeyMatch.LINE_START;
            case KeyEvent.KEYCODE_MOVE_END:
                return KeyMatch.LINE_END;
            case KeyEvent.KEYCODE_DEL:
                return KeyMatch.DELETE_PREV_CHAR;
            case KeyEvent.KEYCODE_FORWARD_DEL:
                return KeyMatch.DELETE_NEXT_CHAR;
            case KeyEvent.KEYCODE_COPY:
                return KeyMatch.COPY;
            case KeyEvent.KEYCODE_C:
                return event.isCtrlPressed() ? KeyMatch.COPY : null;
            default:
                return null;
        }
    }
}
