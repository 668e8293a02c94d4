/*
 * Finds, among the paragraph entries in list.infoList, the largest intrinsic width and returns it
 * boxed as a Float, or 0 when the list is empty. Kind 0 compares each entry's maximum intrinsic
 * width, and every other kind compares the minimum intrinsic width read through layoutIntrinsics.
 * The scan runs on each provideValue call, so the value reflects the entries present at that
 * moment.
 */
package unnamed;

import java.util.ArrayList;

public final class MaxValueSelector implements ValueProvider {
    public final int kind;
    public final MultiParagraphIntrinsics list;

    public MaxValueSelector(MultiParagraphIntrinsics list, int kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object provideValue() {
        int i = this.kind;
        MultiParagraphIntrinsics list = this.list;
        // Both scans start at index 1 because element 0 seeds the running maximum.
        int i2 = 1;
        switch (i) {
            case 0: {
                ArrayList arrayList = (ArrayList) list.infoList;
                Object maxBy = null;
                if (!arrayList.isEmpty()) {
                    maxBy = arrayList.get(0);
                    float fA = ((ParagraphEntry) maxBy).intrinsics.getMaxIntrinsicWidth();
                    int lastIndex = arrayList.size() - 1;
                    if (i2 <= lastIndex) {
                        while (true) {
                            Object obj2 = arrayList.get(i2);
                            float fA3 = ((ParagraphEntry) obj2).intrinsics.getMaxIntrinsicWidth();
                            // Float.compare with a strict less-than keeps the earliest of equal
                            // widths and ranks NaN above every number, so a NaN width would win.
                            // Example: widths 3, 7, 7 select the entry at index 1 and return 7.
                            if (Float.compare(fA, fA3) < 0) {
                                maxBy = obj2;
                                fA = fA3;
                            }
                            if (i2 == lastIndex) {
                                break;
                            }
                            i2++;
                        }
                    }
                }
                ParagraphEntry selector2 = (ParagraphEntry) maxBy;
                // The width is read again from the chosen entry instead of reusing fA; null here
                // only means the list was empty, which gives 0.
                if (selector2 != null) {
                    return selector2.intrinsics.getMaxIntrinsicWidth();
                }
                return Float.valueOf(0.0f);
            }
            default: {
                float maxValue2 = 0.0f;
                ArrayList arrayList2 = (ArrayList) list.infoList;
                Object maxBy2 = null;
                if (!arrayList2.isEmpty()) {
                    maxBy2 = arrayList2.get(0);
                    float fC = ((ParagraphEntry) maxBy2).intrinsics.layoutIntrinsics.getMinIntrinsicWidth();
                    int lastIndex2 = arrayList2.size() - 1;
                    if (i2 <= lastIndex2) {
                        while (true) {
                            Object obj4 = arrayList2.get(i2);
                            float fC3 = ((ParagraphEntry) obj4).intrinsics.layoutIntrinsics.getMinIntrinsicWidth();
                            // Same strict comparison as kind 0, applied to minimum intrinsic
                            // widths.
                            if (Float.compare(fC, fC3) < 0) {
                                maxBy2 = obj4;
                                fC = fC3;
                            }
                            if (i2 == lastIndex2) {
                                break;
                            }
                            i2++;
                        }
                    }
                }
                ParagraphEntry selector4 = (ParagraphEntry) maxBy2;
                if (selector4 != null) {
                    maxValue2 = selector4.intrinsics.layoutIntrinsics.getMinIntrinsicWidth();
                }
                return Float.valueOf(maxValue2);
            }
        }
    }
}
