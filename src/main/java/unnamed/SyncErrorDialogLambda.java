/*
 * Renders one text line about unsynced items when invoked with a Composer and a flag int. Variants
 * 0 and 2 show the pending counts from ComposeUtils.describePending in headlineMedium with the
 * primary color. Variant 1 warns that exiting now loses the described categories and advises
 * waiting online until sync finishes. The default variant gives the same loss warning for a
 * disabled account and suggests exporting local data first. Both warnings use titleLarge with the
 * error color.
 */
package unnamed;

public final class SyncErrorDialogLambda implements TwoArgFunction {
    public final int variant;
    public final Unsynced unsynced;

    public SyncErrorDialogLambda(Unsynced unsynced, int variant) {
        this.variant = variant;
        this.unsynced = unsynced;
    }

    @Override // unnamed.TwoArgFunction
    public final Object invoke3(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        Unsynced unsynced = this.unsynced;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The condition given to shouldExecute is false only when the two low flag bits
                // equal 2; for example, 2 gives false while 0, 1 or 3 give true.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    String strFormatPendingCounts = ComposeUtils.describePending(unsynced.count, unsynced.photos, unsynced.feedback);
                    // Typography comes from the TextTheme at ThemeApplier.lruCache and color from
                    // the LocalTextSettings at ContainerHost.localContainerState; the other
                    // TextPresenter arguments are zeros, nulls or false.
                    TextStyleBase strongUnit = ((TextTheme) composer.consume(ThemeApplier.lruCache)).typography.headlineMedium;
                    TextPresenter.show(strFormatPendingCounts, null, ((LocalTextSettings) composer.consume(ContainerHost.localContainerState)).colorScheme.primary, 0L, 0L, null, 0L, 0, false, 0, 0, strongUnit, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // ComposeUtils.describeCategories builds the middle of the sentence from the
                    // same three counts.
                    String strConcat = ResourceUtils.concat("现在退出，", ComposeUtils.describeCategories(unsynced.count, unsynced.photos, unsynced.feedback), "会丢失。建议联网等待同步完成。");
                    TextStyleBase strongUnit2 = ((TextTheme) composer2.consume(ThemeApplier.lruCache)).typography.titleLarge;
                    TextPresenter.show(strConcat, null, ((LocalTextSettings) composer2.consume(ContainerHost.localContainerState)).colorScheme.error, 0L, 0L, null, 0L, 0, false, 0, 0, strongUnit2, composer2, 0, 0, 131066);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // Identical to variant 0.
                    String strFormatPendingCounts2 = ComposeUtils.describePending(unsynced.count, unsynced.photos, unsynced.feedback);
                    TextStyleBase strongUnit3 = ((TextTheme) composer3.consume(ThemeApplier.lruCache)).typography.headlineMedium;
                    TextPresenter.show(strFormatPendingCounts2, null, ((LocalTextSettings) composer3.consume(ContainerHost.localContainerState)).colorScheme.primary, 0L, 0L, null, 0L, 0, false, 0, 0, strongUnit3, composer3, 0, 0, 131066);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    // Unlike variant 1, this message says sync is not possible while the account
                    // is disabled.
                    String strConcat2 = ResourceUtils.concat("账号停用期间不能同步，现在退出", ComposeUtils.describeCategories(unsynced.count, unsynced.photos, unsynced.feedback), "会丢失。可以先导出本机数据。");
                    TextStyleBase strongUnit4 = ((TextTheme) composer4.consume(ThemeApplier.lruCache)).typography.titleLarge;
                    TextPresenter.show(strConcat2, null, ((LocalTextSettings) composer4.consume(ContainerHost.localContainerState)).colorScheme.error, 0L, 0L, null, 0L, 0, false, 0, 0, strongUnit4, composer4, 0, 0, 131066);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
        }
    }
}
