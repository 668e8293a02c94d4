/*
 * An immutable set of five colors stored as longs, for the normal and disabled states of a context
 * menu. The colors are compared field by field with Uint64.sameValue and printed through
 * Color2.describe.
 */
package unnamed;

public final class ContextMenuColors {

    public final long backgroundColor;

    public final long textColor;

    public final long iconColor;

    public final long disabledTextColor;

    public final long disabledIconColor;

    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other != null && other instanceof ContextMenuColors) {
                ContextMenuColors otherColors = (ContextMenuColors) other;
                int colorPart = Color2.sentinel;
                // All five colors must match, and they are compared in the same order that
                // hashCode folds them.
                return Uint64.sameValue(this.backgroundColor, otherColors.backgroundColor) 
                    && Uint64.sameValue(this.textColor, otherColors.textColor) 
                    && Uint64.sameValue(this.iconColor, otherColors.iconColor) 
                    && Uint64.sameValue(this.disabledTextColor, otherColors.disabledTextColor) 
                    && Uint64.sameValue(this.disabledIconColor, otherColors.disabledIconColor);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int colorPart = Color2.sentinel;
        // Starts from Long.hashCode(backgroundColor) * 31 and folds in the text, icon and disabled
        // text colors through Utils.hashLong with multiplier 31. It then adds the plain
        // Long.hashCode of disabledIconColor, so the last color is not multiplied again.
        int hash = Utils.hashLong(Utils.hashLong(Utils.hashLong(Long.hashCode(this.backgroundColor) * 31, 31, this.textColor), 31, this.iconColor), 31, this.disabledTextColor);
        return Long.hashCode(this.disabledIconColor) + hash;
    }

    @Override
    public final String toString() {
        // Each color is printed through Color2.describe instead of as a raw long.
        return "ContextMenuColors(backgroundColor=" + Color2.describe(this.backgroundColor) 
            + ", textColor=" + Color2.describe(this.textColor) 
            + ", iconColor=" + Color2.describe(this.iconColor) 
            + ", disabledTextColor=" + Color2.describe(this.disabledTextColor) 
            + ", disabledIconColor=" + Color2.describe(this.disabledIconColor) + ")";
    }
}
