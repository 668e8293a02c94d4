/*
 * Composable lambda that draws a full-width image label and remembers its click action across
 * recompositions. The label text joins the moment count with one of two fixed prefixes, chosen by
 * nextStep, and a fixed suffix. The label is enabled only when count is above zero. The remembered
 * PreviewLabelAction is rebuilt only when host, title, sort order or nextStep changes, or when
 * nothing has been remembered yet.
 */
package unnamed;

public final class PreviewLabelLambda implements TwoArgFunction {
    public final boolean nextStep;
    public final int count;
    public final MembershipSyncController host;
    public final String title;
    public final SortOrder type;
    public final LicenseState firstState;
    public final LicenseState secondState;
    public final LicenseState thirdState;
    public final LicenseState fourthState;

    public PreviewLabelLambda(boolean z, int i, MembershipSyncController membershipSyncController, String str, SortOrder sortOrder, LicenseState licenseState, LicenseState licenseState2, LicenseState licenseState3, LicenseState licenseState4) {
        this.nextStep = z;
        this.count = i;
        this.host = membershipSyncController;
        this.title = str;
        this.type = sortOrder;
        this.firstState = licenseState;
        this.secondState = licenseState2;
        this.thirdState = licenseState3;
        this.fourthState = licenseState4;
    }

    @Override
    public final Object invoke3(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            boolean z = this.nextStep;
            int i = this.count;
            // Utils.concat combines the count with the prefix picked by nextStep and the fixed
            // suffix.
            String concat = Utils.concat(i, z ? "下一步：设置链接（" : "预览长图（", " 个时刻）");
            MembershipSyncController membershipSyncController = this.host;
            boolean changed = composer.changed(membershipSyncController);
            String str = this.title;
            boolean changed2 = changed | composer.changed(str);
            SortOrder sortOrder = this.type;
            // The sort order is compared by its ordinal. The four LicenseState fields are not
            // compared, so a change in them alone keeps the action that was remembered before.
            boolean changed3 = changed2 | composer.changed(sortOrder.ordinal()) | composer.changed(z);
            Object rememberedValue = composer.rememberedValue();
            if (changed3 || rememberedValue == ComposerConstants.EMPTY) {
                PreviewLabelAction previewLabelAction = new PreviewLabelAction(membershipSyncController, str, sortOrder, z, this.firstState, this.secondState, this.thirdState, this.fourthState);
                composer.updateRememberedValue(previewLabelAction);
                rememberedValue = previewLabelAction;
            }
            // The enabled argument is count > 0, so with a count of 0 the label is still shown but
            // is disabled.
            ComposeUtils2.ImageLabel(concat, (ValueProvider) rememberedValue, SizeModifiers.fillWidthFraction(NoopModifier.INSTANCE, 1.0f), i > 0, null, 0L, 0L, composer, 384, 112);
        } else {
            // Skipping keeps the label and the remembered action from the last composition.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
