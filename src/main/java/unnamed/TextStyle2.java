/*
 * Holds a text style as an immutable value that also implements three icon interfaces. Each new
 * instance takes a serial number from a shared counter incremented under a lock. equals and
 * hashCode compare every field except that serial, so two styles with the same settings are equal
 * even though their ids differ.
 */
package unnamed;

public final class TextStyle2 implements IconImage, ImageVectorIcon, VectorIcon {
    public final String fontFamily;
    public final float fontSize;
    public final float letterSpacing;
    public final float lineHeight;
    public final float paragraphSpacing;
    public final GroupNode fontWeight;
    public final long seed;
    public final int maxLines;
    public final boolean softWrap;
    public final int serialId;

    /**
     * Lock object for instanceCounter; the constructor increments the counter only while holding
     * it.
     */
    public static final IntBox counterLock = new IntBox(0);

    /**
     * The next serial to hand out; the first instance gets 0.
     */
    public static int instanceCounter = 0;

    public TextStyle2(String fontFamily, float fontSize, float letterSpacing, float lineHeight, float paragraphSpacing, GroupNode fontWeight, long seed, int maxLines, boolean softWrap) {
        int id;

        // The lock makes read-and-increment atomic, so two threads constructing at the same time
        // never get the same id.
        synchronized (counterLock) {
            id = instanceCounter++;
        }

        this.fontFamily = fontFamily;
        this.fontSize = fontSize;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.paragraphSpacing = paragraphSpacing;
        this.fontWeight = fontWeight;
        this.seed = seed;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.serialId = id;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean same = false;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextStyle2)) {
            return false;
        }
        String otherFamily = ((TextStyle2) obj).fontFamily;
        if (Objects2.equal(this.fontFamily, otherFamily)) {
            // fontSize and letterSpacing are compared through Length.areEqual, while lineHeight
            // and paragraphSpacing use ==. Under ==, NaN never equals itself and 0.0 equals -0.0.
            if (Length.areEqual(this.fontSize, ((TextStyle2) obj).fontSize)) {
                if (Length.areEqual(this.letterSpacing, ((TextStyle2) obj).letterSpacing) && this.lineHeight == ((TextStyle2) obj).lineHeight && this.paragraphSpacing == ((TextStyle2) obj).paragraphSpacing && this.fontWeight.equals(((TextStyle2) obj).fontWeight)) {
                    // seed is compared through Uint64.sameValue, which is plain long equality.
                    if (Uint64.sameValue(this.seed, ((TextStyle2) obj).seed) && this.maxLines == ((TextStyle2) obj).maxLines && this.softWrap == ((TextStyle2) obj).softWrap) {
                        same = true;
                    }
                }
            }
        }
        return same;
    }

    @Override
    public final int hashCode() {
        // fontFamily and fontWeight must be non-null, or hashCode throws NullPointerException;
        // equals also calls fontWeight.equals directly.
        int hashCode = this.fontFamily.hashCode() * 31;
        int result = ResourceUtils.hashCombine(this.fontSize, hashCode, 31);
        result = ResourceUtils.hashCombine(this.letterSpacing, result, 31);
        result = ResourceUtils.hashCombine(this.lineHeight, result, 31);
        result = ResourceUtils.hashCombine(this.paragraphSpacing, result, 31);
        // Fields are folded in with multiplier 31 in the same order equals checks them, so equal
        // styles hash alike.
        result = (this.fontWeight.hashCode() + result) * 31;
        result = Utils.combineHash(result, 31, this.seed);
        result = Utils.combineIntHash(this.maxLines, result, 31);
        return Boolean.hashCode(this.softWrap) + result;
    }
}
