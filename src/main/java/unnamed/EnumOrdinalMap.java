package unnamed;

/**
 * Switch table mapping enum ordinals to case indices.
 */
public abstract class EnumOrdinalMap {
    public static final int[] $SwitchMap$unnamed$SwitchedEnum;
    /** The disabled-account page's switch over DisableReason: TERMS_VIOLATION is its case 1. */
    public static final int[] TERMS_CASE_MAP = new int[DisableReason.values().length];

    static {
        // Each entry stores a case index starting at 1; a slot left at 0 matches no case.
        // The enums these two tables were made for are not in the program; each table is sized
        // to the entries it sets.
        int[] is = new int[3];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] is1 = new int[1];
        try {
            is1[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SwitchedEnum = is1;
        TERMS_CASE_MAP[DisableReason.TERMS_VIOLATION.ordinal()] = 1;
    }
}
