/*
 * Runs many unrelated Compose and coroutine callbacks through one three-argument invoke, with the
 * body picked by the lambdaId set at construction and captured plus the three arguments cast to
 * the types that body needs. Most composable bodies work the same way: they read a changed-flags
 * integer, ask the composer whether to run or skip to the group end, and keep lambdas and state
 * across recompositions with rememberedValue and updateRememberedValue, checked against the empty
 * marker. Layout nodes are emitted in a fixed order: reusable node start, create or reuse, measure
 * policy, locals, key hash, reconcile, modifier, then endGroup(true). Case 14 builds instances
 * with id 11 so keyed content can move between positions, and several cases return a modifier
 * instead of unit.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ListIterator;
import java.util.Set;

import wiki.zyue.timeline.shared.model.Moment;

/**
 * Holds several composable and callback lambdas behind one class; {@link #lambdaId} picks the body to run.
 */
public final class ComposeRenderer implements ComposeLambda {
    /**
     * Selects the branch of invoke; ids 0 to 21 have their own cases and every other value falls
     * through to the default view-model branch.
     */
    public final int lambdaId;
    /**
     * The single value each branch closes over, cast inside its case to whatever that branch needs
     * (a click handler, a string, a flow, a lock and so on), so it must match the id it was built
     * with.
     */
    public final Object captured;

    /**
     * Pairs an id with its captured object; nothing checks that the two agree, so a mismatched
     * pair fails with a ClassCastException on the first invoke.
     */
    public ComposeRenderer(int lambdaId, Object captured) {
        this.lambdaId = lambdaId;
        this.captured = captured;
    }

    /**
     * Fixes the id to 12 and keeps only the lock; the continuation argument is not stored.
     */
    public ComposeRenderer(LockImpl lock, OwnedContinuation continuation) {
        this.lambdaId = 12;
        this.captured = lock;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int id = this.lambdaId;
        NodeFactory nodeFactory = UiNodeCompanion.CONSTRUCTOR;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        String releaseNote = null;
        Object result = null;
        // rememberedValue returns this marker when a slot has nothing stored yet; each remember
        // step compares against it before building and storing a new object, which is what keeps
        // that object stable across recompositions.
        Object emptyMarker = ComposerConstants.EMPTY;
        // Bit value OR-ed into changed flags when an argument is found unchanged; 4 is used when
        // it changed.
        int unchangedFlag = 2;
        UnitValue unit = UnitValue.INSTANCE;
        // Result of case 5 and the fallback second argument of shouldExecute in cases 13, 21 and
        // the default; it stays false unless case 5 applies a new selection.
        boolean changed = false;
        Object captured = this.captured;
        switch (id) {
            case 0: {
                ClickHandler onClick = (ClickHandler) captured;
                ContentScope scope = (ContentScope) first;
                UiComposer composer = (UiComposer) second;
                int changedFlags = (Integer) third;
                // With changedFlags 16 the masked value equals 16, so shouldExecute receives false
                // and may skip; with 17 or 0 it receives true and the body runs.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    // Full-size box tinted with the theme accent at 36% alpha on a rectangle
                    // shape, made clickable with the captured handler.
                    ChainableModifier background = ComposeUtils2.background(SizeModifiers.fillMaxSize,
                            ColorValue.withAlpha(0.36F, ((ColorTheme) composer.consume(ColorLocals.colors)).palette.accent),
                            RectShape.INSTANCE);
                    // The interaction source is remembered once, so the clickable modifier sees
                    // the same instance on every recomposition instead of losing press state.
                    Object source = composer.rememberedValue();
                    if (source == emptyMarker) {
                        source = new InteractionState();
                        composer.updateRememberedValue(source);
                    }
                    BoxLayout.box(EffectRunner.clickable(background, (InteractionState) source, null, false, onClick, 28), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Six cells of a code input; the cell at the cursor gets a thicker, highlighted border.
                NodeSetter setModifier = NodeSetters.setModifier;
                NodeSetter setKeyHash = NodeSetters.setKeyHash;
                NodeSetter setLocals = NodeSetters.setLocals;
                NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                // The digits typed so far; its length decides which of the six cells is the cursor
                // cell.
                String code = (String) captured;
                TwoArgFunction content = (TwoArgFunction) first;
                UiComposer composer = (UiComposer) second;
                int changedFlags = (Integer) third;
                // When the caller has not already said whether content changed (bits 1 and 2
                // clear), it is checked here: 4 for a new instance, 2 for the same one.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changedInstance(content) ? 4 : unchangedFlag;
                }
                // Trace: incoming flags 16 with unchanged content gives 16|2 = 18, the mask keeps
                // 18, so shouldExecute gets false and may skip; flags 0 with unchanged content
                // give 2, which is not 18, so the row is rebuilt.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x13) != 18)) {
                    // Row with 10 dp spacing between cells, top-aligned; it holds the six cells.
                    RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(10.0F, true, new SpacedAlignment(1)), Alignments.TOP, composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentCompositionLocalMap();
                    ChainableModifier rowModifier = EffectRunner.materializeModifier(composer, modifier);
                    // Each node start here is closed by the endGroup(true) after the loop; the
                    // inner replace group opened next closes just before it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The setters run in this fixed order for every node this method emits:
                    // measure policy, locals and key hash, then reconcile, then the materialized
                    // modifier.
                    NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                    NodeUpdater.set(setLocals, composer, locals);
                    NodeUpdater.set(setKeyHash, composer, keyHash);
                    NodeUpdater.reconcile(composer);
                    NodeUpdater.set(setModifier, composer, rowModifier);
                    composer.startReplaceGroup(-1513451642);
                    for (int index = 0; index < 6; index++) {
                        Character character;
                        // Indexes past the end of the code give a null character, so those cells
                        // show empty text.
                        if (index >= 0 && index < code.length()) {
                            character = code.charAt(index);
                        } else {
                            character = null;
                        }
                        // Each cell takes an equal weight of the row width, is 54 dp tall, clipped
                        // to the medium shape and filled with the surface colour.
                        ChainableModifier cellBackground = ComposeUtils2.background(ClipModifiers.clip(SizeModifiers.height(new WeightModifier(1.0F, true), 54.0F), ThemeLocals.shapes(composer).medium), ThemeLocals.surfaces(composer).surface, RectShape.INSTANCE);
                        // Example: with code "12" only index 2 equals the length, so the third
                        // cell gets the 2 dp primary border and the rest get 1 dp outline; with
                        // six digits no index reaches 6 and no cell is highlighted.
                        float borderWidth = index == code.length() ? 2.0F : 1.0F;
                        long borderColor;
                        // Both branches open a replace group with a distinct key and share the
                        // endGroup below, so the group layout stays in step when the cursor moves.
                        if (index == code.length()) {
                            composer.startReplaceGroup(1321501290);
                            borderColor = ThemeLocals.colors(composer).primary;
                        } else {
                            composer.startReplaceGroup(1321502033);
                            borderColor = ThemeLocals.colors(composer).outline;
                        }
                        composer.endGroup(false);
                        ChainableModifier cellModifier = BorderModifiers.border(cellBackground, borderWidth, borderColor, ThemeLocals.shapes(composer).medium);
                        BoxMeasurePolicy cellPolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
                        int cellKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap cellLocals = composer.currentCompositionLocalMap();
                        ChainableModifier cellNodeModifier = EffectRunner.materializeModifier(composer, cellModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, cellPolicy);
                        NodeUpdater.set(setLocals, composer, cellLocals);
                        NodeUpdater.set(setKeyHash, composer, cellKeyHash);
                        NodeUpdater.reconcile(composer);
                        NodeUpdater.set(setModifier, composer, cellNodeModifier);
                        String digit;
                        // Turns the optional character into text, with the empty string for cells
                        // past the end of the code.
                        if (character == null || (digit = String.valueOf(character.charValue())) == null) {
                            digit = "";
                        }
                        TypeStyle digitStyle = ThemeLocals.typography(composer).headline;
                        TextPresenter.text(digit, null, ThemeLocals.colors(composer).onSurface, 0L, 0L, null, 0L, 0, false, 0, 0, digitStyle, composer, 0, 0, 131066);
                        // Closes the cell node opened in this iteration; together with the loop
                        // this emits exactly six cell nodes.
                        composer.endGroup(true);
                    }
                    // The first endGroup closes the replace group around the loop and the second
                    // closes the row node.
                    composer.endGroup(false);
                    composer.endGroup(true);
                    // A full-width box drawn after the row receives the content lambda, so
                    // whatever the caller passes is laid over the cell area.
                    ChainableModifier overlayModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                    BoxMeasurePolicy overlayPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
                    int overlayKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap overlayLocals = composer.currentCompositionLocalMap();
                    ChainableModifier overlayNodeModifier = EffectRunner.materializeModifier(composer, overlayModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, overlayPolicy);
                    NodeUpdater.set(setLocals, composer, overlayLocals);
                    NodeUpdater.set(setKeyHash, composer, overlayKeyHash);
                    NodeUpdater.reconcile(composer);
                    NodeUpdater.set(setModifier, composer, overlayNodeModifier);
                    // Passes only bits 1 to 3 of the flags (mask 0xe), the part that describes the
                    // content argument, on to the nested call.
                    content.invoke(composer, changedFlags & 0xe);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                // A flow operator's block: every value becomes the captured flow, emitted whole.
                kotlinx.coroutines.flow.Flow source = (kotlinx.coroutines.flow.Flow) captured;
                kotlinx.coroutines.flow.FlowCollector collector = (kotlinx.coroutines.flow.FlowCollector) first;
                // Suspends until every value of the captured flow has been sent to the collector
                // and returns what emitAll returns, which may be the suspension marker.
                return kotlinx.coroutines.flow.FlowKt.emitAll(collector, source, (kotlin.coroutines.Continuation) third);
            }
            case 3: {
                CompletionTarget target = (CompletionTarget) captured;
                Throwable cause = (Throwable) first;
                kotlin.coroutines.CoroutineContext context = (kotlin.coroutines.CoroutineContext) third;
                // Fails the captured target with the incoming cause; the context argument is read
                // but not used.
                target.completeExceptionally(cause);
                return unit;
            }
            case 4: {
                AppContainer appContainer = (AppContainer) captured;
                ErrorCategory errorCategory = (ErrorCategory) first;
                String message = (String) second;
                Throwable throwable = (Throwable) third;
                // Starts a coroutine in the container's scope carrying the error category, message
                // and throwable, so this callback returns unit right away without waiting for that
                // work.
                Launchers.launch(appContainer.scope, null, null, new RequestEffect(appContainer, errorCategory, message, throwable, null, 1), 3);
                return unit;
            }
            case 5: {
                AutofillNode node = (AutofillNode) captured;
                int start = (Integer) first;
                int end = (Integer) second;
                boolean relativeToOriginal = (Boolean) third;
                if (!relativeToOriginal) {
                    // When the offsets are not already in original-text terms, both ends are
                    // mapped through the node's offset mapping before they are compared or stored.
                    start = node.offsetMapping.toOriginal(start);
                }
                if (!relativeToOriginal) {
                    end = node.offsetMapping.toOriginal(end);
                }
                // A disabled node changes nothing and the result stays false.
                if (node.enabled) {
                    long selection = node.value.selection;
                    int emptyRange = Millis.ZERO;
                    // The current selection packs start in the high 32 bits and end in the low 32;
                    // example: start 2, end 5 is stored as (2L << 32) | 5, so a request for
                    // exactly 2..5 leaves changed false.
                    if (start != (int) (selection >> 32) || end != (int) (selection & 0xffffffffL)) {
                        int min = Math.min(start, end);
                        HandleState none = HandleState.None;
                        // Bounds check: both ends must lie in 0..text length; a range such as
                        // 3..-1 or one past the end hides the toolbar instead and returns false.
                        if (min >= 0 && Math.max(start, end) <= node.value.text.text.length()) {
                            // Only an expanded range given in transformed offsets enters selection
                            // mode; a collapsed cursor, or any range given in original offsets,
                            // hides the toolbar and handles.
                            if (!relativeToOriginal && start != end) {
                                node.manager.enterSelection(true);
                            } else {
                                SelectionManager manager = node.manager;
                                manager.setToolbarShown(false);
                                manager.setHandleState(none);
                            }
                            // Reports the new value with the same text and the selection packed
                            // back into one long, then marks the result true.
                            node.state.onValueChange.invoke(new TextFieldValue(node.value.text, StateFactory.pack(start, end), null));
                            changed = true;
                        } else {
                            SelectionManager manager = node.manager;
                            manager.setToolbarShown(false);
                            manager.setHandleState(none);
                        }
                    }
                }
                return changed;
            }
            case 6: {
                VelocityHolder pointerTracker = (VelocityHolder) captured;
                PointerChange previous = (PointerChange) first;
                PointerChange current = (PointerChange) second;
                PointerOffset offset = (PointerOffset) third;
                long position = current.position;
                // Only the current change's position is added to the velocity tracker, using the
                // shared sample constant.
                pointerTracker.velocityTracker.addPosition(position, UiConstants.trackerSample);
                return unit;
            }
            case 7: {
                FilterState feedbackState = (FilterState) captured;
                Object row = first;
                UiComposer composer = (UiComposer) second;
                int changedFlags = (Integer) third;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    // Emits one label per category, in the order of CategoryEnum.entries.
                    for (CategoryEnum category : (Iterable<CategoryEnum>) CategoryEnum.entries) {
                        String title = FeedbackTextUtils.categoryLabel(category);
                        boolean selected = (CategoryEnum) feedbackState.selected.getValue() == category;
                        // The click lambda is rebuilt when the state instance or the category
                        // ordinal changes; otherwise the remembered one is reused, so labels do
                        // not get a new callback on each recomposition.
                        boolean invalid = composer.changedInstance(feedbackState) | composer.changedInt(category.ordinal());
                        Object onSelect = composer.rememberedValue();
                        if (invalid || onSelect == emptyMarker) {
                            onSelect = new DispatchTask2(24, feedbackState, category);
                            composer.updateRememberedValue(onSelect);
                        }
                        ValueProvider onClick = (ValueProvider) onSelect;
                        int ordinal = category.ordinal();
                        TextStyle2 icon;
                        // Ordinals 0 to 3 each map to a fixed icon; any other ordinal calls
                        // noWhenBranchMatched and returns null without drawing further labels.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        Failures.noWhenBranchMatched();
                                        return result;
                                    }
                                    icon = (TextStyle2) Icons.ICON_07.getValue();
                                } else {
                                    icon = (TextStyle2) Icons.ICON_23.getValue();
                                }
                            } else {
                                icon = (TextStyle2) IconRegistry2.iconLazy10.getValue();
                            }
                        } else {
                            icon = (TextStyle2) IconRegistry2.iconLazy19.getValue();
                        }
                        // Draws the label with its icon, title, click handler and whether it
                        // matches the selected category.
                        ComposeUtils2.ThemedLabel(0, 40, 0L, onClick, composer, icon, null, title, selected);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                result = unit;
                return result;
            }
            case 8: {
                java.util.List tags = (java.util.List) captured;
                Object row = first;
                UiComposer composer = (UiComposer) second;
                int changedFlags = (Integer) third;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    // Each element is a pair of icon and label text and becomes one chip row in
                    // list order.
                    ListIterator iterator = tags.listIterator(0);
                    while (true) {
                        ListIterator tagIterator = iterator;
                        if (!tagIterator.hasNext()) {
                            // The loop leaves invoke as soon as the list is exhausted, so the
                            // skipToGroupEnd below runs only when shouldExecute said to skip.
                            return unit;
                        }
                        ValuePair pair = (ValuePair) tagIterator.next();
                        TextStyle2 icon = (TextStyle2) pair.first;
                        String label = (String) pair.second;
                        ScopeKey themeKey = ThemeApplier.localTheme;
                        // Chip background: clipped to the small shape, surface colour at 60%
                        // alpha, with 10 dp horizontal and 4 dp vertical padding.
                        ChainableModifier chipModifier = EffectRunner.paddingSymmetric(ComposeUtils2.background(ClipModifiers.clip(modifier, ((TextTheme) composer.consume(themeKey)).shapes.small), ColorValue.withAlpha(0.6F, ((TextTheme) composer.consume(themeKey)).colors.surface), RectShape.INSTANCE),
                                10.0F, 4.0F);
                        VerticalAlignment alignment = Alignments.CENTER_VERTICALLY;
                        // Icon and text sit in a row 4 dp apart, centred vertically.
                        RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(4.0F, true, new SpacedAlignment(1)), alignment, composer, 54);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap locals = composer.currentCompositionLocalMap();
                        ChainableModifier rowModifier = EffectRunner.materializeModifier(composer, chipModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, rowPolicy);
                        NodeUpdater.set(NodeSetters.setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        NodeUpdater.set(NodeSetters.setKeyHash, composer, keyHashValue);
                        NodeUpdater.reconcile(composer);
                        NodeUpdater.set(NodeSetters.setModifier, composer, rowModifier);
                        ScopeKey paletteKey = ColorLocals.colors;
                        // 14 dp icon in the primary colour, followed by the label in the label
                        // style and the same colour.
                        ComposeUtils2.icon(icon, null, ((ColorTheme) composer.consume(paletteKey)).palette.primary, 14.0F, composer, 3072, 2);
                        TypeStyle labelStyle = ((TextTheme) composer.consume(themeKey)).typography.label;
                        TextPresenter.text(label, null, ((ColorTheme) composer.consume(paletteKey)).palette.primary, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
                        // Closes this chip's node before the next element opens its own.
                        composer.endGroup(true);
                    }
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 9: {
                MomentItem item = (MomentItem) captured;
                Object column = first;
                UiComposer composer = (UiComposer) second;
                int changedFlags = (Integer) third;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    Moment moment = item.moment;
                    String title = moment.title;
                    ScopeKey themeKey = ThemeApplier.localTheme;
                    TypeStyle titleStyle = ((TextTheme) composer.consume(themeKey)).typography.title;
                    ScopeKey paletteKey = ColorLocals.colors;
                    // The title is always drawn; the body text follows only when it is not blank.
                    TextPresenter.text(title, null, ((ColorTheme) composer.consume(paletteKey)).palette.onSurface, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                    // Both branches open a replace group with its own key and close it in the
                    // shared endGroup, so switching between blank and non-blank bodies keeps
                    // groups matched.
                    if (!StringUtils.isBlank(moment.body)) {
                        composer.startReplaceGroup(-1471450703);
                        String summary = moment.body;
                        TypeStyle bodyStyle = ((TextTheme) composer.consume(themeKey)).typography.body;
                        long summaryColor = ((ColorTheme) composer.consume(paletteKey)).palette.secondaryText;
                        // Body text sits 4 dp below the title in the secondary text colour.
                        TextPresenter.text(summary, EffectRunner.paddingEdges(EmptyModifier.INSTANCE, 0.0F, 4.0F, 0.0F, 0.0F, 13), summaryColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                                bodyStyle, composer, 48, 0, 131064);
                    } else {
                        composer.startReplaceGroup(-1471334422);
                    }
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                InteractionState source = (InteractionState) captured;
                ChainableModifier base = (ChainableModifier) first;
                UiComposer composer = (UiComposer) second;
                ((Integer) third).intValue();
                composer.startReplaceGroup(1908196701);
                MotionSettings press = ((TextTheme) composer.consume(ThemeApplier.localTheme)).motion;
                Object pressedHolder = composer.rememberedValue();
                // The pressed flag starts false and lives as remembered state for as long as this
                // modifier stays in the composition.
                if (pressedHolder == emptyMarker) {
                    pressedHolder = StateFactory.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(pressedHolder);
                }
                StateCell pressed = (MutableState2) pressedHolder;
                boolean sourceChanged = composer.changed(source);
                Object effect = composer.rememberedValue();
                // The effect that watches the interaction source and writes the pressed flag is
                // rebuilt and relaunched only when the source changes.
                if (sourceChanged || effect == emptyMarker) {
                    effect = new EffectLambdas(source, pressed, null, 6);
                    composer.updateRememberedValue(effect);
                }
                EffectRunner.launchedEffect((TwoArgFunction) effect, composer, source);
                // Example: while pressed with reduceMotion off, the target is pressedScale; when
                // released, or when reduceMotion is on, the target is 1.0, and a spring with the
                // theme's damping and stiffness animates between them.
                StateValue scale = Animations.animateFloat(((Boolean) pressed.getValue()).booleanValue() && !press.reduceMotion ? press.pressedScale : 1.0F,
                        AnimationSpecs.spring(press.springDampingRatio, press.springStiffness, null, 4), "press", composer, 3072, 20);
                boolean scaleChanged = composer.changed(scale);
                Object layerBlock = composer.rememberedValue();
                // The layer block reads the animated value when it runs, so it is rebuilt only if
                // the state object itself changes, not on every frame.
                if (scaleChanged || layerBlock == emptyMarker) {
                    layerBlock = new LayerLambdas(scale, 6);
                    composer.updateRememberedValue(layerBlock);
                }
                // Returns the base modifier with a graphics layer that applies the animated scale.
                ChainableModifier scaled = DrawModifiers.graphicsLayer(base, (Function1) layerBlock);
                composer.endGroup(false);
                return scaled;
            }
            case 11: {
                MovableContent content = (MovableContent) captured;
                UiComposer composer = (UiComposer) second;
                int changedFlags = (Integer) third;
                if ((changedFlags & 6) == 0) {
                    // Bit 8 decides how the argument is compared: with it clear, changed
                    // (equality) is used, and with it set, changedInstance (identity).
                    changedFlags |= ((changedFlags & 8) == 0 ? composer.changed(first) : composer.changedInstance(first)) ? 4 : unchangedFlag;
                }
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x13) != 18)) {
                    // Runs the captured movable content with the current locals and the argument,
                    // so the same content can be moved between call sites instead of being
                    // recreated.
                    composer.invokeMovableContent(content, composer.currentCompositionLocalMap(), first, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                LockImpl lock = (LockImpl) captured;
                Throwable cause = (Throwable) first;
                UnitValue value = (UnitValue) second;
                kotlin.coroutines.CoroutineContext context = (kotlin.coroutines.CoroutineContext) third;
                // Clears the owner before unlocking, so the lock holds no owner once it is
                // released.
                LockImpl.OWNER.set(lock, null);
                lock.unlock(null);
                return unit;
            }
            case 13: {
                EntryState host = (EntryState) captured;
                KeyedContent item = (KeyedContent) first;
                UiComposer composer = (UiComposer) second;
                int changedFlags = (Integer) third;
                if ((changedFlags & 6) == 0) {
                    // Only the item is tracked for changes; the host is passed straight through.
                    changedFlags |= composer.changed(item) ? 4 : unchangedFlag;
                }
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x13) != 18 ? true : changed)) {
                    // Provides the item's content under its key through the host, wrapping it in a
                    // composable lambda built from the item.
                    host.provide(item.key, ComposableLambdaHelpers.V(121262920, new ContentLambdas(item, 1), composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                ContentCache cache = (ContentCache) captured;
                KeyedContent item = (KeyedContent) first;
                UiComposer composer = (UiComposer) second;
                int changedFlags = (Integer) third;
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changed(item) ? 4 : 2;
                }
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x13) != 18)) {
                    Object key = item.key;
                    // Keys in the excluded set from the composition local get an empty replace
                    // group and show nothing.
                    if (!((Set) composer.consume(ExcludedKeys.LOCAL)).contains(key)) {
                        composer.startReplaceGroup(1574916499);
                        // A movable group keyed by the item key lets this content follow its key
                        // when items are reordered.
                        composer.startMovableGroup(1159182959, key);
                        Object remembered = composer.rememberedValue();
                        if (remembered == emptyMarker) {
                            // The cache outlives this composition slot: the first time a key is
                            // seen it gets a new movable-content wrapper, an instance with id 11,
                            // and later slots with the same key reuse that wrapper, so state moves
                            // with the key.
                            Object cached = cache.get(key);
                            if (cached == null) {
                                MovableContent movable = new MovableContent();
                                ComposeRenderer renderer = new ComposeRenderer(11, movable);
                                cached = new ComposableLambda2(1032736913, true, renderer);
                                cache.put(key, cached);
                            }
                            remembered = (ComposeLambda) cached;
                            composer.updateRememberedValue(remembered);
                        }
                        ((ComposeLambda) remembered).invoke(ComposableLambdaHelpers.V(-804085656, new ContentLambdas(item, 2), composer), composer, 54);
                        // The first endGroup closes the movable group and the second the replace
                        // group opened before it.
                        composer.endGroup(false);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1576267665);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Engine engine = (Engine) captured;
                ChainableModifier base = (ChainableModifier) first;
                UiComposer composer = (UiComposer) second;
                ((Integer) third).intValue();
                composer.startReplaceGroup(-1914520728);
                Density density = (Density) composer.consume(CompositionErrors.LocalDensity);
                Object offsetHolder = composer.rememberedValue();
                if (offsetHolder == emptyMarker) {
                    // The drag offset starts at zero and is shared by the start and move callbacks
                    // below.
                    offsetHolder = StateFactory.mutableStateOf(new Position(0L));
                    composer.updateRememberedValue(offsetHolder);
                }
                MutableState2 offset = (MutableState2) offsetHolder;
                boolean engineChanged = composer.changedInstance(engine);
                Object onStart = composer.rememberedValue();
                // The start callback is rebuilt when the engine instance changes, the move
                // callback when density changes, so each captures the current value without being
                // recreated on every recomposition.
                if (engineChanged || onStart == emptyMarker) {
                    onStart = new PositionLambdas(13, engine, offset);
                    composer.updateRememberedValue(onStart);
                }
                ValueProvider startAction = (ValueProvider) onStart;
                boolean densityChanged = composer.changed(density);
                Object onMove = composer.rememberedValue();
                if (densityChanged || onMove == emptyMarker) {
                    onMove = new DensityLambdas(density, offset, 0);
                    composer.updateRememberedValue(onMove);
                }
                Function1 moveAction = (Function1) onMove;
                HandleConfig handleConfig = HandleDefaults.config;
                // Both callbacks are combined into one gesture modifier added to the base.
                ChainableModifier gestures = EffectRunner.composedGesture(base, new GestureLambdas(20, startAction, moveAction));
                composer.endGroup(false);
                return gestures;
            }
            case 16: {
                CleanupTarget target = (CleanupTarget) captured;
                Throwable cause = (Throwable) first;
                UnitValue value = (UnitValue) second;
                kotlin.coroutines.CoroutineContext context = (kotlin.coroutines.CoroutineContext) third;
                // Cancels the captured target; the cause, value and context are not read.
                target.cancel();
                return unit;
            }
            case 17: {
                SharedTransitions transitions = (SharedTransitions) captured;
                KeyedContent item = (KeyedContent) first;
                UiComposer composer = (UiComposer) second;
                int changedFlags = (Integer) third;
                // Same change-flag logic as the other keyed cases, kept in a new variable so the
                // original flags stay unchanged.
                int flags = (changedFlags & 6) == 0 ? changedFlags | (composer.changed(item) ? 4 : unchangedFlag) : changedFlags;
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    TransitionScope transitionScope = (TransitionScope) composer.consume(TransitionLocals.LOCAL);
                    // Shared-element wrapping applies only when a transition scope is present and
                    // is not NoTransition; otherwise the content is drawn directly in its own
                    // replace group.
                    if (transitionScope != null && !(transitionScope instanceof NoTransition)) {
                        composer.startReplaceGroup(-1924421295);
                        // The shared state is keyed by the item key, so elements with the same key
                        // in two screens are matched during the transition.
                        SharedState sharedState = SharedTransitions.rememberState(item.key, composer);
                        ContentScope visibilityScope = (ContentScope) composer.consume(VisibilityLocals.LOCAL);
                        ChainableModifier shared = SharedTransitions.sharedElement(transitions, EmptyModifier.INSTANCE, sharedState, visibilityScope, null, 124);
                        BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap locals = composer.currentCompositionLocalMap();
                        ChainableModifier boxModifier = EffectRunner.materializeModifier(composer, shared);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, boxPolicy);
                        NodeUpdater.set(NodeSetters.setLocals, composer, locals);
                        NodeUpdater.set(NodeSetters.setKeyHash, composer, keyHash);
                        NodeUpdater.reconcile(composer);
                        NodeUpdater.set(NodeSetters.setModifier, composer, boxModifier);
                        // The content is drawn inside the shared-element box, with only its own
                        // flag bits passed on.
                        item.content(composer, flags & 0xe);
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1924000656);
                        item.content(composer, flags & 0xe);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                ScrollConnection connection = (ScrollConnection) captured;
                ChainableModifier base = (ChainableModifier) first;
                UiComposer composer = (UiComposer) second;
                ((Integer) third).intValue();
                composer.startReplaceGroup(-102778667);
                Object scopeHolder = composer.rememberedValue();
                if (scopeHolder == emptyMarker) {
                    // One coroutine scope is remembered per call site and survives recompositions,
                    // so work it starts is not restarted on each recomposition.
                    scopeHolder = EffectRunner.createCoroutineScope(composer);
                    composer.updateRememberedValue(scopeHolder);
                }
                ScopeHandle coroutineScope = (ScopeHandle) scopeHolder;
                Object stateHolder = composer.rememberedValue();
                if (stateHolder == emptyMarker) {
                    stateHolder = StateFactory.mutableStateOf(null);
                    composer.updateRememberedValue(stateHolder);
                }
                MutableState2 state = (MutableState2) stateHolder;
                // The handler reads the latest connection through this updated state, so a new
                // connection does not force a new handler.
                MutableState2 currentConnection = StateFactory.rememberUpdatedState(connection, composer);
                boolean nullChanged = composer.changed(null);
                Object disposer = composer.rememberedValue();
                if (nullChanged || disposer == emptyMarker) {
                    disposer = new StateLambdas(state, 19);
                    composer.updateRememberedValue(disposer);
                }
                // Registers the remembered disposer with a null key, so the effect is set up once
                // and torn down when this modifier leaves the composition.
                EffectRunner.disposableEffect(null, (Function1) disposer, composer);
                // The handler is rebuilt when the scope instance or the updated-state holder
                // changes; the null inputs compare equal on every pass.
                boolean inputsChanged = composer.changedInstance(coroutineScope) | composer.changed(null) | composer.changed(currentConnection);
                Object handler = composer.rememberedValue();
                if (inputsChanged || handler == emptyMarker) {
                    handler = new GestureInputHandler(coroutineScope, state, currentConnection);
                    composer.updateRememberedValue(handler);
                }
                // The pointer-input handler is attached to the empty modifier, and that result is
                // what this case returns.
                ChainableModifier pointerModifier = PointerInputUtils.pointerInput(modifier, null, (PointerInputEventHandler) handler);
                composer.endGroup(false);
                return pointerModifier;
            }
            case 19: {
                SelectionManager selectionManager = (SelectionManager) captured;
                ChainableModifier base = (ChainableModifier) first;
                UiComposer composer = (UiComposer) second;
                ((Integer) third).intValue();
                composer.startReplaceGroup(1980580247);
                Density density = (Density) composer.consume(CompositionErrors.LocalDensity);
                Object offsetHolder = composer.rememberedValue();
                if (offsetHolder == emptyMarker) {
                    offsetHolder = StateFactory.mutableStateOf(new Position(0L));
                    composer.updateRememberedValue(offsetHolder);
                }
                MutableState2 offset = (MutableState2) offsetHolder;
                // Same shape as case 15, but the start callback is keyed on the selection manager
                // instance and built with its own selector.
                boolean managerChanged = composer.changedInstance(selectionManager);
                Object onStart = composer.rememberedValue();
                if (managerChanged || onStart == emptyMarker) {
                    onStart = new PositionLambdas(27, selectionManager, offset);
                    composer.updateRememberedValue(onStart);
                }
                ValueProvider startAction = (ValueProvider) onStart;
                boolean densityChanged = composer.changed(density);
                Object onMove = composer.rememberedValue();
                if (densityChanged || onMove == emptyMarker) {
                    onMove = new DensityLambdas(density, offset, 2);
                    composer.updateRememberedValue(onMove);
                }
                Function1 moveAction = (Function1) onMove;
                HandleConfig handleConfig = HandleDefaults.config;
                ChainableModifier gestures = EffectRunner.composedGesture(base, new GestureLambdas(20, startAction, moveAction));
                composer.endGroup(false);
                return gestures;
            }
            case 20: {
                GestureStateHolder gestureState = (GestureStateHolder) captured;
                ChainableModifier base = (ChainableModifier) first;
                UiComposer composer = (UiComposer) second;
                ((Integer) third).intValue();
                composer.startReplaceGroup(-269325577);
                boolean stateChanged = composer.changedInstance(gestureState);
                Object callback = composer.rememberedValue();
                if (stateChanged || callback == emptyMarker) {
                    callback = new ModifierLambdas(23, gestureState);
                    composer.updateRememberedValue(callback);
                }
                // Returns the base modifier with a layout-position callback, rebuilt only when the
                // gesture state instance changes.
                ChainableModifier positioned = LayoutModifiers.onPositioned(base, (Function1) callback);
                composer.endGroup(false);
                return positioned;
            }
            case 21: {
                ClientUpdateInfo updateInfo = (ClientUpdateInfo) captured;
                Object column = first;
                UiComposer composer = (UiComposer) second;
                int changedFlags = (Integer) third;
                if ((changedFlags & 6) == 0) {
                    // The column scope itself is the tracked argument for skipping.
                    changedFlags |= composer.changed(column) ? 4 : unchangedFlag;
                }
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x13) != 18 ? true : changed)) {
                    String currentVersion = updateInfo.currentVersion;
                    int columnFlags = changedFlags & 0xe;
                    // The current version row is marked with true and gets a flag set differing
                    // from the two rows below it.
                    InfoRows.row(column, "当前版本", currentVersion, true, null, composer, columnFlags | 0xc30, 8);
                    String minVersion = updateInfo.minVersion;
                    int rowFlags = columnFlags | 0x30;
                    // A null minimum version is shown as a dash rather than an empty value.
                    InfoRows.row(column, "最低可用版本", minVersion == null ? "—" : minVersion, false, null, composer, rowFlags,
                            12);
                    String latestVersion = updateInfo.latestVersion;
                    String releaseDate = updateInfo.latestPublishedAt;
                    // The release note is built only when a publish date exists; otherwise the
                    // latest version row gets null for it.
                    if (releaseDate != null) {
                        releaseNote = releaseDate.concat(" 发布");
                        result = releaseNote;
                    }
                    InfoRows.row(column, "最新版本", latestVersion, false, releaseNote, composer, rowFlags, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ViewModelHost host = (ViewModelHost) captured;
                KeyedContent item = (KeyedContent) first;
                UiComposer composer = (UiComposer) second;
                int changedFlags = (Integer) third;
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changed(item) ? 4 : unchangedFlag;
                }
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x13) != 18 ? true : changed)) {
                    Object key = item.key;
                    FactoryProvider provider = (FactoryProvider) composer.consume(FactoryLocals.LOCAL);
                    // The factory is rebuilt when the host, the key or the factory provider
                    // changes.
                    boolean invalid = composer.changed(host) | composer.changed(key) | composer.changed(provider);
                    Object factoryHolder = composer.rememberedValue();
                    if (invalid || factoryHolder == emptyMarker) {
                        Bundle initArgs = host.initArgs;
                        OwnerRef owner = host.owner;
                        ViewModelHandler handler = host.handler;
                        KeyedMap entries = host.registry().entries;
                        // Each key has one store entry in the host's registry, created on first
                        // use and reused on later passes, so view models keyed this way outlive
                        // this composition slot.
                        Object entry = entries.get(key);
                        if (entry == null) {
                            entry = new StoreEntry(key);
                            entries.put(key, entry);
                        }
                        ViewModelRegistry store = ((StoreEntry) entry).store;
                        // Without a provider in the composition a default factory is used; with
                        // one, its inflater and async factories are passed in too.
                        if (provider == null) {
                            factoryHolder = new DefaultFactory(store, handler, owner, initArgs);
                        } else {
                            InflaterFactory inflaterFactory = provider.inflaterFactory();
                            AsyncFactory asyncFactory = provider.asyncFactory();
                            factoryHolder = new ProvidedFactory(inflaterFactory, store, asyncFactory, handler, owner, initArgs);
                        }
                        composer.updateRememberedValue(factoryHolder);
                    }
                    Provider4 factory = (Provider4) factoryHolder;
                    boolean hostChanged = composer.changedInstance(host) | composer.changedInstance(key);
                    Object disposer = composer.rememberedValue();
                    // The disposer depends on host and key identity and is registered with the
                    // factory as the effect key, so a new factory disposes the old effect first.
                    if (hostChanged || disposer == emptyMarker) {
                        disposer = new EntryLambdas(24, host, key);
                        composer.updateRememberedValue(disposer);
                    }
                    EffectRunner.disposableEffect(factory, (Function1) disposer, composer);
                    // Exposes the factory as the local owner to the item's content, so view models
                    // requested inside resolve through this key's store.
                    LocalProviders.provide(ViewModelResolver.LOCAL_OWNER.provides(factory), ComposableLambdaHelpers.V(1108866301, new ContentLambdas(item, 3), composer), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
