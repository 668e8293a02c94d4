/*
 * Composes the body of a dialog in which a support request asks the user to upload device
 * diagnostics. It lays out a column with these parts: a row holding an icon box and a title over a
 * subtitle, a description that adds the estimated size when it is known, a privacy note and a
 * preview text action. Below them come a full-width upload button and a row with reject and later
 * actions. The upload and reject actions are DiagnosticsLoadTask objects kept in composer slots.
 * They are rebuilt only when the request, view state, target or submit callback change. isBusy
 * disables upload, reject and later, and a null request also disables upload.
 */
package unnamed;

import wiki.zyue.timeline.shared.api.support.PendingDiagnosticsRequest;

/**
 * Each $ field holds a value captured for the lambda and read on every recomposition.
 */
public final class FeedbackDiagnosticsDialog implements TriFunction {
    public final MembershipSyncController $viewState;
    public final LicenseState $rejectState;
    /**
     * Called directly by the later action, with no remembered wrapper.
     */
    public final ValueProvider $onLater;
    /**
     * Passed into both load tasks and part of both tasks' change checks.
     */
    public final ValueProvider $onSubmit;
    public final LicenseState $diagnosticsSize;
    /**
     * May be null: then the subtitle is empty and upload is disabled.
     */
    public final PendingDiagnosticsRequest $request;
    public final TimelineRepository4 $target;
    public final LicenseState $uploadProgress;
    public final boolean $isBusy;

    public FeedbackDiagnosticsDialog(MembershipSyncController $viewState, PendingDiagnosticsRequest $request, TimelineRepository4 $target, ValueProvider $onSubmit, boolean $isBusy, LicenseState $diagnosticsSize, LicenseState $uploadProgress, ValueProvider $onLater, LicenseState $rejectState) {
        super();
        this.$viewState = $viewState;
        this.$request = $request;
        this.$target = $target;
        this.$onSubmit = $onSubmit;
        this.$isBusy = $isBusy;
        this.$diagnosticsSize = $diagnosticsSize;
        this.$uploadProgress = $uploadProgress;
        this.$onLater = $onLater;
        this.$rejectState = $rejectState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int $changed = (Integer) changedArg;
        // shouldExecute gets bit 0 of $changed and whether bits 0 and 4 differ from exactly 16.
        // With $changed 16, ($changed & 17) is 16, so the second argument is false. When it
        // returns false, skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
            NoopModifier base = NoopModifier.INSTANCE;
            // The outer column fills the full width, with padding 20 and 8.
            ChainableModifier modifier = ComposeUtils.sizeWithPadding(SizeModifiers.fillWidthFraction(base, (float) 1.0F), 20.0F, 8.0F);
            VerticalArrangement columnArrangement = Arrangements.TOP;
            HorizontalBias columnAlignment = Alignments.START;
            ColumnMeasurePolicy columnPolicy = StyleHelpers.rememberStyle(columnArrangement, columnAlignment, composer, 0);
            int columnKeyHash = Long.hashCode(composer.currentKey);
            ComposeOwner columnLocals = composer.currentOwner();
            ChainableModifier columnModifier = ComposeUtils.materialize(composer, modifier);
            // Every layout node here follows the same steps. It starts a group and creates a node
            // when inserting or reuses the existing one. Then it updates measure policy, locals,
            // key hash and modifier, and endGroup(true) later closes the groups in reverse order.
            composer.startGroup();
            if (composer.inserting) {
                composer.createNode(NoOpDelegate.NODE_CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeUtils3.updateIfChanged(NodeKeys.SET_MEASURE_POLICY, composer, columnPolicy);
            ComposeUtils3.updateIfChanged(NodeKeys.SET_LOCALS, composer, columnLocals);
            ComposeUtils3.updateIfChanged(NodeKeys.SET_COMPOSITE_KEY_HASH, composer, columnKeyHash);
            ComposeUtils3.sideEffectInit(composer);
            ComposeUtils3.updateIfChanged(NodeKeys.SET_MODIFIER, composer, columnModifier);
            VerticalBias rowAlignment = Alignments.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RememberUtils.rememberKey(Arrangements.START, rowAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.currentKey);
            ComposeOwner rowLocals = composer.currentOwner();
            ChainableModifier rowModifier = ComposeUtils.materialize(composer, base);
            composer.startGroup();
            if (composer.inserting) {
                composer.createNode(NoOpDelegate.NODE_CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeUtils3.updateIfChanged(NodeKeys.SET_MEASURE_POLICY, composer, rowPolicy);
            ComposeUtils3.updateIfChanged(NodeKeys.SET_LOCALS, composer, rowLocals);
            ResourceUtils.updateAndInit(rowKeyHash, composer, NodeKeys.SET_COMPOSITE_KEY_HASH, composer);
            ComposeUtils3.updateIfChanged(NodeKeys.SET_MODIFIER, composer, rowModifier);
            // The icon box is 44 in size, clipped to the medium shape and filled with the accent
            // container colour. The icon inside is drawn in the on-accent colour.
            ChainableModifier iconBoxModifier = ComposeUtils2.applyBackground(ClipModifiers.clip(SizeModifiers.size(base, (float) 44.0F), EmptyMarker2.shapes(composer).mediumShape), EmptyMarker2.colors(composer).accentContainer, ComposeUtils2.DEFAULT_SHAPE);
            BoxMeasurePolicy boxMeasurePolicy = ComposeRunner.boxPolicy(Alignments.CENTER, false);
            int boxKeyHash = Long.hashCode(composer.currentKey);
            ComposeOwner boxLocals = composer.currentOwner();
            ChainableModifier boxModifier = ComposeUtils.materialize(composer, iconBoxModifier);
            composer.startGroup();
            if (composer.inserting) {
                composer.createNode(NoOpDelegate.NODE_CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeUtils3.updateIfChanged(NodeKeys.SET_MEASURE_POLICY, composer, boxMeasurePolicy);
            ComposeUtils3.updateIfChanged(NodeKeys.SET_LOCALS, composer, boxLocals);
            ResourceUtils.updateAndInit(boxKeyHash, composer, NodeKeys.SET_COMPOSITE_KEY_HASH, composer);
            ComposeUtils3.updateIfChanged(NodeKeys.SET_MODIFIER, composer, boxModifier);
            Icon2 defaultIcons = IconRegistry2.iconLazy9;
            ComposeUtils2.renderIcon((IconImage) IconRegistry2.iconLazy14.getValue(), null, EmptyMarker2.colors(composer).onAccentContainer, 0.0F, composer, 0, 10);
            composer.endGroup(true);
            // The text column sits 12 to the right of the icon box and takes the rest of the row
            // through a weight of 1.
            ChainableModifier modifier1 = ComposeUtils.paddingOptional(base, 12.0F, 0.0F, 0.0F, 0.0F, 14).then(new WeightModifier((float) 1.0F, true));
            ColumnMeasurePolicy textColumnPolicy = StyleHelpers.rememberStyle(columnArrangement, columnAlignment, composer, 0);
            int textColumnKeyHash = Long.hashCode(composer.currentKey);
            ComposeOwner textColumnLocals = composer.currentOwner();
            ChainableModifier textColumnModifier = ComposeUtils.materialize(composer, modifier1);
            composer.startGroup();
            if (composer.inserting) {
                composer.createNode(NoOpDelegate.NODE_CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeUtils3.updateIfChanged(NodeKeys.SET_MEASURE_POLICY, composer, textColumnPolicy);
            ComposeUtils3.updateIfChanged(NodeKeys.SET_LOCALS, composer, textColumnLocals);
            ResourceUtils.updateAndInit(textColumnKeyHash, composer, NodeKeys.SET_COMPOSITE_KEY_HASH, composer);
            ComposeUtils3.updateIfChanged(NodeKeys.SET_MODIFIER, composer, textColumnModifier);
            TextStyleProvider titleStyle = EmptyMarker2.typography(composer).titleStyle;
            TextPresenter.present("客服请求查看诊断信息", null, EmptyMarker2.colors(composer).textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
            PendingDiagnosticsRequest request = this.$request;
            String feedbackPrefix;
            // The feedback id segment is added only when both the request and its feedbackId are
            // non-null; otherwise the prefix is empty.
            if (request != null) {
                String id = request.feedbackId;
                if (id != null) {
                    feedbackPrefix = ResourceUtils.concat("关于你的反馈 ", id, " · ");
                } else {
                    feedbackPrefix = "";
                }
            } else {
                feedbackPrefix = "";
            }
            // With a request, the expiry time is formatted with the app clock and a validity
            // suffix is added. A request with id "F1" therefore gives the id segment followed by
            // the formatted date. With no request, both parts are empty and the subtitle is "".
            String subtitle = feedbackPrefix.concat(request != null ? TimelineUtils2.formatAbsoluteDate(this.$viewState.appState.clock, request.expiresAt).concat("前有效") : "");
            TextStyleProvider subtitleStyle = EmptyMarker2.typography(composer).captionStyle;
            TextPresenter.present(subtitle, null, EmptyMarker2.colors(composer).textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 131066);
            composer.endGroup(true);
            composer.endGroup(true);
            // The size is added in parentheses through formatSize only when diagnosticsSize holds
            // a value; null leaves that part out and the sentence ends straight after the list.
            Long bytes = (Long) this.$diagnosticsSize.getValue();
            String description = ResourceUtils.concat("为了排查你反馈的问题，客服希望你上传这台设备的诊断信息：系统与版本、最近 3 天运行日志、错误记录、同步状态", bytes != null ? ResourceUtils.concat("（约 ", ResourceUtils.formatSize(bytes.longValue()), "）") : "", "。");
            TextStyleProvider descriptionStyle = EmptyMarker2.typography(composer).bodyStyle;
            long descriptionColor = EmptyMarker2.colors(composer).textPrimary;
            TextPresenter.present(description, ComposeUtils.paddingOptional(base, 0.0F, 14.0F, 0.0F, 0.0F, 13), descriptionColor, 0L, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, composer, 48, 0, 131064);
            TextStyleProvider noteStyle = EmptyMarker2.typography(composer).noteStyle;
            long noteColor = EmptyMarker2.colors(composer).textSecondary;
            TextPresenter.present("不包含时间线内容、照片、手机号和登录信息。不同意也不影响使用。", ComposeUtils.paddingOptional(base, 0.0F, 6.0F, 0.0F, 0.0F, 13), noteColor, 0L, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 54, 0, 131064);
            MembershipSyncController viewState = this.$viewState;
            // The preview action is kept in the next slot and rebuilt only when viewState changes
            // or the slot is still empty.
            boolean viewStateChanged = composer.changed(viewState);
            Object previewSlot = composer.nextSlot();
            Object emptySlot = ComposerConstants.EMPTY;
            if (viewStateChanged || previewSlot == emptySlot) {
                previewSlot = new ActionRunner(viewState, 14);
                composer.updateValue(previewSlot);
            }
            ComposeUtils2.StyledText("查看会发送什么", (ValueProvider) previewSlot, ComposeUtils.paddingOptional(LayoutModifiers.offset(base, -12.0F, (float) 0.0F), 0.0F, 2.0F, 0.0F, 0.0F, 13), 0L, false, composer, 390, 24);
            ComposeUtils3.spacer(composer, SizeModifiers.height(base, 10.0F));
            LicenseState uploadProgress = this.$uploadProgress;
            Integer sent = (Integer) uploadProgress.getValue();
            // While uploadProgress holds a number, the label is the uploading text with that
            // number and a percent sign, for example 40 and "%". With null, it is the
            // agree-and-upload text.
            String uploadLabel = sent != null ? Utils.concat(sent.intValue(), "正在上传 ", "%") : "同意并上传";
            // Non-short-circuit | makes every changed and changedInstance call run on each pass,
            // so the composer's slot reads stay in the same order.
            boolean uploadChanged = composer.changedInstance(request) | composer.changed(viewState);
            TimelineRepository4 target = this.$target;
            uploadChanged |= composer.changedInstance(target);
            ValueProvider onSubmit = this.$onSubmit;
            boolean uploadInvalid = uploadChanged | composer.changed(onSubmit);
            Object uploadSlot = composer.nextSlot();
            if ((uploadInvalid) || uploadSlot == emptySlot) {
                // The upload task gets uploadProgress and 0; the reject task below gets
                // rejectState and 1, with the other inputs the same.
                Object uploadTask = new DiagnosticsLoadTask(request, viewState, (MutableState2) uploadProgress, target, onSubmit, 0);
                composer.updateValue(uploadTask);
                uploadSlot = uploadTask;
            }
            ValueProvider uploadAction = (ValueProvider) uploadSlot;
            Icon2 uploadIcons = Icons.ICON_01;

            ChainableModifier uploadButtonModifier = SizeModifiers.fillWidthFraction(base, (float) 1.0F);
            // Upload needs both an idle dialog and a request, while reject and later only need the
            // dialog to be idle.
            boolean uploadEnabled = !this.$isBusy && request != null;
            ComposeUtils2.ImageLabel(uploadLabel, uploadAction, uploadButtonModifier, uploadEnabled, (IconImage) Icons.ICON_65.getValue(), 0L, 0L, composer, 384, 96);
            ChainableModifier actionsRowModifier = ComposeUtils.paddingOptional(SizeModifiers.fillWidthFraction(base, (float) 1.0F), 0.0F, 6.0F, 0.0F, 0.0F, 13);
            // The actions row spreads its children to both ends and centres them vertically.
            RowPolicy actionsRowPolicy = RememberUtils.rememberKey(Arrangements.spaceBetween, Alignments.CENTER_VERTICALLY, composer, 6);
            int actionsRowKeyHash = Long.hashCode(composer.currentKey);
            ComposeOwner actionsRowLocals = composer.currentOwner();
            ChainableModifier actionsRowMaterialized = ComposeUtils.materialize(composer, actionsRowModifier);
            composer.startGroup();
            if (composer.inserting) {
                composer.createNode(NoOpDelegate.NODE_CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeUtils3.updateIfChanged(NodeKeys.SET_MEASURE_POLICY, composer, actionsRowPolicy);
            ComposeUtils3.updateIfChanged(NodeKeys.SET_LOCALS, composer, actionsRowLocals);
            ResourceUtils.updateAndInit(actionsRowKeyHash, composer, NodeKeys.SET_COMPOSITE_KEY_HASH, composer);
            ComposeUtils3.updateIfChanged(NodeKeys.SET_MODIFIER, composer, actionsRowMaterialized);
            boolean requestChanged = composer.changedInstance(request);
            boolean rejectInvalid = requestChanged | composer.changed(viewState) | composer.changedInstance(target) | composer.changed(onSubmit);
            LicenseState rejectState = this.$rejectState;
            Object rejectSlot = composer.nextSlot();
            if ((rejectInvalid) || rejectSlot == emptySlot) {
                Object rejectTask = new DiagnosticsLoadTask(request, viewState, (MutableState2) rejectState, target, onSubmit, 1);
                composer.updateValue(rejectTask);
                rejectSlot = rejectTask;
            }
            ValueProvider rejectAction = (ValueProvider) rejectSlot;
            // The two text actions are offset by 12 toward the row's left and right edges.
            ChainableModifier modifier2 = LayoutModifiers.offset(base, -12.0F, 0.0F);
            long rejectColor = EmptyMarker2.colors(composer).textSecondary;
            ComposeUtils2.StyledText("拒绝", rejectAction, modifier2, rejectColor, !this.$isBusy, composer, 390, 0);

            ChainableModifier modifier3 = LayoutModifiers.offset(base, 12.0F, 0.0F);
            ComposeUtils2.StyledText("稍后再说", this.$onLater, modifier3, 0L, !this.$isBusy, composer, 390, 8);
            // These two calls close the actions row and then the outer column that the first
            // startGroup opened.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The same unit result is returned whether the content was composed or skipped.
        return UnitResult.INSTANCE;
    }
}
