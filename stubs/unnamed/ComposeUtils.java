// Temporary copy of members of the first-commit Kotlin class ComposeUtils (src/main/java/unnamed/ComposeUtils.kt), for the Java build until that file builds: delete this file then.
package unnamed;

public final class ComposeUtils {
    /** Compose graphics' RectF.toComposeRect: the same edges as a TextRect. */
    public static TextRect fromRectF(android.graphics.RectF rect) {
        return new TextRect(rect.left, rect.top, rect.right, rect.bottom);
    }

    private ComposeUtils() {
    }

    // A text unit of the given type bits and value.
    public static long packFloatWithFlags(float value, long type) {
        return type | (Float.floatToRawIntBits(value) & 4294967295L);
    }

    // Measures a row's or column's children from startIndex to endIndex: the rigid ones first, then the weighted
    // ones sharing what is left of the main axis; then the policy places them.
    public static MeasureResult measureFlexChildren(LinearMeasurePolicy tb, int mainAxisMin, int crossAxisMin, int mainAxisMax,
            int crossAxisMax, int spacing, MeasureScope y, java.util.List list, SizedLayoutNode[] rts, int startIndex, int endIndex,
            int[] crossAxisOffset, int lineIndex) {
        long l = spacing;
        int childCount = endIndex - startIndex;
        int[] axisSizes = new int[childCount];
        int height = 0;
        int weightedChildCount = 0;
        int frw = 0;
        int spaceLeft = 0;
        float totalWeight = 0f;
        for (int i = startIndex; i < endIndex; i++) {
            Measurable childRects = (Measurable) list.get(i);
            float weight = RowColumnUtils.getWeight(RowColumnUtils.getParentData(childRects));
            if (weight > 0f) {
                totalWeight += weight;
                weightedChildCount += 1;
            } else {
                int remaingWidth = mainAxisMax - frw;
                SizedLayoutNode childWidth = rts[i];
                if (childWidth == null) {
                    int maxChildWidth = mainAxisMax == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.max(remaingWidth, 0);
                    childWidth = childRects.measure(tb.createConstraints(0, maxChildWidth, crossAxisMax, false));
                }
                int childMainSize = tb.mainAxisSize(childWidth);
                int childCrossSize = tb.crossAxisSize(childWidth);
                axisSizes[i - startIndex] = childMainSize;
                int spaceAfter = Math.max(remaingWidth - childMainSize, 0);
                spaceLeft = Math.min(spacing, spaceAfter);
                frw += childMainSize + spaceLeft;
                height = Math.max(height, childCrossSize);
                rts[i] = childWidth;
            }
        }
        int weightedSpace;
        if (weightedChildCount == 0) {
            frw -= spaceLeft;
            weightedSpace = 0;
        } else {
            long spacingSize = (weightedChildCount - 1) * l;
            long availableSpaceForWeightedWidget = Math.max((mainAxisMax != Integer.MAX_VALUE ? mainAxisMax : mainAxisMin) - frw - spacingSize, 0L);
            float widthPerWeightedPoint = availableSpaceForWeightedWidget / totalWeight;
            for (int i = startIndex; i < endIndex; i++) {
                availableSpaceForWeightedWidget -= Math.round(RowColumnUtils.getWeight(RowColumnUtils.getParentData((Measurable) list.get(i))) * widthPerWeightedPoint);
            }
            int allocatedWidth = 0;
            for (int i = startIndex; i < endIndex; i++) {
                if (rts[i] == null) {
                    Measurable child = (Measurable) list.get(i);
                    RowColumnData info = RowColumnUtils.getParentData(child);
                    float growFactor = RowColumnUtils.getWeight(info);
                    if (!(growFactor > 0f)) {
                        LayoutPreconditions.reportError("All weights <= 0 should have placeables");
                    }
                    int signum = Long.signum(availableSpaceForWeightedWidget);
                    int target = Math.round(growFactor * widthPerWeightedPoint) + signum;
                    availableSpaceForWeightedWidget -= signum;
                    int growSize = Math.max(0, target);
                    boolean fill = info == null || info.fill;
                    SizedLayoutNode childWidth = child.measure(tb.createConstraints(fill && growSize != Integer.MAX_VALUE ? growSize : 0,
                            growSize, crossAxisMax, true));
                    int childMainSize = tb.mainAxisSize(childWidth);
                    axisSizes[i - startIndex] = childMainSize;
                    allocatedWidth += childMainSize;
                    height = Math.max(height, tb.crossAxisSize(childWidth));
                    rts[i] = childWidth;
                }
            }
            weightedSpace = (int) Math.min(Math.max(allocatedWidth + spacingSize, 0L), (long) (mainAxisMax - frw));
        }
        int mainAxisLayoutSize = Math.max(Math.max(weightedSpace + frw, 0), mainAxisMin);
        int crossAxisLayoutSize = Math.max(height, Math.max(crossAxisMin, 0));
        int[] positions = new int[childCount];
        tb.populateMainAxisPositions(mainAxisLayoutSize, axisSizes, positions, y);
        return tb.placeHelper(rts, y, positions, mainAxisLayoutSize, crossAxisLayoutSize, crossAxisOffset, lineIndex, startIndex, endIndex);
    }

    // Copies of ComposeUtils.kt's companion modifier helpers (EffectRunner holds them).
    public static Modifier materialize(UiComposer composer, ChainableModifier modifier) {
        return EffectRunner.materialize(composer, modifier);
    }

    public static Modifier paddingAll(ChainableModifier modifier, float all) {
        return EffectRunner.paddingAll(modifier, all);
    }

    public static Modifier paddingSymmetric(ChainableModifier modifier, float horizontal, float vertical) {
        return EffectRunner.padding(modifier, horizontal, vertical);
    }

    public static Modifier paddingSymmetricMasked(ChainableModifier modifier, float horizontal, float vertical, int mask) {
        return EffectRunner.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    /** padding(horizontal, vertical) with the default mask of the missing ones. */
    public static Modifier padding(ChainableModifier modifier, float horizontal, float vertical, int mask) {
        return paddingSymmetricMasked(modifier, horizontal, vertical, mask);
    }

    public static Modifier padding(ChainableModifier modifier, float horizontal, float vertical) {
        return paddingSymmetric(modifier, horizontal, vertical);
    }

    public static Modifier padding(ChainableModifier modifier, float all) {
        return paddingAll(modifier, all);
    }

    public static Modifier padding(ChainableModifier modifier, float start, float top, float end, float bottom, int mask) {
        return EffectRunner.paddingEdgesOptional(modifier, start, top, end, bottom, mask);
    }

    // Copies of ComposeUtils.kt's describePending and describeCategories.
    public static String describePending(int changes, int photos, int feedback) {
        java.util.List<String> counts = new java.util.ArrayList<>();
        if (changes > 0) {
            counts.add(changes + " \u6761\u6539\u52a8");
        }
        if (photos > 0) {
            counts.add(photos + " \u5f20\u7167\u7247");
        }
        java.util.List<String> parts = new java.util.ArrayList<>();
        if (!counts.isEmpty()) {
            parts.add(String.join("\u3001", counts) + "\u672a\u540c\u6b65");
        }
        if (feedback > 0) {
            parts.add(feedback + " \u6761\u53cd\u9988\u672a\u53d1\u9001");
        }
        return "\u8fd8\u6709 " + String.join("\u3001", parts);
    }

    public static String describeCategories(int changes, int photos, int feedback) {
        java.util.List<String> list = new java.util.ArrayList<>();
        if (changes > 0) {
            list.add("\u6539\u52a8");
        }
        if (photos > 0) {
            list.add("\u7167\u7247");
        }
        if (feedback > 0) {
            list.add("\u53cd\u9988");
        }
        if (list.isEmpty()) {
            return "\u8fd9\u4e9b\u6539\u52a8";
        }
        if (list.size() == 1) {
            return "\u8fd9\u4e9b" + list.get(0);
        }
        return "\u8fd9\u4e9b" + String.join("\u3001", list.subList(0, list.size() - 1)) + "\u548c" + list.get(list.size() - 1);
    }
}
