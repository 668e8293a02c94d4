/*
 * One callback object that runs one of several behaviours chosen by caseId, each using the two
 * captured values and the single argument. The branches cover layout placement, drawing a gradient
 * and animated pieces, state updates, descriptor building, lifecycle and effect setup, and
 * building a text context menu. The constructor fixes caseId and both captures, so every call on
 * one instance takes the same branch. The casts in each branch require the captures and the
 * argument to have the types that branch expects, or a ClassCastException follows. Most branches
 * return Unit.INSTANCE; some return a value or an object for the caller to keep.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import wiki.zyue.timeline.shared.model.Moment;

public final class MultiLambda implements SuspendFunction1, Action1 {
    /**
     * Selects the branch in invoke; any value outside 0 to 28 falls to the default menu branch.
     */
    public final int caseId;
    public final Object capturedFirst;
    public final Object capturedSecond;

    public MultiLambda(int caseId, Object capturedFirst, Object capturedSecond) {
        this.caseId = caseId;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (caseId) {
            case 0: {
                LineProvider lineProvider = (LineProvider) capturedFirst;
                LineMeasurer lineMeasurer = (LineMeasurer) capturedSecond;
                int intValue = ((Number) obj).intValue();
                SpanLookup lookup = lineProvider.spanLookup;
                int size = lookup.slotCount;
                // The argument is the item index; its span is looked up and the line is built with
                // child constraints covering slots 0 to span.
                int span = lookup.spanOf(intValue);
                return lineMeasurer.createLine(intValue, lineProvider.childConstraints(0, span), 0, span, lineMeasurer.spacing);
            }
            case 1: {
                SavedStateHolder savedStateHolder = (SavedStateHolder) capturedFirst;
                Object key = capturedSecond;
                EffectScope effectScope = (EffectScope) obj;
                // The key is removed from composedKeys when this effect starts; the returned
                // TaskRunner, tagged 6, carries the same holder and key back to the caller.
                savedStateHolder.composedKeys.remove(key);
                return new TaskRunner(6, savedStateHolder, key);
            }
            case 2: {
                ValueProvider2 valueProvider2 = (ValueProvider2) capturedFirst;
                StateRegistry stateRegistry = (StateRegistry) capturedSecond;
                Map map = (Map) obj;
                // Builds a new holder from the argument map together with the captured provider
                // and registry.
                return new SavedStateHolder(valueProvider2, map, stateRegistry);
            }
            case 3: {
                List list = (List) capturedFirst;
                MeasureWrapper measureWrapper = (MeasureWrapper) capturedSecond;
                DrawScope2 drawScope = (DrawScope2) obj;
                long position;
                // collectPlaceables may return null, in which case nothing is placed; otherwise
                // each pair holds a node and an optional position provider.
                ArrayList placeables = LayoutUtils.collectPlaceables(list, (ValueProvider) measureWrapper.captured);
                if (placeables != null) {
                    for (int i = 0, count = placeables.size(); i < count; i++) {
                        Pair pair = (Pair) placeables.get(i);
                        SizedLayoutNode sizedLayoutNode = (SizedLayoutNode) pair.first;
                        ValueProvider valueProvider = (ValueProvider) pair.second;
                        // A pair without a provider is placed at packed offset 0, the origin.
                        if (valueProvider != null) {
                            position = ((PackedIntPair2) valueProvider.provideValue()).packedValue;
                        } else {
                            position = 0L;
                        }
                        DrawScope2.placeAtOffset(drawScope, sizedLayoutNode, position);
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                MutableState selection = (MutableState) capturedFirst;
                MutableState2 mutableState2 = (MutableState2) capturedSecond;
                SelectedItem selectedItem = (SelectedItem) obj;
                // The chosen item is stored first, then the second state is set to false.
                selection.setValue(selectedItem);
                mutableState2.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 5: {
                KSerializer<?> keySer = (KSerializer) capturedFirst;
                KSerializer<?> valueSer = (KSerializer) capturedSecond;
                SerialDescriptorBuilder serialDescriptorBuilder = (SerialDescriptorBuilder) obj;
                // Elements are added in the order key, then value.
                SerialDescriptor descriptor = keySer.getDescriptor();
                serialDescriptorBuilder.getClass();
                SerialDescriptorBuilder.addElement(serialDescriptorBuilder, "key", descriptor);
                SerialDescriptorBuilder.addElement(serialDescriptorBuilder, "value", valueSer.getDescriptor());
                return Unit.INSTANCE;
            }
            case 6: {
                SuspendFunction1 suspendFunction1 = (SuspendFunction1) capturedFirst;
                MembershipSyncController membershipSyncController = (MembershipSyncController) capturedSecond;
                Boolean bool = (Boolean) obj;
                boolean booleanValue = bool.booleanValue();
                // The callback always receives the flag first; only when it is false is the fixed
                // message shown through the controller's dialog helper.
                suspendFunction1.invoke(bool);
                if (!booleanValue) {
                    ResultChannel.show(membershipSyncController.dialogHelper, "\u5df2\u5173\u95ed\uff0c\u4e0d\u518d\u8bb0\u5f55\uff0c\u8fd8\u6ca1\u4e0a\u4f20\u7684\u8bb0\u5f55\u5df2\u4e22\u5f03", null, 0L, null, 14);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                TwoArgFunction twoArgFunction = (TwoArgFunction) capturedFirst;
                ReminderItem reminderItem = (ReminderItem) capturedSecond;
                Boolean bool = (Boolean) obj;
                bool.getClass();
                // Forwards the reminder's id together with the flag to the two-argument callback.
                twoArgFunction.invoke3(reminderItem.reminder.id, bool);
                return Unit.INSTANCE;
            }
            case 8: {
                GlowColors glowColors = (GlowColors) capturedFirst;
                TextTheme themeState = (TextTheme) capturedSecond;
                DrawScope drawScope = (DrawScope) obj;
                drawScope.getClass();
                long startColor = glowColors.startColor;
                // Dark themes use alphas 0.55 and 0.35 for the start and end colours, light themes
                // 0.65 and 0.4, so the gradient is more transparent on dark themes.
                Color2 firstColor = new Color2(Color2.copy(themeState.colors.isDark ? 0.55f : 0.65f, startColor));
                long endColor = glowColors.endColor;
                Color2 secondColor = new Color2(Color2.copy(themeState.colors.isDark ? 0.35f : 0.4f, endColor));
                List colors = Objects2.listOf(new Color2[]{firstColor, secondColor});
                Checks.fillWithBrush(drawScope, new GradientBrush(colors, null, 0L, 9187343241974906880L, 0), null);
                return Unit.INSTANCE;
            }
            case 9: {
                ValueProvider valueProvider = (ValueProvider) capturedFirst;
                List colors = (List) capturedSecond;
                DrawScope drawScope = (DrawScope) obj;
                Unit unit = Unit.INSTANCE;
                drawScope.getClass();
                // progress drives the whole animation; outside the open range 0.05 to 4.0 nothing
                // is drawn.
                float progress = ((Number) valueProvider.provideValue()).floatValue();
                if (!(progress <= 0.05f) && !(progress >= 4.0f)) {
                    // Alpha fades over the last 1.2 units: progress 2.8 or less clamps to 1, 3.4
                    // gives (4 - 3.4) / 1.2 = 0.5, and values near 4 approach 0.
                    float alpha = DelayHelper.coerceIn((4.0f - progress) / 1.2f, 0.0f, 1.0f);
                    // The high 32 bits of getSize() are read as the width and the low 32 bits as
                    // the height; the burst centre is the horizontal middle and 120 units above
                    // the vertical middle.
                    float centerX = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) / 2.0f;
                    float centerY = Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL)) / 2.0f - drawScope.toPx(120.0f);
                    // unitPx is the pixel size of one density unit and scales every distance
                    // below.
                    float unitPx = drawScope.toPx(1.0f);
                    // Draws 56 pieces: indices 0 to 27 burst outwards, 28 to 55 fall from above.
                    for (int i = 0; i < 56; i++) {
                        float index = i;
                        float y;
                        float x;
                        if (i < 28) {
                            // first half: pieces thrown outwards around the center
                            float angle = (float) Math.sin(index * 1.7f) * 0.3f + index / 28.0f * 2.0f * 3.1415927f;
                            // Angles spread the 28 pieces evenly around the circle with up to 0.3
                            // radians of sine jitter; the radius is 180 plus 110 times the
                            // fractional part of 0.37 × index, e.g. index 3 gives 0.11 × 110 + 180
                            // = 192.1 units.
                            float radius = (0.37f * index % 1.0f * 110.0f + 180.0f) * unitPx;
                            double angleRad = angle;
                            x = (float) Math.cos(angleRad) * radius * progress + centerX;
                            // Distance along the angle grows linearly with progress, the vertical
                            // part squashed to 0.8, while the 140 × progress² term pulls pieces
                            // downwards over time.
                            y = 140.0f * unitPx * progress * progress
                                    + ((float) Math.sin(angleRad) * radius * progress * 0.8f + centerY);
                        } else {
                            // second half: pieces falling from the top with a delay
                            float fallTime = progress - 0.13f * index % 0.9f;
                            // Each falling piece waits for a delay of 0.13 × index modulo 0.9;
                            // index 30 gives 3.9 mod 0.9 = 0.3, so it stays hidden until progress
                            // passes 0.3.
                            if (fallTime <= 0.0f) {
                                continue;
                            }
                            // baseX spreads pieces across the width in 137.5-unit steps wrapped by
                            // the draw width, and x then sways by up to 14 units with a sine of
                            // the fall time.
                            float baseX = 137.5f * index % Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
                            x = 14.0f * unitPx * (float) Math.sin(3.0f * fallTime + index) + baseX;
                            // Vertical motion starts 30 units above the top, moves at 120 units
                            // per progress unit and accelerates by 50 × fallTime².
                            y = 50.0f * unitPx * fallTime * fallTime + (120.0f * unitPx * fallTime + -30.0f * unitPx);
                        }
                        // Every third piece (i % 3 == 0) is a 5 × 5 square; the others are 6 × 9
                        // strips.
                        int shape = i % 3;
                        int heightUnits = 5;
                        float width = (shape == 0 ? 5 : 6) * unitPx;
                        if (shape != 0) {
                            heightUnits = 9;
                        }
                        float height = heightUnits * unitPx;
                        float baseRotation = index * 47.0f;
                        // Spin speed is 160 to 320 degrees per progress unit, set by i % 5, and
                        // the sign follows parity: even indices turn one way, odd the other, added
                        // to a start angle of 47 × index.
                        float rotation = (i % 5 * 40 + 160) * progress * (1 - i % 2 * 2) + baseRotation;
                        int xBits = Float.floatToRawIntBits(x);
                        // The pivot packs x in the high 32 bits and y in the low 32 bits, the same
                        // layout used below for the offset, size and corner radius.
                        long pivot = Float.floatToRawIntBits(y) & 0xFFFFFFFFL | (long) xBits << 32;
                        DrawContext drawContext = drawScope.getDrawContext();
                        long previousSize = drawContext.currentSize();
                        // The canvas is saved before the rotation and restored through
                        // ResourceUtils.restore in finally, so that step runs after each piece
                        // even if drawing throws.
                        drawContext.canvas().save();
                        try {
                            ((LockWrapper) drawContext.transform).rotate(rotation, pivot);
                            // Colours cycle through the captured list by i modulo its size, so the
                            // list must not be empty; each colour takes the shared fade alpha.
                            long color = Color2.copy(alpha, ((Color2) colors.get(i % colors.size())).packedValue);
                            long leftBits = Float.floatToRawIntBits(x - width / 2.0f);
                            int topBits = Float.floatToRawIntBits(y - height / 2.0f);
                            long size = (long) Float.floatToRawIntBits(width) << 32
                                    | Float.floatToRawIntBits(height) & 0xFFFFFFFFL;
                            float cornerRadius = 1.5f * unitPx;
                            // Draws the piece as a rect centred on (x, y), with a corner radius of
                            // 1.5 units on both axes.
                            DrawScope.drawRoundRect(drawScope, color, leftBits << 32 | topBits & 0xFFFFFFFFL, size,
                                    (long) Float.floatToRawIntBits(cornerRadius) << 32
                                    | Float.floatToRawIntBits(cornerRadius) & 0xFFFFFFFFL, null, 240);
                        } finally {
                            ResourceUtils.restore(drawContext, previousSize);
                        }
                    }
                }
                return unit;
            }
            case 10: {
                MembershipSyncController membershipSyncController = (MembershipSyncController) capturedFirst;
                String str = (String) capturedSecond;
                EditorState modelBase = (EditorState) obj;
                modelBase.getClass();
                // Stores the root of the editor state under the captured string in pendingEvents.
                membershipSyncController.pendingEvents.put(str, ComposeUtils.rootOf(modelBase, true));
                return Unit.INSTANCE;
            }
            case 11: {
                MembershipSyncController membershipSyncController = (MembershipSyncController) capturedFirst;
                Moment moment = (Moment) capturedSecond;
                int intValue = ((Number) obj).intValue();
                // The argument is a photo index; it is paired with the moment's id to navigate to
                // that photo.
                PhotoViewerKey photoViewerKey = new PhotoViewerKey(moment.id, intValue);
                membershipSyncController.operationQueue.navigate(photoViewerKey);
                return Unit.INSTANCE;
            }
            case 12: {
                HolderList holder = (HolderList) capturedFirst;
                ResultHandler resultHandler = (ResultHandler) capturedSecond;
                // Records the argument paired with the captured handler in the holder's entries.
                holder.entries.add(new TypedValue(obj, resultHandler));
                return Unit.INSTANCE;
            }
            case 13: {
                SizedModifierNode sizedModifierNode = (SizedModifierNode) capturedFirst;
                SizedLayoutNode sizedLayoutNode = (SizedLayoutNode) capturedSecond;
                DrawScope2 drawScope = (DrawScope2) obj;
                // When clipContent is set the node is placed with placeRelative, otherwise with
                // place; in both, startPadding gives x and endPadding gives y, each rounded to
                // pixels.
                boolean clip = sizedModifierNode.clipContent;
                float startPadding = sizedModifierNode.startPadding;
                if (clip) {
                    DrawScope2.placeRelative(drawScope, sizedLayoutNode, drawScope.roundToPx(startPadding), drawScope.roundToPx(sizedModifierNode.endPadding));
                } else {
                    DrawScope2.place(drawScope, sizedLayoutNode, drawScope.roundToPx(startPadding), drawScope.roundToPx(sizedModifierNode.endPadding));
                }
                return Unit.INSTANCE;
            }
            case 14: {
                CompositeNode compositeNode = (CompositeNode) capturedFirst;
                SizedLayoutNode sizedLayoutNode = (SizedLayoutNode) capturedSecond;
                DrawScope2 drawScope = (DrawScope2) obj;
                // The content lambda yields a packed offset whose high 32 bits are x and low 32
                // bits are y; dirty selects the relative placement with a layer.
                long offset = ((PackedIntPair2) compositeNode.content.invoke(drawScope)).packedValue;
                if (compositeNode.dirty) {
                    DrawScope2.placeRelativeWithLayer(drawScope, sizedLayoutNode, (int) (offset >> 32), (int) (offset & 0xFFFFFFFFL));
                } else {
                    DrawScope2.placeWithLayer(drawScope, sizedLayoutNode, (int) (offset >> 32), (int) (offset & 0xFFFFFFFFL), null, 12);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                SizedLayoutNode sizedLayoutNode = (SizedLayoutNode) capturedFirst;
                HorizontalOffset horizontalOffset = (HorizontalOffset) capturedSecond;
                DrawScope2 drawScope = (DrawScope2) obj;
                drawScope.getClass();
                // Only the horizontal offset moves the node; y stays 0.
                int roundFloatToInt = TimelineUiUtils.roundFloatToInt(horizontalOffset.value);
                DrawScope2.place(drawScope, sizedLayoutNode, roundFloatToInt, 0);
                return Unit.INSTANCE;
            }
            case 16: {
                AxisState axisState = (AxisState) capturedFirst;
                TimelineViewModel timelineViewModel = (TimelineViewModel) capturedSecond;
                Granularity zoomEvent = (Granularity) obj;
                zoomEvent.getClass();
                double scale = zoomEvent.factor;
                // A present axis state applies the zoom itself; otherwise the view model stores
                // the scale.
                if (axisState != null) {
                    axisState.applyZoom(scale);
                } else {
                    DoubleStateHolder doubleStateHolder = timelineViewModel.zoomScale;
                    // Only finite, positive scales are kept: infinity fails the abs test, NaN
                    // fails it because comparisons with NaN are false, and 0 or negatives fail the
                    // second test, so such events are ignored.
                    if (Math.abs(scale) <= Double.MAX_VALUE && !(scale <= 0.0d)) {
                        doubleStateHolder.setDoubleValue(scale);
                        MutableStateFlow stateFlow = timelineViewModel.pendingSettings;
                        // The new settings combine the scale read back from the holder with the
                        // current filter flag.
                        OverviewPrefs overviewPrefs = new OverviewPrefs(Double.valueOf(doubleStateHolder.getDoubleValue()), ((Boolean) timelineViewModel.filterState.getValue()).booleanValue());
                        stateFlow.getClass();
                        stateFlow.updateState(null, overviewPrefs);
                    }
                }
                return Unit.INSTANCE;
            }
            case 17: {
                OffsetModifier offsetModifier = (OffsetModifier) capturedFirst;
                SizedLayoutNode sizedLayoutNode = (SizedLayoutNode) capturedSecond;
                DrawScope2 drawScope = (DrawScope2) obj;
                // rtlAware picks placeRelative over place; top is used as x and start as y, both
                // rounded to pixels.
                boolean clip = offsetModifier.rtlAware;
                float top = offsetModifier.top;
                if (clip) {
                    DrawScope2.placeRelative(drawScope, sizedLayoutNode, drawScope.roundToPx(top), drawScope.roundToPx(offsetModifier.start));
                } else {
                    DrawScope2.place(drawScope, sizedLayoutNode, drawScope.roundToPx(top), drawScope.roundToPx(offsetModifier.start));
                }
                return Unit.INSTANCE;
            }
            case 18: {
                TwoArgFunction twoArgFunction = (TwoArgFunction) capturedFirst;
                MutableState2 drawParams = (MutableState2) capturedSecond;
                SlotValue slotValue = (SlotValue) obj;
                // Forwards the slot's key with the current value of the captured state.
                twoArgFunction.invoke3(slotValue.key, drawParams.getValue());
                return Unit.INSTANCE;
            }
            case 19: {
                BooleanState booleanState = (MutableState2) capturedFirst;
                ArrayList arrayList = (ArrayList) capturedSecond;
                DrawScope2 drawScope = (DrawScope2) obj;
                IndexedAction placeAction = new IndexedAction(2, arrayList);
                // motionFramePlacement is set to true just for the run of the placement action,
                // then set back to false.
                drawScope.motionFramePlacement = true;
                placeAction.invoke(drawScope);
                drawScope.motionFramePlacement = false;
                // Reads the state after placement; the value read is discarded.
                booleanState.getValue();
                return Unit.INSTANCE;
            }
            case 20: {
                GuideStepContent dragState = (GuideStepContent) capturedFirst;
                BooleanState booleanState = (MutableState2) capturedSecond;
                ((Density) obj).getClass();
                // Adds the drag offset to the second offset, then rounds each packed float to
                // whole pixels and repacks them as ints, x high and y low.
                long sum = PointerOrigin.plus(((PointerOrigin) dragState.offsetState.getValue()).packedValue, ((PointerOrigin) booleanState.getValue()).packedValue);
                // round both packed float coordinates to whole pixels
                long rounded = (long) TimelineUiUtils.roundFloatToInt(Float.intBitsToFloat((int) (sum >> 32))) << 32
                        | TimelineUiUtils.roundFloatToInt(Float.intBitsToFloat((int) (sum & 0xFFFFFFFFL))) & 0xFFFFFFFFL;
                return new PackedIntPair2(rounded);
            }
            case 21: {
                ResultSink resultSink = (ResultSink) capturedFirst;
                ResultListener resultListener = (ResultListener) capturedSecond;
                // The sink always receives the result; the listener is optional and is called
                // second.
                resultSink.accept(obj);
                if (resultListener != null) {
                    resultListener.onResult(obj);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                RecomposerSession recomposeLoop = (RecomposerSession) capturedFirst;
                Throwable cause = (Throwable) capturedSecond;
                Throwable error = (Throwable) obj;
                final Object lock = recomposeLoop.lock;
                // The failure and the ShutDown state are both written while holding the loop's
                // lock.
                synchronized (lock) {
                    // The completion error is added to the cause as suppressed only when both
                    // exist and the error is not a cancellation; with no cause, failure is set to
                    // null.
                    if (cause != null) {
                        if (error != null) {
                            if (error instanceof CancellationException) {
                                error = null;
                            }
                            if (error != null) {
                                ChannelFactory.addSuppressed(cause, error);
                            }
                        }
                    } else {
                        cause = null;
                    }
                    recomposeLoop.failure = cause;
                    MutableStateFlow stateFlow = recomposeLoop.stateFlow;
                    stateFlow.getClass();
                    // The state flow moves to ShutDown whatever the cause was.
                    stateFlow.updateState(null, LoopState.ShutDown);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) capturedFirst;
                StateFlow2 stateFlow2 = (StateFlow2) capturedSecond;
                ObserverAdapter observer = new ObserverAdapter(1, stateFlow2);
                // With an owner, the observer is added to its lifecycle; without one, the state is
                // set directly to ON_RESUME's target state and refreshed.
                if (lifecycleOwner != null) {
                    JobHolder lifecycle = lifecycleOwner.getLifecycle();
                    if (lifecycle != null) {
                        lifecycle.addObserver(observer);
                    }
                }
                if (lifecycleOwner == null) {
                    LifecycleEvent lifecycleEvent = LifecycleEvent.ON_RESUME;
                    stateFlow2.getClass();
                    stateFlow2.currentState = lifecycleEvent.getTargetState();
                    stateFlow2.refresh();
                }
                // The returned cleanup action, tagged 1, receives the owner, observer and state.
                return new CleanupAction(lifecycleOwner, observer, stateFlow2, 1);
            }
            case 24: {
                SharedEntryRegistry registry = (SharedEntryRegistry) capturedFirst;
                final Object key = capturedSecond;
                EffectScope effectScope = (EffectScope) obj;
                LifecycleFilter lifecycleFilter = registry.current().entries;
                // Looks up the entry for this key in the current registry and creates and stores
                // one on first use; each effect start raises its refCount by one, so two effects
                // with the same key share one entry with count 2.
                Object entry = lifecycleFilter.get(key);
                if (entry == null) {
                    entry = new RefCountedEntry(key);
                    lifecycleFilter.put(key, entry);
                }
                RefCountedEntry refCountedEntry = (RefCountedEntry) entry;
                refCountedEntry.refCount++;
                // EntryRelease ties the entry, registry and key together and is wrapped as the
                // value returned to the effect scope.
                EntryRelease entryRelease = new EntryRelease(refCountedEntry, registry, key);
                return new DisposableAction(8, entryRelease);
            }
            case 25: {
                SharedEntryRegistry registry = (SharedEntryRegistry) capturedFirst;
                JobHolder jobHolder = (JobHolder) capturedSecond;
                EffectScope effectScope = (EffectScope) obj;
                // Every call of this branch uses the single key EmptyValue.DEFAULT, so all of them
                // share one counted entry.
                final Object key = EmptyValue.DEFAULT;
                LifecycleFilter lifecycleFilter = registry.current().entries;
                Object entry = lifecycleFilter.get(key);
                if (entry == null) {
                    entry = new RefCountedEntry(key);
                    lifecycleFilter.put(key, entry);
                }
                RefCountedEntry refCountedEntry = (RefCountedEntry) entry;
                refCountedEntry.refCount++;
                EntryRelease entryRelease = new EntryRelease(refCountedEntry, registry, key);
                // Unlike the keyed branch, the release is returned inside a cleanup action
                // together with the job holder and registry.
                return new CleanupAction(entryRelease, jobHolder, registry, 2);
            }
            case 26: {
                ScrollDispatcher scrollDispatcher = (ScrollDispatcher) capturedFirst;
                ScrollConfig scrollConfig = (ScrollConfig) capturedSecond;
                ScrollDelta scrollDelta = (ScrollDelta) obj;
                // A reversed delta flips the sign of the offset.
                float sign = scrollDelta.reversed ? -1.0f : 1.0f;
                long rawOffset = scrollDelta.offset;
                // The offset is copied with one axis set to 0, the copy mode chosen by orientation
                // (1 for horizontal, 2 otherwise), then scaled by the sign and dispatched with
                // source 1.
                scrollDispatcher.dispatch(1, PointerOrigin.times(sign, scrollConfig.orientation == Orientation2.Horizontal ? PointerOrigin.copy(rawOffset, 0.0f, 1) : PointerOrigin.copy(rawOffset, 0.0f, 2)));
                return Unit.INSTANCE;
            }
            case 27: {
                CoroutineScope coroutineScope = (CoroutineScope) capturedFirst;
                LinkHandler linkHandler = (LinkHandler) capturedSecond;
                AnnotatedText2 annotatedText2 = (AnnotatedText2) obj;
                // Handling of the text runs in a LaunchBlock launched in the captured scope with
                // the UNDISPATCHED start mode; this branch returns without waiting for it.
                CoroutineLauncher.launch(coroutineScope, null, StartMode.UNDISPATCHED, new LaunchBlock(linkHandler, annotatedText2, null, 18), 1);
                return Unit.INSTANCE;
            }
            case 28: {
                Engine engine = (Engine) capturedFirst;
                SuspendFunction1 suspendFunction1 = (SuspendFunction1) capturedSecond;
                SelectionRange selectionRange = (SelectionRange) obj;
                // The engine's selection is updated before the callback sees the new range.
                engine.updateSelection(selectionRange);
                suspendFunction1.invoke(selectionRange);
                return Unit.INSTANCE;
            }
            default: {
                Engine engine = (Engine) capturedFirst;
                Context context = (Context) capturedSecond;
                MenuBuilder menuBuilder = (MenuBuilder) obj;
                // The menu is framed by separators, with Copy first and Select all second, each
                // added only when it applies.
                menuBuilder.separator();
                MenuItems menuItems = menuBuilder.items;
                MenuCategory menuCategory = MenuCategory.Autofill;
                boolean canCopy = engine.canCopy();
                EngineAction copyAction = new EngineAction(engine, 7);
                Resources resources = context.getResources();
                ViewConfigurer viewConfigurer = new ViewConfigurer(copyAction, null, 1);
                if (canCopy) {
                    // Copy appears only when the engine reports it can copy, with the platform's
                    // copy label and icon.
                    menuItems.add(new TextActionMenuItem(ResultWrapper.COPY, resources.getString(android.R.string.copy), android.R.attr.actionModeCopyDrawable, viewConfigurer));
                }
                MenuCategory menuCategory2 = MenuCategory.Autofill;
                MediaLoader mediaLoader = engine.loader;
                ArrayList selectables = mediaLoader.getSortedItems(engine.currentValue());
                // "Select all" is only offered while some non-empty text is not fully selected
                boolean allSelected = true;
                if (!selectables.isEmpty()) {
                    int count = selectables.size();
                    for (int i = 0; i < count; i++) {
                        TextSelectionMapper textSelectionMapper = (TextSelectionMapper) selectables.get(i);
                        lh annotatedText = textSelectionMapper.getText();
                        if (annotatedText.g.length() != 0) {
                            SelectionRange selectionRange = (SelectionRange) mediaLoader.getCache().get(textSelectionMapper.handleId);
                            // A text counts as fully selected only if the cache holds a range for
                            // its handleId and the distance between the range's ends equals that
                            // length; ranges 0 to 5 and 5 to 0 on a length-5 text both pass
                            // because of abs.
                            if (selectionRange == null || Math.abs(selectionRange.start.offset - selectionRange.end.offset) != annotatedText.g.length()) {
                                allSelected = false;
                                break;
                            }
                        }
                    }
                }
                EngineAction selectAllSideAction = new EngineAction(engine, 8);
                EngineAction selectAllAction = new EngineAction(engine, 9);
                Resources r = context.getResources();
                ViewConfigurer viewConfigurer2 = new ViewConfigurer(selectAllAction, selectAllSideAction, 1);
                if (!allSelected) {
                    // Select all appears only when some non-empty selectable is not fully
                    // selected; an empty list keeps allSelected true and hides it.
                    menuItems.add(new TextActionMenuItem(ResultWrapper.SELECT_ALL, r.getString(android.R.string.selectAll), android.R.attr.actionModeSelectAllDrawable, viewConfigurer2));
                }
                menuBuilder.separator();
                return Unit.INSTANCE;
            }
        }
    }
}
