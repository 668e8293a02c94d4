/*
 * Implements a three-argument callback whose behavior is chosen by classId. Branch 0 draws a
 * heading and then one row per title in a list, marking each row as done, current or pending by
 * comparing its index with number. Branch 1 takes a modifier and returns it wrapped in a graphics
 * layer driven by a remembered progress value and a launched effect, whose setup depends on
 * whether the key was seen before. Any other id, including the 2 set by the SharedLink
 * constructor, draws a share link's label and a one-line summary. target, extra and number hold
 * each branch's inputs and are cast back to the expected types when invoked.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import wiki.zyue.timeline.shared.model.ShareLink;

public final class ShareLinkLambda implements Lambda3 {
    public final int classId;
    public final Object target;
    public final Object extra;
    public final int number;

    /**
     * The caller supplies classId, so this form serves branches 0 and 1. extra is a Collection:
     * branch 0 casts it to a List and branch 1 to a Set.
     */
    public ShareLinkLambda(Object target, Collection extra, int number, int classId) {
        this.classId = classId;
        this.target = target;
        this.extra = extra;
        this.number = number;
    }

    /**
     * Always selects the default branch, with the link as target and the app state as extra.
     */
    public ShareLinkLambda(SharedLink target, int number, AppState extra) {
        this.classId = 2;
        this.target = target;
        this.number = number;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UnitValue unit = UnitValue.INSTANCE;
        int number = this.number;
        Object target = this.target;
        boolean forceExecute = false;
        Object extra = this.extra;
        switch (this.classId) {
            case 0: {
                String title = (String) target;
                List chapterTitles = (List) extra;
                Composer2 composer = (Composer2) obj2;
                int intValue = (Integer) obj3;
                // The second argument is false only when bit 0x10 is set and bit 0x1 is clear. For
                // example, 16 gives false, while 17 or 0 give true. When shouldExecute returns
                // false, the whole body is skipped via skipToGroupEnd.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    TextAppearance headerStyle = ((TextTheme) composer.consume(ThemeApplier.lruCache)).styles.headline;
                    TextPresenter.Text(title, null, ((ThemeProvider) composer.consume(ContainerHost.localContainerState)).colors.textColor, 0L, 0L, null, 0L, 0, false, 0, 0, headerStyle, composer, 0, 0, 131066);
                    // Rows are counted from 0. With number 2 and four titles, rows 0 and 1 are
                    // done, row 2 is current and row 3 is pending.
                    int index = 0;
                    for (Object item : chapterTitles) {
                        int nextIndex = index + 1;
                        // The index turns negative only after int overflow, and that case goes to
                        // the else branch.
                        if (index >= 0) {
                            String str = (String) item;
                            final boolean done = index < number;
                            final boolean current = index == number;
                            // Each row is a vertically centered layout node that holds a 20-unit
                            // clipped indicator box followed by a text label.
                            ChainableModifier rowModifier = ComposeUtils.padding(NoopModifier.INSTANCE, 0.0f, 8.0f, 0.0f, 0.0f, 13);
                            VerticalAlignment alignment = Alignments.CENTER_VERTICALLY;
                            RowPolicy rowMeasurePolicy = RememberUtils.rememberKey(Arrangements.start, alignment, composer, 48);
                            int keyHash = Long.hashCode(composer.compoundKeyHash);
                            ComposeOwner currentModifier = composer.currentCompositionLocalMap();
                            ChainableModifier forceCompose = EffectRunner.materialize(composer, rowModifier);
                            // On the first composition the node is created from the factory; on
                            // later passes the existing node is reused. In both cases the measure
                            // policy, locals, key hash and modifier are then applied to it in that
                            // order.
                            composer.startNode();
                            boolean inserting = composer.inserting;
                            NodeFactory nodeFactory = NodeFactories.layoutNode;
                            if (inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeUtils3.set(NodeKeys.setMeasurePolicy, composer, rowMeasurePolicy);
                            ComposeUtils3.set(NodeKeys.setLocals, composer, currentModifier);
                            ComposeUtils3.set(NodeKeys.setKeyHash, composer, Integer.valueOf(keyHash));
                            ComposeUtils3.sideEffectInit(composer);
                            ComposeUtils3.set(NodeKeys.setModifier, composer, forceCompose);
                            ChainableModifier sizeModifier = SizeModifiers.size(NoopModifier.INSTANCE, 20.0f);
                            RoundedCornerShape2 circleShape = ShapeFactories.a;
                            ChainableModifier clipped = ClipModifiers.clip(sizeModifier, circleShape);
                            // Each color choice opens its own group with a distinct key, so the
                            // three cases are kept in separate groups.
                            long background;
                            if (done) {
                                composer.startReplaceableGroup(956390881);
                                background = AppTheme.extendedColors(composer).success;
                                composer.endReplaceableGroup(false);
                            } else if (current) {
                                composer.startReplaceableGroup(956392559);
                                background = AppTheme.colors(composer).primaryContainer;
                                composer.endReplaceableGroup(false);
                            } else {
                                composer.startReplaceableGroup(956394563);
                                background = AppTheme.extendedColors(composer).surface;
                                composer.endReplaceableGroup(false);
                            }
                            RectShape rectangle = RectShape.INSTANCE;
                            ChainableModifier circleModifier = ComposeUtils2.background(clipped, background, rectangle);
                            BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
                            int keyHash2 = Long.hashCode(composer.compoundKeyHash);
                            ComposeOwner currentModifier2 = composer.currentCompositionLocalMap();
                            ChainableModifier forceCompose2 = EffectRunner.materialize(composer, circleModifier);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeUtils3.set(NodeKeys.setMeasurePolicy, composer, boxPolicy);
                            ComposeUtils3.set(NodeKeys.setLocals, composer, currentModifier2);
                            Updater.updateKeyHash(keyHash2, composer, NodeKeys.setKeyHash, composer);
                            ComposeUtils3.set(NodeKeys.setModifier, composer, forceCompose2);
                            // Done rows show a 14-unit check icon in the surface color. The
                            // current row shows a 6-unit dot in the primary color, and pending
                            // rows show a 6-unit dot in the outline color.
                            if (done) {
                                composer.startReplaceableGroup(-1827709293);
                                Icon2 icon = Icons.ICON_01;
                                ComposeUtils2.renderIcon(AppIcons.check(), null, AppTheme.extendedColors(composer).surface, 14.0f, composer, 3072, 2);
                                composer.endReplaceableGroup(false);
                            } else if (current) {
                                composer.startReplaceableGroup(-1827706271);
                                BoxLayout.box(ComposeUtils2.background(ClipModifiers.clip(SizeModifiers.size(NoopModifier.INSTANCE, 6.0f), circleShape), AppTheme.colors(composer).primary, rectangle), composer, 0);
                                composer.endReplaceableGroup(false);
                            } else {
                                composer.startReplaceableGroup(-1827702904);
                                BoxLayout.box(ComposeUtils2.background(ClipModifiers.clip(SizeModifiers.size(NoopModifier.INSTANCE, 6.0f), circleShape), AppTheme.colors(composer).outline, rectangle), composer, 0);
                                composer.endReplaceableGroup(false);
                            }
                            // Closes the indicator box node. The row node is closed after the
                            // label.
                            composer.endReplaceableGroup(true);
                            // For example, a title A becomes "A · 核对中" on the current row and "A ·
                            // 通过" on a done row, while a pending row keeps the bare title.
                            String label = new StringBuilder(32).append(str).append(current ? " · 核对中" : done ? " · 通过" : "").toString();
                            TextAppearance labelStyle = AppTheme.typography(composer).label;
                            long textColor;
                            // Whichever branch runs, exactly one group is opened here, so the
                            // single end call after the if-else balances both.
                            if (!done && !current) {
                                composer.startReplaceableGroup(956421295);
                                textColor = AppTheme.colors(composer).onSurfaceVariant;
                            } else {
                                composer.startReplaceableGroup(956420488);
                                textColor = AppTheme.colors(composer).onSurface;
                            }
                            composer.endReplaceableGroup(false);
                            TextPresenter.Text(label, ComposeUtils.padding(NoopModifier.INSTANCE, 10.0f, 0.0f, 0.0f, 0.0f, 14), textColor, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 48, 0, 131064);
                            composer.endReplaceableGroup(true);
                            index = nextIndex;
                        } else {
                            CollectionUtils2.throwIndexOverflow();
                            throw null;
                        }
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Set seenKeys = (Set) extra;
                ChainableModifier modifier = (ChainableModifier) obj;
                Composer2 composer2 = (Composer2) obj2;
                // The remembered values are read from slots in a fixed order. A slot equal to
                // EMPTY means nothing has been stored yet, so the value is computed and written.
                composer2.startReplaceableGroup(-171624730);
                MotionSettings motion = ((TextTheme) composer2.consume(ThemeApplier.lruCache)).motion;
                Object key = this.target;
                boolean keyChanged = composer2.changed(key);
                Object rememberedValue = composer2.nextSlot();
                int index = this.number;
                Object empty = ComposerConstants.EMPTY;
                // animate is true only when the key is not in seenKeys and index is below
                // motion.enterDelay. For example, with an enterDelay of 5, index 3 on an unseen
                // key gives true and index 7 gives false. It is recomputed only when the key
                // changes, so later additions to seenKeys leave it as it was.
                if (keyChanged || rememberedValue == empty) {
                    rememberedValue = !seenKeys.contains(key) && index < motion.enterDelay;
                    composer2.updateValue(rememberedValue);
                }
                boolean animate = (Boolean) rememberedValue;
                boolean keyChanged2 = composer2.changed(key);
                Object rememberedValue2 = composer2.nextSlot();
                if (keyChanged2 || rememberedValue2 == empty) {
                    // Called with 0 when animating and 1 otherwise, and recreated only when the
                    // key changes.
                    rememberedValue2 = ScrollHelpers.a(animate ? 0.0f : 1.0f);
                    composer2.updateValue(rememberedValue2);
                }
                AnimatableState progress = (AnimatableState) rememberedValue2;
                // Bitwise | rather than || makes every changed call run on each pass, whatever the
                // earlier calls returned.
                boolean changed = composer2.changedInstance(seenKeys) | composer2.changedInstance(key) | composer2.changed(animate) | composer2.changed(index) | composer2.changed(motion) | composer2.changedInstance(progress);
                Object rememberedValue3 = composer2.nextSlot();
                if (changed || rememberedValue3 == empty) {
                    ShareLinkEffect effect = new ShareLinkEffect(seenKeys, key, animate, index, motion, progress, null);
                    composer2.updateValue(effect);
                    rememberedValue3 = effect;
                }
                // The remembered effect, which captures all six inputs, is handed to
                // launchedEffect together with the key.
                ComposeUtils.launchedEffect((Lambda2) rememberedValue3, composer2, key);
                boolean changed2 = composer2.changedInstance(progress) | composer2.changed(motion);
                Object rememberedValue4 = composer2.nextSlot();
                if (changed2 || rememberedValue4 == empty) {
                    // The layer block is rebuilt only when progress or motion changes, and is then
                    // applied to the incoming modifier.
                    rememberedValue4 = new EnterLayerBlock(progress, motion);
                    composer2.updateValue(rememberedValue4);
                }
                ChainableModifier result = DrawModifiers.graphicsLayer(modifier, (Lambda1) rememberedValue4);
                composer2.endReplaceableGroup(false);
                return result;
            }
            default: {
                SharedLink item = (SharedLink) target;
                AppState appState = (AppState) extra;
                Composer2 composer3 = (Composer2) obj2;
                int intValue3 = (Integer) obj3;
                // Uses the same flag test as branch 0. Because forceExecute is false, the second
                // argument reduces to the same bit check.
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 0x11) != 16 ? true : forceExecute)) {
                    String label = item.label;
                    ShareLink link = item.link;
                    CompositionLocal themeKey = ThemeApplier.lruCache;
                    TextAppearance titleStyle = ((TextTheme) composer3.consume(themeKey)).styles.title;
                    CompositionLocal containerKey = ContainerHost.localContainerState;
                    TextPresenter.Text(label, null, ((ThemeProvider) composer3.consume(containerKey)).colors.textColor, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer3, 0, 0, 131066);
                    StringBuilder sb = new StringBuilder();
                    String accessCode = link.accessCode;
                    // A missing access code gives null, which listOfNotNull then drops from the
                    // summary.
                    String accessText = accessCode != null ? "访问码 ".concat(accessCode) : null;
                    Number expiresAt = link.expiresAt;
                    // With an expiry time, the text is the date formatted through appState.clock
                    // followed by "前有效"; without one, it is "永久有效".
                    if (expiresAt != null) {
                        long longValue = expiresAt.longValue();
                        sb.append(TimelineUtils2.formatAbsoluteDate(appState.clock, longValue));
                        sb.append(" 前有效");
                    } else {
                        sb.append("永久有效");
                    }
                    // The parts are joined with " · ". For example, a link with an access code and
                    // no expiry gives three parts: the access-code text, the permanent-validity
                    // text and the count from withSuffix. A link without a code gives only the
                    // last two.
                    String summary = CollectionUtils.joinToString(ArrayUtil.listOfNotNull(new String[]{accessText, sb.toString(), NumberText.withSuffix(number, " 个时刻")}), " · ", null, null, null, 62);
                    TextAppearance captionStyle = ((TextTheme) composer3.consume(themeKey)).styles.caption;
                    long captionColor = ((ThemeProvider) composer3.consume(containerKey)).colors.secondaryTextColor;
                    // The caption sits below the title, padded off it, in the caption style and
                    // secondary text color.
                    TextPresenter.Text(summary, ComposeUtils.padding(NoopModifier.INSTANCE, 0.0f, 4.0f, 0.0f, 0.0f, 13), captionColor, 0L, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer3, 48, 0, 131064);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
