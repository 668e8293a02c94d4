package unnamed;

/**
 * Formats a colour channel (0 to 255) as two upper-case hex digits, for joining into "#RRGGBB".
 */
public final class HexFormatter implements Function1 {
    public final int kind;

    public HexFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return String.format("%02X", ((Number) value).intValue());
    }
}
