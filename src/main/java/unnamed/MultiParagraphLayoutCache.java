/*
 * Holds the inputs of a text layout and caches three results: the paragraph intrinsics, the last
 * layout result and the last measured height. Each is rebuilt only when an input it depends on
 * changes. ensureParagraph builds the intrinsics on demand, computeLayout turns them into a layout
 * for given constraints, and computeHeight and updateLayout apply their own reuse rules on top of
 * it. setDensity and update clear the caches and push a reason code onto invalidationFlags, which
 * toString reports as the history. A non-null density must be set before createLayoutResult runs,
 * because that method requires one.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class MultiParagraphLayoutCache {
    public AnnotatedText2 text;
    public FontResolver style;

    public int overflow;
    public boolean softWrap;
    public int maxLines;
    public int minLines;

    public List placeholders;
    public TextStyleBase fontFamilyResolver;

    public Density density;
    public long lastDensity;

    // 失效历史：每次左移 2 位，低 2 位记录原因
    public long invalidationFlags;

    /**
     * Set to null by setDensity and update, then rebuilt lazily by ensureParagraph.
     */
    public MultiParagraphIntrinsics paragraph;
    public LayoutDirection layoutDirection;

    public TextLayout textLayoutResult;
    public MinLinesConstrainer intrinsicsCache;

    /**
     * -1 in both width fields means no height is cached. Any call to update or any density change
     * resets them.
     */
    public int cachedInputWidth;
    public int cachedResultWidth;

    public MultiParagraphLayoutCache(final AnnotatedText2 text, final TextStyleBase fontFamilyResolver, final FontResolver style, final int overflow, final boolean softWrap, final int maxLines, final int minLines, final List placeholders) {
        this.text = text;
        this.style = style;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.placeholders = placeholders;
        this.lastDensity = InlineDensity.UNSPECIFIED;
        this.fontFamilyResolver = fontFamilyResolver;
        this.cachedInputWidth = -1;
        this.cachedResultWidth = -1;
    }

    public final int computeHeight(final int width, final LayoutDirection layoutDirection) {
        final int cachedInputWidth = this.cachedInputWidth;
        final int cachedResultWidth = this.cachedResultWidth;
        // A hit needs the same width and a filled cache. The layout direction is not part of the
        // key, so a direction change alone returns the cached height.
        if (width == cachedInputWidth && cachedInputWidth != -1) {
            return cachedResultWidth;
        }
        // Width is fixed to the requested value and height is unbounded, so the result is the
        // text's natural height at that width.
        long constraints = ConstraintsFactory.create(0, width, 0, Integer.MAX_VALUE);
        if (this.minLines > 1) {
            final MinLinesConstrainer intrinsicsCache = this.intrinsicsCache;
            final TextStyleBase fontFamilyResolver = this.fontFamilyResolver;
            final Density density = this.density;
            constraints = (this.intrinsicsCache = TextLayoutUtil.minLinesConstrainer(intrinsicsCache, layoutDirection, fontFamilyResolver, density, this.style)).coerceMinLines(this.minLines, constraints);
        }
        // The layout height is rounded up, then raised to the minimum height that the min-lines
        // constraint may have imposed.
        int height = TextLayoutUtil.ceilToInt(this.computeLayout(constraints, layoutDirection).height);
        final int minHeight = Constraints.getMinHeight(constraints);
        if (height < minHeight) {
            height = minHeight;
        }
        this.cachedInputWidth = width;
        this.cachedResultWidth = height;
        return height;
    }

    public final MultiParagraphLayout computeLayout(final long constraints, final LayoutDirection layoutDirection) {
        final MultiParagraphIntrinsics ensureParagraph = this.ensureParagraph(layoutDirection);
        final long finalConstraints = TextWidthUtil.finalConstraints(constraints, this.softWrap, this.overflow, ensureParagraph.getMaxIntrinsicWidth());
        final boolean softWrap = this.softWrap;
        final int overflow = this.overflow;
        final int maxLines = this.maxLines;
        // 不换行且溢出方式为 2、4、5，或 maxLines 小于 1 时只排一行
        final int lines = !softWrap && (overflow == 2 || overflow == 4 || overflow == 5) || maxLines < 1 ? 1 : maxLines;
        return new MultiParagraphLayout(ensureParagraph, finalConstraints, lines, overflow);
    }

    public final boolean updateLayout(long constraints, final LayoutDirection layoutDirection) {
        // Every call records reason 3, even one that returns false. Starting from 0, two calls
        // leave 0b1111 = 15.
        this.invalidationFlags = (this.invalidationFlags << 2 | 3L);
        if (this.minLines > 1) {
            final MinLinesConstrainer intrinsicsCache = this.intrinsicsCache;
            final TextStyleBase fontFamilyResolver = this.fontFamilyResolver;
            final Density density = this.density;
            constraints = (this.intrinsicsCache = TextLayoutUtil.minLinesConstrainer(intrinsicsCache, layoutDirection, fontFamilyResolver, density, this.style)).coerceMinLines(this.minLines, constraints);
        }
        final TextLayout textLayoutResult = this.textLayoutResult;
        if (textLayoutResult != null) {
            final MultiParagraphLayout multiParagraphLayout = textLayoutResult.paragraphs;
            final LayoutInput layoutInput = textLayoutResult.input;
            // Stale resolved fonts always force a fresh layout, whatever the constraints.
            if (!multiParagraphLayout.content.hasStaleResolvedFonts()) {
                final LayoutDirection lastDirection = layoutInput.layoutDirection;
                final long lastConstraints = layoutInput.constraints;
                // 约束变化不影响排版时复用已有段落
                if (layoutDirection == lastDirection
                        && (Constraints.isSame(constraints, lastConstraints)
                        || Constraints.getMaxWidth(constraints) == Constraints.getMaxWidth(lastConstraints)
                        && Constraints.getMinWidth(constraints) == Constraints.getMinWidth(lastConstraints)
                        && !(Constraints.getMaxHeight(constraints) < multiParagraphLayout.height)
                        && !multiParagraphLayout.didExceedMaxLines)) {
                    final TextLayout current = this.textLayoutResult;
                    // Returns false only when the constraints are exactly those of the cached
                    // result. Compatible but different constraints keep the paragraphs and only
                    // rebuild the result around them.
                    if (Constraints.isSame(constraints, current.input.constraints)) {
                        return false;
                    }
                    final TextLayout previous = this.textLayoutResult;
                    this.textLayoutResult = this.createLayoutResult(layoutDirection, constraints, previous.paragraphs);
                    return true;
                }
            }
        }
        this.textLayoutResult = this.createLayoutResult(layoutDirection, constraints, this.computeLayout(constraints, layoutDirection));
        return true;
    }

    /**
     * Density and font scale are packed into one long, so a new Density object with equal values
     * counts as unchanged.
     */
    public final void setDensity(final Density density) {
        final Density previous = this.density;
        long packed;
        if (density != null) {
            final int flags = InlineDensity.DEFAULT_FLAGS;
            packed = InlineDensity.pack(density.getDensity(), density.getFontScale());
        } else {
            packed = InlineDensity.UNSPECIFIED;
        }
        // The first density is stored without clearing caches or recording history.
        if (previous == null) {
            this.density = density;
            this.lastDensity = packed;
            return;
        }
        // Setting null after a non-null density always invalidates, because the equality shortcut
        // applies only to non-null densities.
        if (density != null && this.lastDensity == packed) {
            return;
        }
        this.density = density;
        this.lastDensity = packed;
        // Pushes reason 1. After an update has left 2 in the history, this makes it 0b1001 = 9.
        this.invalidationFlags = (this.invalidationFlags << 2 | 0x1L);
        this.paragraph = null;
        this.textLayoutResult = null;
        this.cachedResultWidth = -1;
        this.cachedInputWidth = -1;
    }

    public final MultiParagraphIntrinsics ensureParagraph(final LayoutDirection layoutDirection) {
        MultiParagraphIntrinsics paragraph = this.paragraph;
        // Rebuilt when there is no cached instance, when the direction differs from the one it was
        // built for, or when its resolved fonts are stale; otherwise the cached instance is
        // returned.
        if (paragraph == null || layoutDirection != this.layoutDirection || paragraph.hasStaleResolvedFonts()) {
            this.layoutDirection = layoutDirection;
            final AnnotatedText2 text = this.text;
            final TextStyleBase resolve = TextLayoutUtil.resolveDefaults(this.fontFamilyResolver, layoutDirection);
            final Density density = this.density;
            final FontResolver style = this.style;
            final List placeholders = this.placeholders;
            final List list = (placeholders == null) ? EmptyList.INSTANCE : placeholders;
            final boolean softWrap = this.softWrap;
            paragraph = new MultiParagraphIntrinsics(text, density, style, resolve, list, softWrap);
        }
        this.paragraph = paragraph;
        return paragraph;
    }

    public final TextLayout createLayoutResult(final LayoutDirection layoutDirection, final long constraints, final MultiParagraphLayout multiParagraphLayout) {
        // The reported width is the narrower of the laid-out width and the max intrinsic width, so
        // short text does not claim the full available width.
        final float value = Math.min(multiParagraphLayout.content.getMaxIntrinsicWidth(), multiParagraphLayout.width);
        final AnnotatedText2 text = this.text;
        final TextStyleBase fontFamilyResolver = this.fontFamilyResolver;
        List placeholders;
        if ((placeholders = this.placeholders) == null) {
            placeholders = EmptyList.INSTANCE;
        }
        final int maxLines = this.maxLines;
        final boolean softWrap = this.softWrap;
        final int overflow = this.overflow;
        final Density density = Objects.requireNonNull(this.density);
        final FontResolver style = this.style;
        // 宽放高 32 位、高放低 32 位
        return new TextLayout(new LayoutInput(text, fontFamilyResolver, placeholders, maxLines, softWrap, overflow, (DensityConversions) density, layoutDirection, style, constraints), multiParagraphLayout, ConstraintsFactory.constrain(constraints, (long) TextLayoutUtil.ceilToInt(value) << 32 | (TextLayoutUtil.ceilToInt(multiParagraphLayout.height) & 0xFFFFFFFFL)));
    }

    public final void update(final AnnotatedText2 text, final TextStyleBase fontFamilyResolver, final FontResolver style, final int overflow, final boolean softWrap, final int maxLines, final int minLines, final List placeholders) {
        this.text = text;
        // Compared against the previous resolver before it is replaced.
        final boolean c = fontFamilyResolver.hasSameLayoutAffectingAttributes(this.fontFamilyResolver);
        this.fontFamilyResolver = fontFamilyResolver;
        if (!c) {
            // A layout-affecting font change pushes an extra reason 0 before the reason 2 below.
            // Starting from 1, the history becomes 4 and then 18.
            this.invalidationFlags <<= 2;
            this.paragraph = null;
            this.textLayoutResult = null;
            this.cachedResultWidth = -1;
            this.cachedInputWidth = -1;
        }
        this.style = style;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.placeholders = placeholders;
        this.invalidationFlags = (this.invalidationFlags << 2 | 0x2L);
        // All caches are cleared whether or not any value actually changed, so every update forces
        // a full relayout.
        this.paragraph = null;
        this.textLayoutResult = null;
        this.cachedResultWidth = -1;
        this.cachedInputWidth = -1;
    }

    @Override
    public final String toString() {
        final TextLayout textLayoutResult = this.textLayoutResult;
        Object a = "null";
        String s;
        if (textLayoutResult != null) {
            s = "<TextLayoutResult>";
        } else {
            s = "null";
        }
        final String b = InlineDensity.describe(this.lastDensity);
        final long history = this.invalidationFlags;
        final TextLayout textLayoutResult2 = this.textLayoutResult;
        if (textLayoutResult2 != null) {
            final LayoutInput input = textLayoutResult2.input;
            if (input != null) {
                a = new Constraints(input.constraints);
            }
        }
        // Reports only whether a result exists, the packed density, the raw history and the last
        // constraints; the text itself is left out.
        return ResourceUtils.builderOf("MultiParagraphLayoutCache(textLayoutResult=", s, ", lastDensity=", b, ", history=").append(history).append(", constraints=").append(a).append(")").toString();
    }
}
