/*
 * Defers a call to one of three composable functions until a composer and a change value arrive.
 * Each constructor records its target in caseIndex: 0 for coverImage, 1 for fuzzyDatePicker, 2 for
 * ShareEntryRow. It stores its arguments in shared generic slots, and invoke3 casts the slots back
 * and forwards them with the composer. The slot layout differs per constructor, so a change to one
 * constructor must be matched in its switch branch.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.FuzzyDate;

public final class ComposeRequestLambda implements TwoArgFunction {
    public final Object callback;
    /**
     * Fixed by the constructor to 0, 1 or 2. Value 2 is handled by the default branch.
     */
    public final int caseIndex;
    /**
     * endIndex and startIndex hold the two trailing int arguments. endIndex is forwarded
     * unchanged. startIndex is forwarded with bit 0 set, after passing through
     * StateFactory.updateChangedFlags.
     */
    public final int endIndex;
    public final boolean flag;
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final int startIndex;
    public final Object third;

    /**
     * Case 0 layout: first holds the item, second the shape, third the media source, fourth the
     * modifier, and callback the ComposeLambda action.
     */
    public ComposeRequestLambda(CoverMediaItem item, ChainableModifier chainableModifier, CoverShape shape, boolean z, CoverMediaSource mediaSource, ComposeLambda composableLambda, int i, int i2) {
        this.caseIndex = 0;
        this.first = item;
        this.fourth = chainableModifier;
        this.second = shape;
        this.flag = z;
        this.third = mediaSource;
        this.callback = composableLambda;
        this.startIndex = i;
        this.endIndex = i2;
    }

    /**
     * Case 1 layout: first and third hold the two FuzzyDate values, second the value provider,
     * fourth the change callback, and callback the String.
     */
    public ComposeRequestLambda(FuzzyDate fuzzyDate, SingleArgLambda onChange, ValueProvider valueProvider, FuzzyDate fuzzyDate2, boolean z, String str, int i, int i2) {
        this.caseIndex = 1;
        this.first = fuzzyDate;
        this.fourth = onChange;
        this.second = valueProvider;
        this.third = fuzzyDate2;
        this.flag = z;
        this.callback = str;
        this.startIndex = i;
        this.endIndex = i2;
    }

    /**
     * Case 2 layout: first and second hold the two strings, third the icon, fourth the modifier,
     * and callback the ValueProvider.
     */
    public ComposeRequestLambda(String str, String str2, ImageVectorIcon icon, ChainableModifier chainableModifier, boolean z, ValueProvider valueProvider, int i, int i2) {
        this.caseIndex = 2;
        this.first = str;
        this.second = str2;
        this.third = icon;
        this.fourth = chainableModifier;
        this.flag = z;
        this.callback = valueProvider;
        this.startIndex = i;
        this.endIndex = i2;
    }

    @Override
    public final Object invoke3(Object composer, Object changed) {
        switch (this.caseIndex) {
            case 0:
                CoverMediaItem item = (CoverMediaItem) this.first;
                ChainableModifier modifier = (ChainableModifier) this.fourth;
                CoverShape shape = (CoverShape) this.second;
                CoverMediaSource mediaSource = (CoverMediaSource) this.third;
                ComposeLambda action = (ComposeLambda) this.callback;
                ComposerBase $composer = (ComposerBase) composer;
                ((Integer) changed).getClass();
                // Example: a startIndex of 6 is passed as 7 to updateChangedFlags.
                int $dirty = StateFactory.updateChangedFlags(this.startIndex | 1);
                ComposeUtils2.coverImage(item, modifier, shape, this.flag, mediaSource, action, $composer, $dirty, this.endIndex);
                return Unit.a;
            case 1:
                FuzzyDate fuzzyDate = (FuzzyDate) this.first;
                SingleArgLambda onChange = (SingleArgLambda) this.fourth;
                NoArgLambda valueProvider = (NoArgLambda) this.second;
                FuzzyDate fuzzyDate2 = (FuzzyDate) this.third;
                String str = (String) this.callback;
                ComposerBase $composer2 = (ComposerBase) composer;
                ((Integer) changed).getClass();
                int $dirty2 = StateFactory.updateChangedFlags(this.startIndex | 1);
                FuzzyDatePickerKt.fuzzyDatePicker(fuzzyDate, onChange, valueProvider, fuzzyDate2, this.flag, str, $composer2, $dirty2, this.endIndex);
                return Unit.a;
            default:
                String str2 = (String) this.first;
                String str3 = (String) this.second;
                ImageVectorIcon icon = (ImageVectorIcon) this.third;
                ChainableModifier modifier2 = (ChainableModifier) this.fourth;
                ValueProvider valueProvider2 = (ValueProvider) this.callback;
                ComposerBase $composer3 = (ComposerBase) composer;
                ((Integer) changed).getClass();
                int $dirty3 = StateFactory.updateChangedFlags(this.startIndex | 1);
                ShareScreensKt.ShareEntryRow(str2, str3, (TextStyle2) icon, modifier2, this.flag, valueProvider2, (Composer) $composer3, $dirty3, this.endIndex);
                return Unit.a;
        }
    }
}
