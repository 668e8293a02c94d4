package unnamed;

/**
 * Maps SelectionHandle ordinals 0 to 2 to switch labels 1 to 3. The array is sized by values().length, so
 * any further constants map to 0.
 */
public abstract class ModeKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$t81;

    static {
        int[] iArr = new int[SelectionHandle.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$unnamed$t81 = iArr;
    }
}
