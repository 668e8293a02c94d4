// Stands in for Compose text's TextDecoration: a mask of underline (1) and line-through (2).
package unnamed;

public final class FontFamilyHolder {
    public static final FontFamilyHolder None = new FontFamilyHolder(0);
    /** Underline, the decoration links get. */
    public static final FontFamilyHolder preset = new FontFamilyHolder(1);
    public static final FontFamilyHolder LineThrough = new FontFamilyHolder(2);

    public final int value;
    public final int flags;

    public FontFamilyHolder(int value) {
        this.value = value;
        this.flags = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FontFamilyHolder && ((FontFamilyHolder) o).value == this.value;
    }

    @Override
    public int hashCode() {
        return this.value;
    }
}
