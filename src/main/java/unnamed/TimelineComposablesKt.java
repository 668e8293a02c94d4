/*
 * Builds the timeline and phase screens of a Compose UI: a phase add/edit form, a phase editor
 * screen, a single phase row, a phase list, a timeline create/edit form and a timeline detail
 * view. Each *Screen function first remembers a parameter supplier built from its ids or args. It
 * then resolves its view model by class from the ViewModelStoreOwner and Koin scope, reads the
 * state, and wraps view model methods as callbacks for the matching content function. The content
 * functions seed form fields into remembered state holders on the first pass and recompute
 * validation errors from those holders on every pass. They then build layout nodes, pickers and
 * delete confirmations driven by the holders. On their normal path, the functions that open with
 * composer.b0 finish by giving the restart scope a lambda that holds their original arguments and
 * changed value.
 */
package unnamed;

import java.util.List;

import wiki.zyue.timeline.shared.model.CivilDate;
import wiki.zyue.timeline.shared.model.FuzzyDate;
import wiki.zyue.timeline.shared.model.Phase;
import wiki.zyue.timeline.shared.model.Timeline;

/**
 * Holds only static composable functions; being abstract, the class itself is never instantiated.
 */
public abstract class TimelineComposablesKt {

    // Add/edit form for a single phase; switches to the date picker while a date is being picked.
    public static final void PhaseForm(PhaseEditorState state, Invokable4 onSave, NoArgLambda onDelete, ComposerBase composer, int changed) {
        composer.b0(1388515809);
        // Each parameter gets its own bit slot, OR'd onto changed: state gives 4 or 2, onSave 32
        // or 16 and onDelete 256 or 128, the larger value when the composer.i check returns true.
        int dirty = changed | (composer.i(state) ? 4 : 2) | (composer.i(onSave) ? 32 : 16) | (composer.i(onDelete) ? 256 : 128);
        // Mask 0x93 keeps bit 0 plus the low value of each slot (2, 16, 128). Example: with
        // changed 0 and all three checks false, dirty is 146 and so is dirty & 0x93, the second
        // argument is false and the else branch calls composer.U(). If state alone gives 4, dirty
        // is 148, the masked value is 144, and the form is rebuilt.
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            // navigator is the operationQueue of the MembershipSyncController read through
            // LocalScreenContext.CURRENT; it reaches both PhaseFormBody and the delete
            // confirmation.
            DrawParams navigator = ((MembershipSyncController) composer.k(LocalScreenContext.CURRENT)).operationQueue;
            Phase phase = state.phase;
            Timeline timeline = state.timeline;
            CivilDate today = state.today;
            // Every slot read below is compared with this empty marker to decide whether a value
            // must be created and stored with j0.
            Object empty = ComposerEmptyHolder.a;

            // These slot reads run in a fixed sequence, and each one matches what the same
            // position stored on the first pass, so none of these blocks may be made conditional
            // or reordered. The title falls back to an empty string when phase is null or has no
            // title.
            Object rememberedTitle = composer.M();
            if (rememberedTitle == empty) {
                String title;
                if (phase == null || (title = phase.title) == null) {
                    title = "";
                }
                // The seed runs only while the slot is empty, so a different state.phase on a
                // later pass is not read back into titleState by this code.
                rememberedTitle = RuntimeShortcuts.J(title);
                composer.j0(rememberedTitle);
            }
            MutableValueState titleState = (MutableValueState) rememberedTitle;

            // A new phase starts at the timeline's start, or today when there is no timeline.
            Object rememberedStart = composer.M();
            if (rememberedStart == empty) {
                FuzzyDate start;
                if (phase == null || (start = phase.start) == null) {
                    if (timeline != null) {
                        start = timeline.start;
                    } else {
                        // today is dereferenced only on this path, so it must be non-null whenever
                        // phase has no start and state.timeline is null.
                        start = FuzzyDate.Companion.ofDay(FuzzyDate.Companion, today.year, today.month, today.day);
                    }
                }
                rememberedStart = RuntimeShortcuts.J(start);
                composer.j0(rememberedStart);
            }
            MutableValueState startState = (MutableValueState) rememberedStart;

            Object rememberedEnd = composer.M();
            if (rememberedEnd == empty) {
                // A new phase, or one saved without an end, starts with a null end, which turns
                // the date-order check below off.
                rememberedEnd = RuntimeShortcuts.J(phase != null ? phase.end : null);
                composer.j0(rememberedEnd);
            }
            MutableValueState endState = (MutableValueState) rememberedEnd;

            Object rememberedColor = composer.M();
            if (rememberedColor == empty) {
                // An existing phase keeps its own color, and a new one takes state.defaultColor.
                rememberedColor = RuntimeShortcuts.J(phase != null ? phase.color : state.defaultColor);
                composer.j0(rememberedColor);
            }
            MutableValueState colorState = (MutableValueState) rememberedColor;

            // Which date is being picked: "end", another value for the start, or null when none.
            Object rememberedPicking = composer.M();
            if (rememberedPicking == empty) {
                rememberedPicking = RuntimeShortcuts.J(null);
                composer.j0(rememberedPicking);
            }
            MutableValueState pickingState = (MutableValueState) rememberedPicking;

            // The delete confirmation flag starts false; it is read after the form to decide
            // whether the confirmation is composed.
            Object rememberedConfirmDelete = composer.M();
            if (rememberedConfirmDelete == empty) {
                rememberedConfirmDelete = RuntimeShortcuts.J(Boolean.FALSE);
                composer.j0(rememberedConfirmDelete);
            }
            MutableValueState confirmDeleteState = (MutableValueState) rememberedConfirmDelete;

            // dateError is derived again on every pass from the current start and end holders, so
            // it follows each edit without being stored in a slot.
            FuzzyDate end = (FuzzyDate) endState.getValue();
            String dateError;
            if (end != null) {
                FuzzyDate start = (FuzzyDate) startState.getValue();
                // The error is set unless the end's earliest day lies strictly after the start's
                // latest day. Because the test is <=, an end whose earliest day equals the start's
                // latest day also gets the error. A null end never does.
                if (FuzzyDateBounds.earliestDay(end) <= FuzzyDateBounds.latestDay(start)) {
                    dateError = "\u7ed3\u675f\u65f6\u95f4\u4e0d\u80fd\u65e9\u4e8e\u5f00\u59cb\u65f6\u95f4";
                } else {
                    dateError = null;
                }
            } else {
                dateError = null;
            }

            NodeMeasurePolicy boxPolicy = ss.c(Alignments.TOP_START, false);
            // For each layout node the key hash, local values and resolved modifier are gathered
            // first, then the node is created or reused and the policy, locals, key hash and
            // modifier are written through the UiNodeSetters setters. The same sequence repeats
            // for every nested layout in this file.
            int keyHash = Long.hashCode(composer.T);
            rr2 locals = composer.m();
            EmptyModifierRef modifier = EmptyModifierRef.a;
            ModifierChain boxModifier = ay.b0(composer, modifier);
            composer.d0();
            UiNodeConstructor nodeFactory = LayoutNodeRef.V;
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            NodePropertySetter setPolicy = UiNodeSetters.q;
            NodeUpdaterHelpers.B(setPolicy, composer, boxPolicy);
            NodePropertySetter setLocals = UiNodeSetters.p;
            NodeUpdaterHelpers.B(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodePropertySetter setKeyHash = UiNodeSetters.r;
            NodeUpdaterHelpers.B(setKeyHash, composer, keyHashValue);
            NodeUpdaterHelpers.x(composer);
            NodePropertySetter setModifier = UiNodeSetters.o;
            NodeUpdaterHelpers.B(setModifier, composer, boxModifier);

            // While pickingState holds any non-null value, only the picker column is composed in
            // place of the form; the form comes back once the value is null.
            if ((String) pickingState.getValue() != null) {
                composer.a0(-601473947);
                ModifierChain columnPadding = ay.j0(modifier, 0.0F, 16.0F, 0.0F, 16.0F, 5);
                ColumnMeasurePolicyBase columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.START, composer, 0);
                int columnKeyHash = Long.hashCode(composer.T);
                rr2 columnLocals = composer.m();
                ModifierChain columnModifier = ay.b0(composer, columnPadding);
                composer.d0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.m0();
                }
                NodeUpdaterHelpers.B(setPolicy, composer, columnPolicy);
                NodeUpdaterHelpers.B(setLocals, composer, columnLocals);
                OutlinedHelpers.p(columnKeyHash, composer, setKeyHash, composer);
                NodeUpdaterHelpers.B(setModifier, composer, columnModifier);
                String picking = (String) pickingState.getValue();
                FuzzyDate initial;
                // Picks the initial date. With picking equal to "end" and an end set, the end is
                // used. With picking "end" but a null end, or any other picking value, the start
                // is used.
                if (!KotlinIntrinsicsHelpers.h(picking, "end") || (initial = (FuzzyDate) endState.getValue()) == null) {
                    initial = (FuzzyDate) startState.getValue();
                }
                // onPicked captures the current picking value, so it is rebuilt whenever
                // composer.g(picking) reports a change. Without that, a handler made for the start
                // would keep writing to the start after the user switched to the end.
                boolean pickingChanged = composer.g(picking);
                Object onPicked = composer.M();
                if (pickingChanged || onPicked == empty) {
                    onPicked = new DatePickedHandler(picking, endState, startState, pickingState, 0);
                    composer.j0(onPicked);
                }
                // onDismiss captures only pickingState, which stays the same object across passes,
                // so it is built once and reused.
                Object onDismiss = composer.M();
                if (onDismiss == empty) {
                    onDismiss = new FormStateFlagSetter(pickingState, 5);
                    composer.j0(onDismiss);
                }
                // The picker receives the chosen initial date, state.pickerBounds and one of two
                // fixed labels, selected by whether picking equals "end".
                FuzzyDatePickerKt.fuzzyDatePicker(initial, (SingleArgLambda) onPicked, (NoArgLambda) onDismiss, state.pickerBounds, false,
                        KotlinIntrinsicsHelpers.h(picking, "end") ? "\u9636\u6bb5\u7ed3\u675f" : "\u9636\u6bb5\u5f00\u59cb", composer, 24960, 0);
                composer.r(true);
                composer.r(false);
            } else {
                composer.a0(-1681952322);
                // The header text is one of two fixed strings, chosen by whether phase is null.
                // PhaseFormBody receives every field holder plus dateError, phase, onSave,
                // navigator and confirmDeleteState, so edits made in the body land in the same
                // holders read above.
                i6.S(phase == null ? "\u6dfb\u52a0\u9636\u6bb5" : "\u7f16\u8f91\u9636\u6bb5", null,
                        ComposableLambdaHelpers.V(509278750, new PhaseFormBody(titleState, dateError, startState, pickingState, endState, colorState, phase,
                                onSave, navigator, confirmDeleteState, 0), composer),
                        composer, 384);
                composer.r(false);
            }

            // The confirmation needs both the flag and an existing phase. For a new phase (phase
            // null) the flag is ignored and the empty branch runs.
            if (((Boolean) confirmDeleteState.getValue()).booleanValue() && phase != null) {
                composer.a0(-598986259);
                // The confirmation background is the card color taken from the TextThemeLocal
                // value.
                long dialogColor = ((TextTheme) composer.k(TextThemeLocal.a)).colors.card;
                Object onDismissDelete = composer.M();
                if (onDismissDelete == empty) {
                    onDismissDelete = new FormStateFlagSetter(confirmDeleteState, 6);
                    composer.j0(onDismissDelete);
                }
                // onDelete and navigator go only to the confirm action, which also gets
                // confirmDeleteState. The cancel action and onDismissDelete each hold
                // confirmDeleteState, and EditorDeleteDialogLambda gets phase for its text.
                // DeleteDialogTexts.PHASE selects the phase wording.
                DrawBehindHelpers.a((NoArgLambda) onDismissDelete, ComposableLambdaHelpers.V(-1065507119, new c7(onDelete, navigator, confirmDeleteState, 25), composer), null,
                        ComposableLambdaHelpers.V(-819699245, new DeleteDialogCancel(confirmDeleteState, 10), composer), ComposableLambdaHelpers.V(-573891371, new EditorDeleteDialogLambda(19, phase), composer), DeleteDialogTexts.PHASE, null,
                        dialogColor, 0L, 0L, 0L, null, composer, 1772598);
                composer.r(false);
            } else {
                composer.a0(-598397817);
                composer.r(false);
            }
            composer.r(true);
        } else {
            composer.U();
        }
        // The restart lambda keeps the original arguments and changed, not dirty, so a restart
        // recomputes the slot bits from scratch.
        ScopeInvalidator restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new c7(state, onSave, onDelete, changed, 26);
        }
    }

    /**
     * Resolves a PhaseEditorViewModel for one timeline and phase id, then renders PhaseForm with
     * the view model's state and method references for save and delete.
     */
    public static final void PhaseEditorScreen(String timelineId, String phaseId, ComposerBase composer, int changed) {
        composer.b0(-1116745681);
        // timelineId takes slot values 4 or 2 and phaseId 32 or 16, from composer.g.
        int dirty = (composer.g(timelineId) ? 4 : 2) | changed | (composer.g(phaseId) ? 32 : 16);
        // Mask 0x13 keeps bit 0 and the low value of both slots. With changed 0 and neither id
        // changed, dirty is 18 and the else branch runs.
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            // argsChanged is true when either id's slot holds its changed value (4 for timelineId,
            // 32 for phaseId). This forces a fresh parameter supplier, so the view model lookup
            // sees the new ids.
            boolean argsChanged = (dirty & 0xe) == 4 | (dirty & 0x70) == 32;
            Object rememberedParameters = composer.M();
            Object empty = ComposerEmptyHolder.a;
            if (argsChanged || rememberedParameters == empty) {
                // PhaseEditorParams carries both ids and serves as the parameter supplier for the
                // view model lookup below.
                rememberedParameters = new PhaseEditorParams(1, timelineId, phaseId);
                composer.j0(rememberedParameters);
            }
            NoArgLambda parameters = (NoArgLambda) rememberedParameters;
            ViewModelStoreOwnerRef owner = ViewModelStoreOwnerLocal.a(composer);
            // Without an owner the error is reported and the function returns at once, which also
            // skips setting the restart lambda at the end.
            if (owner == null) {
                ErrorReporter.report("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            CreationExtrasBase extras = ComposableLambdaHelpers.u(owner);
            KoinScopeRef koinScope = KoinScopeLocal.b(composer);
            // The view model is fetched by its KClass from the owner's store, using the creation
            // extras, the Koin scope and the remembered parameters.
            PhaseEditorViewModel viewModel = (PhaseEditorViewModel) ViewModelResolverHelpers.T(KClassLookup.a(PhaseEditorViewModel.class), owner.e(), extras, koinScope, parameters);
            WindowCompatHelpers.d(viewModel, composer, 8);
            // state is read from the view model as a plain field here. PhaseListScreen and
            // TimelineDetailScreen instead read theirs through CollectAsStateHelpers.k on viewModel.state.
            PhaseEditorState state = viewModel.state;
            // The save reference is rebuilt whenever composer.i reports a different view model
            // instance, so it never points at a replaced one.
            boolean saveChanged = composer.i(viewModel);
            Object onSave = composer.M();
            if (saveChanged || onSave == empty) {
                // The descriptor names save(String, FuzzyDate, FuzzyDate, int) returning a Job. It
                // has to match the view model method, and its four parameters line up with the
                // Invokable4 cast below.
                ms2 saveReference = new ms2(4, viewModel, PhaseEditorViewModel.class, "save",
                        "save(Ljava/lang/String;Lwiki/zyue/timeline/shared/model/FuzzyDate;Lwiki/zyue/timeline/shared/model/FuzzyDate;I)Lkotlinx/coroutines/Job;",
                        8, 1);
                composer.j0(saveReference);
                onSave = saveReference;
            }
            boolean deleteChanged = composer.i(viewModel);
            Object onDelete = composer.M();
            if (deleteChanged || onDelete == empty) {
                // delete is wrapped as a reference to delete() returning a Job, matching the
                // NoArgLambda cast, and is rebuilt under the same view-model check as save.
                onDelete = new PhaseDeleteReference(0, viewModel, PhaseEditorViewModel.class, "delete", "delete()Lkotlinx/coroutines/Job;", 8, 4);
                composer.j0(onDelete);
            }
            // PhaseForm gets a fixed changed value of 8, a bit inside its first slot mask 0xe,
            // rather than bits derived from dirty.
            PhaseForm(state, (Invokable4) onSave, (NoArgLambda) onDelete, composer, 8);
        } else {
            composer.U();
        }
        ScopeInvalidator restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new PhaseEditorRestart(changed, 1, timelineId, phaseId);
        }
    }

    // One phase in the list: color dot, title, date range with moment count, and move buttons.
    public static final void PhaseRow(Phase phase, int momentCount, int index, int count, boolean showDivider, SingleArgLambda onMove, NoArgLambda onClick,
            ComposerBase composer, int changed) {
        composer.b0(-121048547);
        // Seven slots, low or high value per check: phase 2/4, momentCount 16/32, index 128/256,
        // count 1024/2048, showDivider 8192/16384, onMove 65536/131072 and onClick 524288/1048576.
        int dirty = changed | (composer.i(phase) ? 4 : 2) | (composer.e(momentCount) ? 32 : 16) | (composer.e(index) ? 256 : 128)
                | (composer.e(count) ? 2048 : 1024) | (composer.h(showDivider) ? 16384 : 8192) | (composer.i(onMove) ? 131072 : 65536)
                | (composer.i(onClick) ? 1048576 : 524288);
        // 0x92493 keeps bit 0 and the low value of all seven slots, which sum to
        // 2+16+128+1024+8192+65536+524288 = 599186. When every check reports no change and changed
        // adds none of those bits, the row is not rebuilt and composer.U() runs.
        if (composer.R(dirty & 1, (dirty & 0x92493) != 599186)) {
            VerticalArrangement columnArrangement = Arrangements.top;
            HorizontalBias columnAlignment = Alignments.START;
            // The outer column stacks the clickable row and, below it, the optional divider.
            ColumnMeasurePolicyBase columnPolicy = ColumnLayout.measurePolicy(columnArrangement, columnAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            rr2 locals = composer.m();
            EmptyModifierRef modifier = EmptyModifierRef.a;
            ModifierChain columnModifier = ay.b0(composer, modifier);
            composer.d0();
            UiNodeConstructor nodeFactory = LayoutNodeRef.V;
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            NodePropertySetter setPolicy = UiNodeSetters.q;
            NodeUpdaterHelpers.B(setPolicy, composer, columnPolicy);
            NodePropertySetter setLocals = UiNodeSetters.p;
            NodeUpdaterHelpers.B(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodePropertySetter setKeyHash = UiNodeSetters.r;
            NodeUpdaterHelpers.B(setKeyHash, composer, keyHashValue);
            NodeUpdaterHelpers.x(composer);
            NodePropertySetter setModifier = UiNodeSetters.o;
            NodeUpdaterHelpers.B(setModifier, composer, columnModifier);

            // onClick is attached to the row's own modifier chain, with 16 and 12 passed as its
            // spacing values.
            ModifierChain rowPadding = ay.g0(ClickableModifiers.b(SizeModifierFunctions.b(modifier, 1.0F), true, onClick), 16.0F, 12.0F);
            VerticalBias rowAlignment = Alignments.CENTER_VERTICALLY;
            RowPolicyRef rowPolicy = RowLayout.measurePolicy(Arrangements.start, rowAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            rr2 rowLocals = composer.m();
            ModifierChain rowModifier = ay.b0(composer, rowPadding);
            composer.d0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            NodeUpdaterHelpers.B(setPolicy, composer, rowPolicy);
            NodeUpdaterHelpers.B(setLocals, composer, rowLocals);
            OutlinedHelpers.p(rowKeyHash, composer, setKeyHash, composer);
            NodeUpdaterHelpers.B(setModifier, composer, rowModifier);

            ModifierChain dotModifier = fs.j(SizeModifierFunctions.g(modifier, 12.0F), ShapeFactories.a);
            // The dot's color comes from phaseColor applied to the phase's stored color, so a
            // theme change alters the dot without changing the phase.
            long dotColor = MaterialThemeAccessors.r(composer).phaseColor(phase.color);
            RectShape backgroundShape = i6.f;
            ss.a(i6.n0(dotModifier, dotColor, backgroundShape), composer, 0);
            NodeUpdaterHelpers.b(composer, SizeModifierFunctions.g(modifier, 12.0F));

            // The text column takes weight 1 with fill true, so it gets the width left over beside
            // the dot and the move buttons.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            ColumnMeasurePolicyBase textColumnPolicy = ColumnLayout.measurePolicy(columnArrangement, columnAlignment, composer, 0);
            int textKeyHash = Long.hashCode(composer.T);
            rr2 textLocals = composer.m();
            ModifierChain textModifier = ay.b0(composer, weight);
            composer.d0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            NodeUpdaterHelpers.B(setPolicy, composer, textColumnPolicy);
            NodeUpdaterHelpers.B(setLocals, composer, textLocals);
            OutlinedHelpers.p(textKeyHash, composer, setKeyHash, composer);
            NodeUpdaterHelpers.B(setModifier, composer, textModifier);
            String title = phase.title;
            TextStyleBase titleStyle = MaterialThemeAccessors.w(composer).titleMedium;
            MaterialText.b(title, null, MaterialThemeAccessors.u(composer).onSurface, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            // The range text comes from DateUtils.formatRange with the phase's start and end;
            // phase must be non-null, since its fields are read directly.
            String range = DateUtils.formatRange(phase.start, phase.end);
            // Example: momentCount 3 gives the range text, a separator, "3" and a fixed suffix.
            String summary = new StringBuilder(range).append(" \u00b7 ").append(momentCount).append(" \u4e2a\u65f6\u523b").toString();
            TextStyleBase summaryStyle = MaterialThemeAccessors.w(composer).bodyMedium;
            MaterialText.b(summary, null, MaterialThemeAccessors.u(composer).onSurfaceVariant, 0L, 0L, null, 0L, 0, false, 0, 0, summaryStyle, composer, 0, 0, 131066);
            composer.r(true);

            Object empty = ComposerEmptyHolder.a;
            // The buttons depend on position. With count 3, index 0 shows only the second (down)
            // button, index 2 only the first (up) button, and index 1 both. With count 1, neither
            // shows.
            if (index > 0) {
                composer.a0(-1268411742);
                ImageVectorIcon upIcon = (ImageVectorIcon) AppIcons.arrowUp.getValue();
                // moveChanged is true when onMove's slot (mask 0x70000) holds 131072, its changed
                // value, so the handler is rebuilt around the new onMove.
                boolean moveChanged = (dirty & 0x70000) == 131072;
                Object onMoveUp = composer.M();
                if (moveChanged || onMoveUp == empty) {
                    // The up handler is PhaseMoveAction built with 4 and the down handler with 5;
                    // both wrap the same onMove.
                    onMoveUp = new PhaseMoveAction(4, onMove);
                    composer.j0(onMoveUp);
                }
                i6.u(upIcon, (NoArgLambda) onMoveUp, null, MaterialThemeAccessors.u(composer).onSurfaceVariant, 0L, "\u4e0a\u79fb", composer, 196608, 20);
            } else {
                composer.a0(-665955509);
            }
            composer.r(false);
            if (index < count - 1) {
                composer.a0(-1268407165);
                ImageVectorIcon downIcon = (ImageVectorIcon) AppIcons.arrowDown.getValue();
                boolean moveChanged = (dirty & 0x70000) == 131072;
                Object onMoveDown = composer.M();
                if (moveChanged || onMoveDown == empty) {
                    onMoveDown = new PhaseMoveAction(5, onMove);
                    composer.j0(onMoveDown);
                }
                i6.u(downIcon, (NoArgLambda) onMoveDown, null, MaterialThemeAccessors.u(composer).onSurfaceVariant, 0L, "\u4e0b\u79fb", composer, 196608, 20);
            } else {
                composer.a0(-665812661);
            }
            composer.r(false);
            composer.r(true);

            // The divider is composed only when showDivider is true and is drawn in the theme's
            // outlineVariant color.
            if (showDivider) {
                composer.a0(-787591976);
                ss.a(i6.n0(SizeModifierFunctions.c(SizeModifierFunctions.b(ay.j0(modifier, 40.0F, 0.0F, 0.0F, 0.0F, 14), 1.0F), 1.0F), MaterialThemeAccessors.u(composer).outlineVariant, backgroundShape), composer, 0);
            } else {
                composer.a0(1354549583);
            }
            composer.r(false);
            composer.r(true);
        } else {
            composer.U();
        }
        ScopeInvalidator restartScope = composer.t();
        if (restartScope != null) {
            // PhaseRowRestart holds all seven arguments and the original changed value.
            restartScope.d = new PhaseRowRestart(phase, momentCount, index, count, showDivider, onMove, onClick, changed);
        }
    }

    /**
     * Renders the phase management page for one timeline. It passes a fixed title, a back handler,
     * a lambda over navigator and timelineId, and PhaseListBody to i6.F.
     */
    public static final void PhaseListContent(String timelineId, PhasesState state, Invokable2 onMove, ComposerBase composer, int changed) {
        composer.b0(-2045473778);
        // Slots: timelineId 4/2 via composer.g, state 32/16 and onMove 256/128 via composer.i;
        // mask 0x93 against 146 works as in PhaseForm.
        int dirty = (composer.g(timelineId) ? 4 : 2) | changed | (composer.i(state) ? 32 : 16) | (composer.i(onMove) ? 256 : 128);
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            DrawParams navigator = ((MembershipSyncController) composer.k(LocalScreenContext.CURRENT)).operationQueue;
            List phases = state.phases;
            Timeline timeline = state.timeline;
            // onBack depends only on navigator, so it is rebuilt only when composer.g(navigator)
            // reports a change.
            boolean navigatorChanged = composer.g(navigator);
            Object onBack = composer.M();
            if (navigatorChanged || onBack == ComposerEmptyHolder.a) {
                onBack = new TopBarBackAction(navigator, 4);
                composer.j0(onBack);
            }
            // PhaseListBody gets the phases and timeline pulled out of state, as well as state
            // itself, navigator, timelineId and onMove.
            i6.F("\u7ba1\u7406\u9636\u6bb5", (NoArgLambda) onBack, null, false, ComposableLambdaHelpers.V(21187501, new g3(25, navigator, timelineId), composer), null,
                    ComposableLambdaHelpers.V(-1268684521, new PhaseListBody(phases, timeline, navigator, timelineId, state, onMove, 4), composer), composer, 12779526, 92);
        } else {
            composer.U();
        }
        ScopeInvalidator restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new c7(timelineId, state, onMove, changed, 24);
        }
    }

    /**
     * Resolves a PhasesPresenter for timelineId, collects its uiState, and hands the current
     * PhasesState to PhaseListContent together with a move reference.
     */
    public static final void PhaseListScreen(String timelineId, ComposerBase composer, int changed) {
        composer.b0(1748335764);
        int dirty = (composer.g(timelineId) ? 4 : 2) | changed;
        // With a single argument, mask 3 keeps bit 0 and the low value 2. dirty & 3 equals 2 when
        // timelineId is unchanged and changed sets neither bit, which leads to composer.U().
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            // idDirty keeps only timelineId's slot bits (0xe); they decide whether the parameter
            // supplier is rebuilt and are forwarded to PhaseListContent below.
            int idDirty = dirty & 0xe;
            boolean idChanged = idDirty == 4;
            Object rememberedParameters = composer.M();
            Object empty = ComposerEmptyHolder.a;
            if (idChanged || rememberedParameters == empty) {
                // TimelineIdParams wraps timelineId so the presenter lookup receives it, and it is
                // replaced whenever the id changes.
                rememberedParameters = new TimelineIdParams(timelineId, 10);
                composer.j0(rememberedParameters);
            }
            NoArgLambda parameters = (NoArgLambda) rememberedParameters;
            ViewModelStoreOwnerRef owner = ViewModelStoreOwnerLocal.a(composer);
            if (owner == null) {
                ErrorReporter.report("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            CreationExtrasBase extras = ComposableLambdaHelpers.u(owner);
            KoinScopeRef koinScope = KoinScopeLocal.b(composer);
            PhasesPresenter viewModel = (PhasesPresenter) ViewModelResolverHelpers.T(KClassLookup.a(PhasesPresenter.class), owner.e(), extras, koinScope, parameters);
            // uiState is collected into a ReadOnlyState whose value is read on each pass, so each
            // new presenter state reaches PhaseListContent.
            ReadOnlyState stateValue = CollectAsStateHelpers.k(viewModel.uiState, composer);
            WindowCompatHelpers.d(viewModel, composer, 8);
            PhasesState state = (PhasesState) stateValue.getValue();
            // The move reference is rebuilt whenever composer.i reports a different presenter
            // instance.
            boolean moveChanged = composer.i(viewModel);
            Object onMove = composer.M();
            if (moveChanged || onMove == empty) {
                // "move(II)V" describes PhasesPresenter.move taking two ints. It must match the
                // method if that signature changes.
                ActionLambda moveReference = new ActionLambda(2, viewModel, PhasesPresenter.class, "move", "move(II)V", 0, 6);
                composer.j0(moveReference);
                onMove = moveReference;
            }
            // The forwarded changed value is idDirty plus 0x40, a bit inside PhaseListContent's
            // second slot mask 0x70.
            PhaseListContent(timelineId, state, (Invokable2) onMove, composer, idDirty | 0x40);
        } else {
            composer.U();
        }
        ScopeInvalidator restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new PhaseDetailRestart(changed, 13, timelineId);
        }
    }

    // Create/edit form for a timeline with a Cancel / title / Save top bar and two bottom sheets.
    public static final void TimelineEditorContent(TimelineEdit args, TimelineEditorState state, Invokable3 onSave, SingleArgLambda pickCover,
            ComposerBase composer, int changed) {
        composer.b0(206080228);
        // Slots: args 4/2 and state 32/16, then onSave 256/128 and pickCover 2048/1024; args,
        // onSave and pickCover are checked with composer.g, state with composer.i.
        int dirty = changed | (composer.g(args) ? 4 : 2) | (composer.i(state) ? 32 : 16) | (composer.g(onSave) ? 256 : 128)
                | (composer.g(pickCover) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the low value of all four slots; 2+16+128+1024 = 1170 means
        // nothing changed, so composer.U() runs.
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            DrawParams navigator = ((MembershipSyncController) composer.k(LocalScreenContext.CURRENT)).operationQueue;
            Timeline timeline = state.timeline;
            CivilDate today = state.today;
            Object empty = ComposerEmptyHolder.a;

            Object rememberedTitle = composer.M();
            if (rememberedTitle == empty) {
                String title;
                if (timeline == null || (title = timeline.title) == null) {
                    title = "";
                }
                rememberedTitle = RuntimeShortcuts.J(title);
                composer.j0(rememberedTitle);
            }
            MutableValueState titleState = (MutableValueState) rememberedTitle;

            // The category comes from the timeline's category first, then from args.category, and
            // otherwise is TimelineCategory.OTHER.
            Object rememberedCategory = composer.M();
            if (rememberedCategory == empty) {
                TimelineCategory category;
                if (timeline == null || (category = timeline.category) == null) {
                    category = args.category;
                    if (category == null) {
                        category = TimelineCategory.OTHER;
                    }
                }
                rememberedCategory = RuntimeShortcuts.J(category);
                composer.j0(rememberedCategory);
            }
            MutableValueState categoryState = (MutableValueState) rememberedCategory;

            Object rememberedStart = composer.M();
            if (rememberedStart == empty) {
                FuzzyDate start;
                if (timeline == null || (start = timeline.start) == null) {
                    // A new timeline, or one without a start, starts on today's day, so today must
                    // be non-null on this path.
                    start = FuzzyDate.Companion.ofDay(FuzzyDate.Companion, today.year, today.month, today.day);
                }
                rememberedStart = RuntimeShortcuts.J(start);
                composer.j0(rememberedStart);
            }
            MutableValueState startState = (MutableValueState) rememberedStart;

            Object rememberedEnd = composer.M();
            if (rememberedEnd == empty) {
                rememberedEnd = RuntimeShortcuts.J(timeline != null ? timeline.end : null);
                composer.j0(rememberedEnd);
            }
            MutableValueState endState = (MutableValueState) rememberedEnd;

            // Without a saved count mode, the category's ordinal picks the default one.
            Object rememberedCountMode = composer.M();
            if (rememberedCountMode == empty) {
                CountMode countMode;
                if (timeline == null || (countMode = timeline.countMode) == null) {
                    // categoryState is read here, so the category block must stay above this one.
                    // Trace: ordinal 3 gives DAY_COUNT, ordinal 4 gives AGE, and any other ordinal
                    // gives NONE. Reordering the TimelineCategory constants shifts these defaults.
                    int ordinal = ((TimelineCategory) categoryState.getValue()).ordinal();
                    countMode = ordinal != 3 ? ordinal != 4 ? CountMode.NONE : CountMode.AGE : CountMode.DAY_COUNT;
                }
                rememberedCountMode = RuntimeShortcuts.J(countMode);
                composer.j0(rememberedCountMode);
            }
            MutableValueState countModeState = (MutableValueState) rememberedCountMode;

            Object rememberedExpanded = composer.M();
            if (rememberedExpanded == empty) {
                // The expanded flag starts true when editing an existing timeline and false for a
                // new one.
                rememberedExpanded = RuntimeShortcuts.J(timeline != null);
                composer.j0(rememberedExpanded);
            }
            MutableValueState expandedState = (MutableValueState) rememberedExpanded;

            Object rememberedColor = composer.M();
            if (rememberedColor == empty) {
                // An existing timeline keeps its color, and a new one uses state.defaultColor.
                rememberedColor = RuntimeShortcuts.J(timeline != null ? timeline.color : state.defaultColor);
                composer.j0(rememberedColor);
            }
            MutableValueState colorState = (MutableValueState) rememberedColor;

            Object rememberedDescription = composer.M();
            if (rememberedDescription == empty) {
                // The description defaults to an empty string when there is no timeline or its
                // description is null, so the holder never starts out null.
                String description = "";
                if (timeline != null) {
                    String timelineDescription = timeline.description;
                    if (timelineDescription != null) {
                        description = timelineDescription;
                    }
                }
                rememberedDescription = RuntimeShortcuts.J(description);
                composer.j0(rememberedDescription);
            }
            MutableValueState descriptionState = (MutableValueState) rememberedDescription;

            Object rememberedCover = composer.M();
            if (rememberedCover == empty) {
                // The cover holder starts null for both new and existing timelines.
                rememberedCover = RuntimeShortcuts.J(null);
                composer.j0(rememberedCover);
            }
            MutableValueState coverState = (MutableValueState) rememberedCover;

            // Which date is being picked, or null when the picker sheet is hidden.
            Object rememberedPicking = composer.M();
            if (rememberedPicking == empty) {
                rememberedPicking = RuntimeShortcuts.J(null);
                composer.j0(rememberedPicking);
            }
            MutableValueState pickingState = (MutableValueState) rememberedPicking;

            // Set once Save was pressed, so the blank-title error only shows afterwards.
            Object rememberedSubmitted = composer.M();
            if (rememberedSubmitted == empty) {
                rememberedSubmitted = RuntimeShortcuts.J(Boolean.FALSE);
                composer.j0(rememberedSubmitted);
            }
            MutableValueState submittedState = (MutableValueState) rememberedSubmitted;

            Object rememberedCalendarSheet = composer.M();
            // The calendar sheet flag starts false; it drives the second pickerPanel at the end.
            if (rememberedCalendarSheet == empty) {
                rememberedCalendarSheet = RuntimeShortcuts.J(Boolean.FALSE);
                composer.j0(rememberedCalendarSheet);
            }
            MutableValueState calendarSheetState = (MutableValueState) rememberedCalendarSheet;

            // Same date-order rule as in PhaseForm: the error is set unless the end's earliest day
            // comes strictly after the start's latest day, and a null end gives no error.
            FuzzyDate end = (FuzzyDate) endState.getValue();
            String dateError;
            if (end != null) {
                FuzzyDate start = (FuzzyDate) startState.getValue();
                if (FuzzyDateBounds.earliestDay(end) <= FuzzyDateBounds.latestDay(start)) {
                    dateError = "\u7ed3\u675f\u65f6\u95f4\u4e0d\u80fd\u65e9\u4e8e\u5f00\u59cb\u65f6\u95f4";
                } else {
                    dateError = null;
                }
            } else {
                dateError = null;
            }
            // titleError stays null until submittedState is true. After that it is set whenever
            // KotlinStringsHelpers.N0 returns true for the current title.
            String titleError = ((Boolean) submittedState.getValue()).booleanValue() && KotlinStringsHelpers.N0((String) titleState.getValue())
                    ? "\u8bf7\u586b\u5199\u6807\u9898" : null;

            Modifier fillMaxSize = SizeModifiers.fillMaxSize;
            ProvidableLocalRef colorSchemeLocal = ThemeLocalRef.a;
            ModifierChain background = i6.n0(fillMaxSize, ((LocalTextSettings) composer.k(colorSchemeLocal)).colorScheme.background, i6.f);
            NodeMeasurePolicy boxPolicy = ss.c(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(composer.T);
            rr2 locals = composer.m();
            ModifierChain boxModifier = ay.b0(composer, background);
            composer.d0();
            UiNodeConstructor nodeFactory = LayoutNodeRef.V;
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            NodePropertySetter setPolicy = UiNodeSetters.q;
            NodeUpdaterHelpers.B(setPolicy, composer, boxPolicy);
            NodePropertySetter setLocals = UiNodeSetters.p;
            NodeUpdaterHelpers.B(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodePropertySetter setKeyHash = UiNodeSetters.r;
            NodeUpdaterHelpers.B(setKeyHash, composer, keyHashValue);
            NodeUpdaterHelpers.x(composer);
            NodePropertySetter setModifier = UiNodeSetters.o;
            NodeUpdaterHelpers.B(setModifier, composer, boxModifier);

            VerticalArrangement columnArrangement = Arrangements.top;
            HorizontalBias columnAlignment = Alignments.START;
            // The inner column fills the box and stacks the toolbar row above the form area.
            ColumnMeasurePolicyBase columnPolicy = ColumnLayout.measurePolicy(columnArrangement, columnAlignment, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            rr2 columnLocals = composer.m();
            ModifierChain columnModifier = ay.b0(composer, fillMaxSize);
            composer.d0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            NodeUpdaterHelpers.B(setPolicy, composer, columnPolicy);
            NodeUpdaterHelpers.B(setLocals, composer, columnLocals);
            OutlinedHelpers.p(columnKeyHash, composer, setKeyHash, composer);
            NodeUpdaterHelpers.B(setModifier, composer, columnModifier);

            ModifierChain toolbarPadding = ay.h0(SizeModifierFunctions.c(ScrollHelpers.V(SizeModifierFunctions.b(EmptyModifierRef.a, 1.0F), ScrollHelpers.s), 56.0F), 8.0F, 0.0F, 2);
            VerticalBias rowAlignment = Alignments.CENTER_VERTICALLY;
            RowPolicyRef rowPolicy = RowLayout.measurePolicy(Arrangements.start, rowAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            rr2 rowLocals = composer.m();
            ModifierChain rowModifier = ay.b0(composer, toolbarPadding);
            composer.d0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            NodeUpdaterHelpers.B(setPolicy, composer, rowPolicy);
            NodeUpdaterHelpers.B(setLocals, composer, rowLocals);
            OutlinedHelpers.p(rowKeyHash, composer, setKeyHash, composer);
            NodeUpdaterHelpers.B(setModifier, composer, rowModifier);
            boolean navigatorChanged = composer.g(navigator);
            Object onCancel = composer.M();
            // onCancel depends only on navigator and is rebuilt when composer.g(navigator) reports
            // a change.
            if (navigatorChanged || onCancel == empty) {
                onCancel = new TopBarBackAction(navigator, 5);
                composer.j0(onCancel);
            }
            i6.Y("\u53d6\u6d88", (NoArgLambda) onCancel, null, ((LocalTextSettings) composer.k(colorSchemeLocal)).colorScheme.onSurfaceVariant, false, composer, 6, 20);
            // The heading is one of two fixed strings, chosen by whether state.timeline is null.
            String heading = timeline == null ? "\u65b0\u5efa\u65f6\u95f4\u7ebf" : "\u7f16\u8f91\u65f6\u95f4\u7ebf";
            TextStyleBase headingStyle = ((TextTheme) composer.k(TextThemeLocal.a)).typography.titleSmall;
            long headingColor = ((LocalTextSettings) composer.k(colorSchemeLocal)).colorScheme.onBackground;
            MaterialText.b(heading, new LayoutWeightElement(1.0F, true), headingColor, 0L, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, headingStyle, composer, 0, 0, 130040);
            // The save handler is rebuilt when dateError, navigator, onSave (slot mask 0x380 equal
            // to 256) or timeline changes. dateError is captured by value, so it must be among
            // these keys. The field holders it also captures stay the same objects across passes.
            boolean saveChanged = composer.g(dateError) | composer.g(navigator) | (dirty & 0x380) == 256 | composer.i(timeline);
            Object onSaveClick = composer.M();
            if (saveChanged || onSaveClick == empty) {
                onSaveClick = new TimelineFormSave(dateError, navigator, submittedState, titleState, onSave, timeline, descriptionState, categoryState,
                        startState, endState, countModeState, colorState, coverState);
                composer.j0(onSaveClick);
            }
            i6.Y("\u4fdd\u5b58", (NoArgLambda) onSaveClick, null, 0L, false, composer, 6, 28);
            composer.r(true);

            // The form area takes weight 1 so it fills the height left under the toolbar.
            ModifierChain scrollPadding = ay.j0(ScrollHelpers.U(new LayoutWeightElement(1.0F, true), ScrollHelpers.J(composer), 14), 0.0F, 0.0F, 0.0F, 40.0F, 7);
            ColumnMeasurePolicyBase scrollPolicy = ColumnLayout.measurePolicy(columnArrangement, columnAlignment, composer, 0);
            int scrollKeyHash = Long.hashCode(composer.T);
            rr2 scrollLocals = composer.m();
            ModifierChain scrollModifier = ay.b0(composer, scrollPadding);
            composer.d0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            NodeUpdaterHelpers.B(setPolicy, composer, scrollPolicy);
            NodeUpdaterHelpers.B(setLocals, composer, scrollLocals);
            OutlinedHelpers.p(scrollKeyHash, composer, setKeyHash, composer);
            NodeUpdaterHelpers.B(setModifier, composer, scrollModifier);
            // TimelineEventEditor receives both errors, every field and sheet holder, pickCover,
            // and the LocalScreenContext.CURRENT value cast to qk.
            i6.q(null,
                    ComposableLambdaHelpers.V(1976386606,
                    new TimelineEventEditor(titleError, dateError, titleState, categoryState, expandedState, countModeState, startState, pickingState,
                    endState, calendarSheetState, colorState, (qk) composer.k(LocalScreenContext.CURRENT), pickCover, coverState, descriptionState), composer), composer, 48, 1);
            composer.r(true);
            composer.r(true);

            // The date sheet is visible whenever pickingState holds a non-null value. Its dismiss
            // handler captures only pickingState, so it is built once.
            boolean picking = (String) pickingState.getValue() != null;
            Object onDismissPicker = composer.M();
            if (onDismissPicker == empty) {
                onDismissPicker = new FormStateFlagSetter(pickingState, 7);
                composer.j0(onDismissPicker);
            }
            // DateSheetLambda gets state, pickingState, endState and startState, so a date picked
            // in the sheet writes to the same holders the error check reads.
            FuzzyDatePickerKt.pickerPanel(picking, (NoArgLambda) onDismissPicker, 0.0F,
                    ComposableLambdaHelpers.V(-1448423879, new DateSheetLambda(state, pickingState, endState, startState, 16), composer), composer, 24966, 4);
            boolean calendarVisible = ((Boolean) calendarSheetState.getValue()).booleanValue();
            Object onDismissCalendar = composer.M();
            if (onDismissCalendar == empty) {
                onDismissCalendar = new FormStateFlagSetter(calendarSheetState, 8);
                composer.j0(onDismissCalendar);
            }
            // The calendar sheet shows while calendarSheetState is true; its content receives
            // today and the same flag holder.
            FuzzyDatePickerKt.pickerPanel(calendarVisible, (NoArgLambda) onDismissCalendar, 64.0F,
                    ComposableLambdaHelpers.V(1014749424, new g3(26, today, calendarSheetState), composer), composer, 28038, 0);
            composer.r(true);
        } else {
            composer.U();
        }
        ScopeInvalidator restartScope = composer.t();
        if (restartScope != null) {
            // The restart lambda keeps args, state, onSave, pickCover and the original changed
            // value.
            restartScope.d = new qj(args, state, onSave, pickCover, changed, 16);
        }
    }

    // The form under its first-commit state type: the same fields as TimelineEditorState.
    public static final void TimelineEditor(TimelineEdit args, TimelineEditUiState state, ComposeLambda onSave, OneArgFunction pickCover, Composer composer, int changed) {
        // Adapts the other state type by passing its existing, today, defaultColor and now into a
        // new TimelineEditorState. pickCover::invoke turns the OneArgFunction into the
        // SingleArgLambda the form expects. changed is forwarded as is, so its bit slots have to
        // follow TimelineEditorContent's layout.
        TimelineEditorContent(args, new TimelineEditorState(state.existing, state.today, state.defaultColor, state.now), onSave, pickCover::invoke, composer, changed);
    }

    /**
     * Resolves a TimelineEditorViewModel for args and renders TimelineEditorContent with its
     * state, a save reference and a cover-picking lambda.
     */
    public static final void TimelineEditorScreen(TimelineEdit args, ComposerBase composer, int changed) {
        composer.b0(-2068553651);
        int dirty = (composer.g(args) ? 4 : 2) | changed;
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            int argsDirty = dirty & 0xe;
            // argsChanged is true when args' slot holds 4, meaning composer.g(args) reported a
            // change; the parameter supplier is then rebuilt around the new args.
            boolean argsChanged = argsDirty == 4;
            Object rememberedParameters = composer.M();
            Object empty = ComposerEmptyHolder.a;
            if (argsChanged || rememberedParameters == empty) {
                rememberedParameters = new EditorRouteParams(17, args);
                composer.j0(rememberedParameters);
            }
            NoArgLambda parameters = (NoArgLambda) rememberedParameters;
            ViewModelStoreOwnerRef owner = ViewModelStoreOwnerLocal.a(composer);
            if (owner == null) {
                ErrorReporter.report("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            CreationExtrasBase extras = ComposableLambdaHelpers.u(owner);
            KoinScopeRef koinScope = KoinScopeLocal.b(composer);
            TimelineEditorViewModel viewModel = (TimelineEditorViewModel) ViewModelResolverHelpers.T(KClassLookup.a(TimelineEditorViewModel.class), owner.e(), extras,
                    koinScope, parameters);
            WindowCompatHelpers.d(viewModel, composer, 8);
            // state is read straight from the field on each pass, with no collection step in
            // between.
            TimelineEditorState state = viewModel.state;
            boolean saveChanged = composer.i(viewModel);
            Object onSave = composer.M();
            if (saveChanged || onSave == empty) {
                // The descriptor names a suspend save(TimelineForm, Media) that returns Object
                // through a Continuation. It has to match the view model method, and its three JVM
                // parameters line up with the Invokable3 cast below.
                xt saveReference = new xt(3, viewModel, TimelineEditorViewModel.class, "save",
                        "save(Lwiki/zyue/timeline/client/ui/screens/timeline/TimelineForm;Lwiki/zyue/timeline/shared/model/Media;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        0, 2);
                composer.j0(saveReference);
                onSave = saveReference;
            }
            boolean pickCoverChanged = composer.i(viewModel);
            Object pickCover = composer.M();
            if (pickCoverChanged || pickCover == empty) {
                // pickCover forwards its single argument to viewModel.pickCover as the
                // Continuation, so callers must pass a Continuation.
                SingleArgLambda pickCoverReference = continuation -> viewModel.pickCover((Continuation) continuation);
                composer.j0(pickCoverReference);
                pickCover = pickCoverReference;
            }
            // The forwarded changed value is argsDirty plus 0x40, a bit inside
            // TimelineEditorContent's state slot mask 0x70.
            TimelineEditorContent(args, state, (Invokable3) onSave, (SingleArgLambda) pickCover, composer, argsDirty | 0x40);
        } else {
            composer.U();
        }
        ScopeInvalidator restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new EditorDeleteDialogLambda(changed, 18, args);
        }
    }

    /**
     * Shows one timeline's detail page with a delete confirmation. Nothing is composed while
     * state.timeline is null.
     */
    public static final void TimelineDetailContent(MomentEditUiState state, TimelineDetailViewModel viewModel, ComposerBase composer, int changed) {
        composer.b0(468407491);
        int dirty = (composer.i(state) ? 4 : 2) | changed | (composer.i(viewModel) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            DrawParams navigator = ((MembershipSyncController) composer.k(LocalScreenContext.CURRENT)).operationQueue;
            Timeline timeline = state.timeline;
            // With no timeline, a restart lambda built with 1 instead of 0 is set and the function
            // returns before any slot read, so the restart block at the end is skipped.
            if (timeline == null) {
                ScopeInvalidator earlyScope = composer.t();
                if (earlyScope != null) {
                    earlyScope.d = new DetailContentRestart(state, viewModel, changed, 1);
                }
                return;
            }
            Object rememberedConfirmDelete = composer.M();
            Object empty = ComposerEmptyHolder.a;
            if (rememberedConfirmDelete == empty) {
                rememberedConfirmDelete = RuntimeShortcuts.J(Boolean.FALSE);
                composer.j0(rememberedConfirmDelete);
            }
            MutableValueState confirmDeleteState = (MutableValueState) rememberedConfirmDelete;
            // isFuture is recomputed from timeline.start on every pass and passed into gl along
            // with navigator, timeline, state, viewModel and the delete flag.
            boolean isFuture = FuzzyDateChecks.isFuture(timeline.start);
            i6.S(timeline.title, null,
                    ComposableLambdaHelpers.V(1968368426, new gl(navigator, timeline, state, isFuture, viewModel, confirmDeleteState), composer), composer, 384);
            // Only the flag is checked here, because timeline is already known to be non-null.
            if (((Boolean) confirmDeleteState.getValue()).booleanValue()) {
                composer.a0(-18480562);
                long dialogColor = ((TextTheme) composer.k(TextThemeLocal.a)).colors.card;
                Object onDismissDelete = composer.M();
                if (onDismissDelete == empty) {
                    onDismissDelete = new FormStateFlagSetter(confirmDeleteState, 4);
                    composer.j0(onDismissDelete);
                }
                // The confirm action gets navigator, viewModel, timeline and the flag. The cancel
                // action and onDismissDelete hold only the flag, EditorDeleteDialogLambda gets
                // timeline, and DeleteDialogTexts.TIMELINE selects the wording.
                DrawBehindHelpers.a((NoArgLambda) onDismissDelete, ComposableLambdaHelpers.V(-895306288, new qj(navigator, viewModel, timeline, confirmDeleteState, 15), composer), null,
                        ComposableLambdaHelpers.V(-367912238, new DeleteDialogCancel(confirmDeleteState, 9), composer), ComposableLambdaHelpers.V(159481812, new EditorDeleteDialogLambda(17, timeline), composer), DeleteDialogTexts.TIMELINE, null,
                        dialogColor, 0L, 0L, 0L, null, composer, 1772598);
                composer.r(false);
            } else {
                composer.a0(-17812481);
                composer.r(false);
            }
        } else {
            composer.U();
        }
        ScopeInvalidator restartScope = composer.t();
        if (restartScope == null) {
            return;
        }
        // On the normal path the restart lambda is built with 0 and holds state, viewModel and the
        // original changed value.
        restartScope.d = new DetailContentRestart(state, viewModel, changed, 0);
    }

    /**
     * Resolves a TimelineDetailViewModel for timelineId, collects its state, and passes the
     * current value with the view model to TimelineDetailContent.
     */
    public static final void TimelineDetailScreen(String timelineId, ComposerBase composer, int changed) {
        composer.b0(236483539);
        int dirty = (composer.g(timelineId) ? 4 : 2) | changed;
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            // idChanged is true when timelineId's slot holds 4, which forces a new
            // TimelineIdParams and so a lookup with the new id.
            boolean idChanged = (dirty & 0xe) == 4;
            Object rememberedParameters = composer.M();
            if (idChanged || rememberedParameters == ComposerEmptyHolder.a) {
                rememberedParameters = new TimelineIdParams(timelineId, 11);
                composer.j0(rememberedParameters);
            }
            NoArgLambda parameters = (NoArgLambda) rememberedParameters;
            ViewModelStoreOwnerRef owner = ViewModelStoreOwnerLocal.a(composer);
            if (owner == null) {
                ErrorReporter.report("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            CreationExtrasBase extras = ComposableLambdaHelpers.u(owner);
            KoinScopeRef koinScope = KoinScopeLocal.b(composer);
            TimelineDetailViewModel viewModel = (TimelineDetailViewModel) ViewModelResolverHelpers.T(KClassLookup.a(TimelineDetailViewModel.class), owner.e(), extras,
                    koinScope, parameters);
            // The collected ReadOnlyState is read again on each pass, so new states from the view
            // model reach TimelineDetailContent.
            ReadOnlyState stateValue = CollectAsStateHelpers.k(viewModel.state, composer);
            WindowCompatHelpers.d(viewModel, composer, 8);
            // changed is the fixed value 72: 8 lies in the state slot mask 0xe and 64 in the
            // viewModel slot mask 0x70.
            TimelineDetailContent((MomentEditUiState) stateValue.getValue(), viewModel, composer, 72);
        } else {
            composer.U();
        }
        ScopeInvalidator restartScope = composer.t();
        if (restartScope != null) {
            // The restart lambda keeps timelineId and the original changed value.
            restartScope.d = new PhaseDetailRestart(changed, 14, timelineId);
        }
    }

    /** The phase manager's node for a timeline (its list is not in the first commit; nothing composes it). */
    public static final void PhaseManager(String timelineId, PhaseList phases, TwoArgFunction onChange, ComposerBase composer, int changed) {
        ComposeUtils2.container(null, null, composer, changed, 0);
    }
}
