/*
 * Lambda body that lays out a settings panel as a LazyGrid. The grid has two fixed columns when
 * wide and one otherwise. Its content comes from a TimelineListBuilder that is stored in the
 * composer and rebuilt only when a compared captured value has changed. When the composer's R
 * check declines, U() runs and nothing is laid out.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import wiki.zyue.timeline.shared.model.UserSettings;

public final class SettingsPanelContent implements Invokable3 {
    public final boolean $wide;
    public final NoArgLambda $onAction;
    public final UserSettings $settings;
    public final MembershipSyncController $syncViewModel;
    public final boolean $editable;
    public final List $primaryItems;
    public final List $secondaryItems;
    public final Set $selectedIds;
    public final SingleArgLambda $onItemClick;

    public SettingsPanelContent(MembershipSyncController membershipSyncController, NoArgLambda onAction, SingleArgLambda onItemClick, List primaryItems, List secondaryItems, Set selectedIds, UserSettings userSettings, boolean wide, boolean editable) {
        this.$wide = wide;
        this.$onAction = onAction;
        this.$settings = userSettings;
        this.$syncViewModel = membershipSyncController;
        this.$editable = editable;
        this.$primaryItems = primaryItems;
        this.$secondaryItems = secondaryItems;
        this.$selectedIds = selectedIds;
        this.$onItemClick = onItemClick;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        ComposerBase composer = (ComposerBase) obj2;
        int intValue = (Integer) obj3;
        // The lambda's third argument carries change bits. If bit 4 is set and bit 0 is clear, for
        // example 16, then 16 & 17 == 16 and R may skip the body.
        if (composer.R(intValue & 1, (intValue & 17) != 16)) {
            boolean isExpanded = this.$wide;
            // FixedGridCells gets 2 when $wide is true, otherwise 1.
            FixedGridCells composeLayout = new FixedGridCells(isExpanded ? 2 : 1);
            SpacingValues spacingValues = SizeModifierFunctions.c;
            PaddingValuesSpec widthPlacement = ay.r(120.0f);
            // The |= operator does not short-circuit, so every captured value is compared through
            // the composer on each pass, even after one has already changed.
            boolean changed = composer.h(isExpanded);
            NoArgLambda onAction = this.$onAction;
            changed |= composer.g(onAction);
            UserSettings settings = this.$settings;
            changed |= composer.i(settings);
            MembershipSyncController syncViewModel = this.$syncViewModel;
            changed |= composer.g(syncViewModel);
            boolean editable = this.$editable;
            changed |= composer.h(editable);
            List primaryItems = this.$primaryItems;
            changed |= composer.i(primaryItems);
            List secondaryItems = this.$secondaryItems;
            changed |= composer.i(secondaryItems);
            Set selectedIds = this.$selectedIds;
            changed |= composer.i(selectedIds);
            Object gridContent = composer.M();
            // ComposerEmptyHolder.a marks an empty slot, so the first pass always builds a
            // TimelineListBuilder and stores it with j0.
            if (changed || gridContent == ComposerEmptyHolder.a) {
                TimelineListBuilder builder = new TimelineListBuilder(syncViewModel, onAction, this.$onItemClick, primaryItems, secondaryItems, selectedIds, settings, editable, isExpanded);
                composer.j0(builder);
                gridContent = builder;
            }
            // The remembered builder is passed as the grid's content lambda, so an unchanged
            // builder is reused as the same object across passes.
            LazyGrid.a(composeLayout, spacingValues, null, widthPlacement, null, null, null, false, null, (SingleArgLambda) gridContent, composer, 3120);
        } else {
            composer.U();
        }
        return Unit.a;
    }
}
