/*
 * Composable content for a share-link screen that branches on linkState. With no SharedLink it
 * lays out a form column. The column holds a label showing timestamps.size() minus limit and a
 * bordered card with a toggle backed by passwordEnabled and, while on, a text field bound to
 * accessCode. Below them come a flow row over generatedFlag, an offline warning, linkUrl text in
 * the error color and a full-width generate button. With a link it shows an icon, a title, the
 * url, a details card, and copy and preview buttons. Click handlers are cached in the composer's
 * remembered slots and rebuilt when their inputs change.
 */
package unnamed;

import java.util.List;

public final class LinkGeneratorScreen implements ComposeLambda {
    public final MembershipSyncController clipboard;
    public final ClipboardProvider clipboardAction;
    public final MutableState2 linkState;
    public final AppState actions;
    public final MutableState2 passwordEnabled;
    public final int limit;
    public final List timestamps;
    public final MutableState2 accessCode;
    public final ShareFilterState onSubmit;
    public final SuspendFunction onClick;
    public final MutableState2 generatedFlag;
    public final MutableState2 linkUrl;
    public final MutableState2 busy;
    public final ShareLinkState2 networkStatus;

    /**
     * Stores every argument as given; the state objects are the caller's own, so values they hold
     * are read fresh on each invoke.
     */
    public LinkGeneratorScreen(final MutableState2 linkState, final List timestamps, final int limit, final ShareLinkState2 networkStatus, final MembershipSyncController clipboard, final SuspendFunction onClick, final ShareFilterState onSubmit, final MutableState2 passwordEnabled, final MutableState2 accessCode, final MutableState2 generatedFlag, final MutableState2 linkUrl, final MutableState2 busy, final ClipboardProvider clipboardAction, final AppState actions) {
        this.linkState = linkState;
        this.timestamps = timestamps;
        this.limit = limit;
        this.networkStatus = networkStatus;
        this.clipboard = clipboard;
        this.onClick = onClick;
        this.onSubmit = onSubmit;
        this.passwordEnabled = passwordEnabled;
        this.accessCode = accessCode;
        this.generatedFlag = generatedFlag;
        this.linkUrl = linkUrl;
        this.busy = busy;
        this.clipboardAction = clipboardAction;
        this.actions = actions;
    }

    /**
     * Generic entry point: casts the scope and composer, unboxes the Integer flags and always
     * returns Unit; wrong argument types throw ClassCastException.
     */
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        this.invoke((ScaleModifierHelper)o, (Composer)o2, ((Integer)o3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(final ScaleModifierHelper scaleModifierHelper, final Composer composer, final int n) {
        // getClass() only forces a null check, so a null scope throws NullPointerException before
        // anything is composed.
        scaleModifierHelper.getClass();
        // shouldExecute receives bit 0 of n and whether (n & 0x11) != 0x10; n = 0x10 gives (0,
        // false) and n = 0x11 gives (1, true). When it returns false, the composer skips to the
        // end of the group and nothing is emitted.
        if (!composer.shouldExecute(n & 1, (n & 0x11) != 0x10)) {
            composer.skipToGroupEnd();
            return;
        }
        final MutableState2 stateState = this.linkState;
        // The link is read once here and decides the branch. Each branch opens a replace group
        // with its own key, so the two layouts are kept apart.
        final SharedLink linkData = (SharedLink)stateState.getValue();
        final ChainableModifier modifier = NoopModifier.INSTANCE;
        final int limit = this.limit;
        final MembershipSyncController clipboard = this.clipboard;
        if (linkData == null) {
            // No link yet: settings form and generate button
            composer.startReplaceGroup(-1884723175);
            // The outer column is padded through paddingSymmetric and spaces its children 16
            // apart, centered horizontally.
            final ChainableModifier padded = EffectRunner.paddingSymmetric(modifier, 20.0f, 0.0f, 2);
            final SpacedAlignedArrangement arrangement = new SpacedAlignedArrangement(16.0f, true, new SpacedAlignment(1));
            final HorizontalBias center = Alignments.CENTER_HORIZONTALLY;
            final ColumnMeasurePolicy rememberStyle = StyleHelpers.rememberStyle(arrangement, center, composer, 6);
            final int hashCode = Long.hashCode(composer.compositionKey);
            final LocalValues locals = composer.currentLocalValues();
            final ChainableModifier materialize = EffectRunner.materialize(composer, padded);
            CompositionHolder.INSTANCE.getClass();
            // Every node in this method follows one sequence: start a reusable node, create it
            // through the factory while inserting or reuse the existing one otherwise, then update
            // measure policy, locals, composite key and modifier. Each startReusableNode is later
            // matched by an endNode(true) and each startReplaceGroup by an endNode(false), in both
            // branches; changing the tree must keep that pairing.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(Counter2.NODE_FACTORY_HOLDER);
            }
            else {
                composer.useNode();
            }
            ComposeUtils3.updateIfChanged(NodeKeys.SET_MEASURE_POLICY, composer, rememberStyle);
            ComposeUtils3.updateIfChanged(NodeKeys.SET_OWNER, composer, locals);
            CompositeKeyUpdater.update(hashCode, composer, NodeKeys.SET_COMPOSITE_KEY, composer);
            ComposeUtils3.updateIfChanged(NodeKeys.SET_MODIFIER, composer, materialize);
            final List timestamps = this.timestamps;
            // The embedded number is timestamps.size() - limit; 12 timestamps with a limit of 9
            // give 3, and a list shorter than limit gives a negative number.
            ComposeUtils2.drawLabel(Utils.concat(timestamps.size() - limit, "\u94fe\u63a5\u662f\u6d3b\u7684\uff1a\u4e4b\u540e\u65b0\u589e\u7684\u975e\u79c1\u5bc6\u65f6\u523b\u4f1a\u81ea\u52a8\u51fa\u73b0\u3002\u9690\u85cf\u7684 ", " \u4e2a\u65f6\u523b\u5728\u670d\u52a1\u7aef\u8fc7\u6ee4\uff0c\u7f51\u9875\u62ff\u4e0d\u5230\u4efb\u4f55\u9690\u85cf\u5185\u5bb9\u3002"), null, null, 0L, 0L, composer, 0, 30);
            // Card chain: clip to the medium shape, draw a border of width 1 in the spacing color
            // with that same shape, then fill with the background color.
            final ChainableModifier applyBackground = ComposeUtils2.applyBackground(BorderModifiers.border(ClipModifiers.clip(modifier, AppTheme.shapes(composer).medium), 1.0f, AppTheme.colors(composer).spacing, AppTheme.shapes(composer).medium), AppTheme.colors(composer).background, ComposeUtils2.defaultShape);
            final Arranger center2 = Arrangements.CENTER;
            final ColumnMeasurePolicy rememberStyle2 = StyleHelpers.rememberStyle(center2, center, composer, 0);
            final int hashCode2 = Long.hashCode(composer.compositionKey);
            final LocalValues locals2 = composer.currentLocalValues();
            final ChainableModifier materialize2 = EffectRunner.materialize(composer, applyBackground);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(Counter2.NODE_FACTORY_HOLDER);
            }
            else {
                composer.useNode();
            }
            ComposeUtils3.updateIfChanged(NodeKeys.SET_MEASURE_POLICY, composer, rememberStyle2);
            ComposeUtils3.updateIfChanged(NodeKeys.SET_OWNER, composer, locals2);
            CompositeKeyUpdater.update(hashCode2, composer, NodeKeys.SET_COMPOSITE_KEY, composer);
            ComposeUtils3.updateIfChanged(NodeKeys.SET_MODIFIER, composer, materialize2);
            final MutableState2 stateState2 = this.passwordEnabled;
            final boolean b = (Boolean)stateState2.getValue();
            // The toggle's setter is built once and kept in the remembered slot without a change
            // check; it captures only passwordEnabled, a final field of this instance.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerConstants.EMPTY) {
                remembered = new FormStateSetter(stateState2, 13);
                composer.updateRememberedValue(remembered);
            }
            ComposeUtils2.showLabeledButton("\u8bbf\u95ee\u7801", b, (ValueCallback)remembered, "\u6253\u5f00\u94fe\u63a5\u65f6\u9700\u8981\u8f93\u5165", null, false, (Boolean)stateState2.getValue(), composer, 3462, 48);
            final boolean codeRequired = (Boolean)stateState2.getValue();
            final MutableState2 stateState3 = this.accessCode;
            // The access-code field is composed only while the toggle is on. Nothing in this
            // method clears accessCode, so its text is kept while the field is hidden.
            if (codeRequired) {
                composer.startReplaceGroup(-1686609206);
                final String s = (String)stateState3.getValue();
                Object remembered3 = composer.rememberedValue();
                if (remembered3 == ComposerConstants.EMPTY) {
                    remembered3 = new FormStateSetter(stateState3, 14);
                    composer.updateRememberedValue(remembered3);
                }
                // The field writes through a setter on accessCode that is remembered once, like
                // the toggle's.
                ComposeUtils2.labeledTextField("", s, (ValueCallback)remembered3, EffectRunner.paddingDp(modifier, 12.0f), "4\u20136 \u4f4d\u6570\u5b57", false, 0, 0, null, null, null, null, null, composer, 28038, 0, 8160);
            }
            else {
                composer.startReplaceGroup(-745172122);
            }
            // Closes the replace group of the access-code field or its empty alternative; the next
            // call closes the card node.
            composer.endNode(false);
            composer.endNode(true);
            final ColumnMeasurePolicy rememberStyle3 = StyleHelpers.rememberStyle(center2, center, composer, 0);
            final int hashCode3 = Long.hashCode(composer.compositionKey);
            final LocalValues locals3 = composer.currentLocalValues();
            final ChainableModifier materialize3 = EffectRunner.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(Counter2.NODE_FACTORY_HOLDER);
            }
            else {
                composer.useNode();
            }
            ComposeUtils3.updateIfChanged(NodeKeys.SET_MEASURE_POLICY, composer, rememberStyle3);
            ComposeUtils3.updateIfChanged(NodeKeys.SET_OWNER, composer, locals3);
            CompositeKeyUpdater.update(hashCode3, composer, NodeKeys.SET_COMPOSITE_KEY, composer);
            ComposeUtils3.updateIfChanged(NodeKeys.SET_MODIFIER, composer, materialize3);
            TextPresenter.drawText("\u6709\u6548\u671f", EffectRunner.paddingValues(modifier, 0.0f, 0.0f, 0.0f, 8.0f, 7), AppTheme.colors(composer).contentColor, 0L, 0L, null, 0L, 0, false, 0, 0, AppTheme.typography(composer).titleStyle, composer, 54, 0, 131064);
            final MutableState2 generatedFlag = this.generatedFlag;
            // The flow row spaces its items 8 apart, and its content comes from
            // ScreenContentLambda over generatedFlag, passed through rememberSubcomposition.
            FlowLayouts.flowRow(null, new SpacedAlignedArrangement(8.0f, true, new SpacedAlignment(1)), null, null, 0, 0, TimelineUtils2.rememberSubcomposition(46923200, new ScreenContentLambda(generatedFlag, 6), composer), composer, 1572912, 61);
            composer.endNode(true);
            final ShareLinkState2 networkStatus = this.networkStatus;
            // The warning is composed only while networkStatus.online is false; the same flag is
            // also required to enable the generate button below.
            if (!networkStatus.online) {
                composer.startReplaceGroup(1334146905);
                final Icon2 icon_01 = Icons.ICON_01;
                ComposeUtils2.drawLabel("\u79bb\u7ebf\u4e2d\uff1a\u751f\u6210\u94fe\u63a5\u9700\u8981\u8054\u7f51", null, (TextStyle2)Icons.ICON_35.getValue(), AppTheme.colors(composer).errorColor, 0L, composer, 6, 18);
            }
            else {
                composer.startReplaceGroup(-1591050672);
            }
            composer.endNode(false);
            final MutableState2 linkUrl = this.linkUrl;
            final String s2 = (String)linkUrl.getValue();
            // A non-null linkUrl is drawn as caption text in the error color; null composes an
            // empty group under a different key.
            if (s2 == null) {
                composer.startReplaceGroup(-1591024881);
                composer.endNode(false);
            }
            else {
                composer.startReplaceGroup(-1591024880);
                TextPresenter.drawText(s2, null, AppTheme.colors(composer).errorColor, 0L, 0L, null, 0L, 0, false, 0, 0, AppTheme.typography(composer).captionStyle, composer, 0, 0, 131066);
                composer.endNode(false);
            }
            // The generate action is rebuilt when the clipboard controller, onClick, onSubmit,
            // limit or timestamps change, or when nothing is remembered yet. The bitwise | is not
            // short-circuit, so every check is evaluated on each pass.
            final boolean clipboardChanged = composer.changed(clipboard);
            final SuspendFunction onClick = this.onClick;
            final boolean clickChanged = clipboardChanged | composer.changedInstance(onClick);
            final ShareFilterState onSubmit = this.onSubmit;
            final boolean anyChanged = clickChanged | composer.changedInstance(onSubmit) | composer.changed(limit) | composer.changedInstance(timestamps);
            Object remembered5 = composer.rememberedValue();
            final MutableState2 stateState4 = this.busy;
            if (anyChanged || remembered5 == ComposerConstants.EMPTY) {
                // The action also captures busy, linkUrl, accessCode, passwordEnabled,
                // generatedFlag and linkState, which are not part of the change check above.
                final OnceLaunchAction onceLaunchAction = new OnceLaunchAction(clipboard, stateState4, linkUrl, onClick, onSubmit, limit, timestamps, stateState3, stateState2, generatedFlag, stateState);
                composer.updateRememberedValue(onceLaunchAction);
                remembered5 = onceLaunchAction;
            }
            final ValueProvider onGenerate = (ValueProvider)remembered5;
            final ChainableModifier fillWidthFraction = SizeModifiers.fillWidthFraction(modifier, 1.0f);
            // Enabled only when online, not busy, and a required access code has at least 4 characters
            final boolean b2 = networkStatus.online && !(Boolean)stateState4.getValue() && (!(Boolean)stateState2.getValue() || ((String)stateState3.getValue()).length() >= 4);
            final Icon2 icon_2 = Icons.ICON_01;
            // With the code required, an accessCode of length 3 keeps the button disabled and
            // length 4 enables it; only the length is tested here. Clicks run the remembered
            // generate action.
            ComposeUtils2.ImageLabel("\u751f\u6210\u94fe\u63a5", onGenerate, fillWidthFraction, b2, (TextStyle2)Icons.ICON_18.getValue(), 0L, 0L, composer, 390, 96);
            composer.endNode(true);
            composer.endNode(false);
        }
        else {
            // Link generated: show it with copy and preview actions
            composer.startReplaceGroup(-1882351024);
            // The result column spaces its children 14 apart and aligns them to the end, padded
            // through paddingSymmetric like the form column.
            final ChainableModifier h2 = EffectRunner.paddingSymmetric(modifier, 20.0f, 0.0f, 2);
            final HorizontalBias end = Alignments.END;
            final ColumnMeasurePolicy rememberStyle4 = StyleHelpers.rememberStyle(new SpacedAlignedArrangement(14.0f, true, new SpacedAlignment(1)), end, composer, 54);
            final int hashCode4 = Long.hashCode(composer.compositionKey);
            final LocalValues locals4 = composer.currentLocalValues();
            final ChainableModifier materialize4 = EffectRunner.materialize(composer, h2);
            CompositionHolder.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(Counter2.NODE_FACTORY_HOLDER);
            }
            else {
                composer.useNode();
            }
            ComposeUtils3.updateIfChanged(NodeKeys.SET_MEASURE_POLICY, composer, rememberStyle4);
            ComposeUtils3.updateIfChanged(NodeKeys.SET_OWNER, composer, locals4);
            CompositeKeyUpdater.update(hashCode4, composer, NodeKeys.SET_COMPOSITE_KEY, composer);
            ComposeUtils3.updateIfChanged(NodeKeys.SET_MODIFIER, composer, materialize4);
            final Icon2 icon_3 = Icons.ICON_01;
            final TextStyle2 icon = Icons.getIcon9();
            final CompositionLocal textStyleKey = ThemeApplier.lruCache;
            // Colors, typography and shapes in this branch come from the TextTheme consumed
            // through ThemeApplier.lruCache, not from AppTheme as in the form branch; the title
            // color is read from ContainerHost.localContainerState.
            ComposeUtils2.renderIcon(icon, null, ((TextTheme)composer.consume(textStyleKey)).colors.success, 40.0f, composer, 3072, 2);
            final TextAppearance style = ((TextTheme)composer.consume(textStyleKey)).typography.title;
            TextPresenter.drawText("\u94fe\u63a5\u5df2\u751f\u6210", null, ((LocalTextSettings)composer.consume(ContainerHost.localContainerState)).settings.textColor, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 6, 0, 131066);
            final ChainableModifier clipWith = ClipModifiers.clip(SizeModifiers.padding(modifier, 160.0f), ((TextTheme)composer.consume(textStyleKey)).shapes.corner);
            // Shows linkData.url in gradientBox with no gradient style, under a modifier padded by
            // 160 and clipped to the theme's corner shape.
            ComposeUtils3.gradientBox(linkData.url, clipWith, (GradientStyle) null, composer, 0);
            // The details card fills the width; its content is ShareLinkLambda over the link,
            // limit and actions, passed through rememberSubcomposition.
            ComposeUtils2.ContentCard(SizeModifiers.fillWidthFraction(modifier, 1.0f), null, null, 0L, null, TimelineUtils2.rememberSubcomposition(-1222153505, new ShareLinkLambda(linkData, limit, this.actions), composer), composer, 196614, 30);
            final ClipboardProvider clipboardAction = this.clipboardAction;
            // The copy action is recreated when clipboardAction, the link or the clipboard
            // controller changes, or when nothing is remembered yet; CopyLinkAction receives all
            // three.
            final boolean c = composer.changedInstance(clipboardAction) | composer.changedInstance(linkData) | composer.changed(clipboard);
            Object remembered6 = composer.rememberedValue();
            if (c || remembered6 == ComposerConstants.EMPTY) {
                remembered6 = new CopyLinkAction(clipboardAction, linkData, clipboard, 0);
                composer.updateRememberedValue(remembered6);
            }
            final ValueProvider copyAction = (ValueProvider)remembered6;
            final ChainableModifier fillWidthFraction2 = SizeModifiers.fillWidthFraction(modifier, 1.0f);
            // The copy button passes false where the generate button passes its computed enable
            // flag.
            ComposeUtils2.ImageLabel("\u590d\u5236\u94fe\u63a5\u548c\u8bbf\u95ee\u7801", copyAction, fillWidthFraction2, false, (TextStyle2)Icons.ICON_43.getValue(), 0L, 0L, composer, 390, 104);
            // The preview action has its own narrower check, depending only on the clipboard
            // controller and the link.
            final boolean previewChanged = composer.changed(clipboard) | composer.changedInstance(linkData);
            Object remembered7 = composer.rememberedValue();
            if (previewChanged || remembered7 == ComposerConstants.EMPTY) {
                remembered7 = new ActionDispatcher2(16, clipboard, linkData);
                composer.updateRememberedValue(remembered7);
            }
            final ValueProvider valueProvider = (ValueProvider)remembered7;
            final ChainableModifier fillWidthFraction3 = SizeModifiers.fillWidthFraction(modifier, 1.0f);
            // LabelWithIcon takes its arguments in another order: flags first, then the click
            // action, composer, icon, modifier and label text.
            ComposeUtils2.LabelWithIcon(390, 40, 0L, valueProvider, composer, Icons.getIcon61(), fillWidthFraction3, "\u6a21\u62df\u5bb6\u4eba\u6253\u5f00", false);
            composer.endNode(true);
            composer.endNode(false);
        }
    }
}
