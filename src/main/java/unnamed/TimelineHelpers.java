/*
 * Collects static helpers for a timeline app. They turn titles into timeline and moment ids, drive
 * demo and debug navigation through a MembershipSyncController, and build Compose-style modifier
 * records and remembered state. They also fill accessibility collection info, look up
 * kotlinx.serialization elements, move bytes through coroutine-backed channels and format log
 * lines. Most controller helpers call ensureDemoMode first, so the prototype repository holds seed
 * data before routes or state change through operationQueue. The static block builds shared
 * constants used further down: the comparator chain, the cache key read by indexOfElement and the
 * empty array returned by toDescriptorArray.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.accessibility.AccessibilityNodeInfo;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;

import wiki.zyue.timeline.shared.api.share.ShareReportReason;
import wiki.zyue.timeline.shared.model.FuzzyDate;
import wiki.zyue.timeline.shared.model.Moment;
import wiki.zyue.timeline.shared.model.PhaseLabelMode;
import wiki.zyue.timeline.shared.model.Timeline;
import wiki.zyue.timeline.shared.model.UserSettings;

/**
 * Declared abstract only so subclasses can supply align; every other member is static and is
 * called without an instance.
 */
public abstract class TimelineHelpers {
    /** The settings payload's node (its body is not in the first commit; only SwitchLambda case 16, which nothing builds, composes it). */
    public static final PayloadRenderer settingsSerializer = (payload, composer, changed) -> ComposeUtils2.container(null, null, composer, changed, 0);

    /**
     * Shared constant vectors whose components are all positive infinity, one for each dimension
     * from one to four; the negative set below mirrors them.
     */
    public static final AnimationVector1D posInfinity1 = new AnimationVector1D(Float.POSITIVE_INFINITY);
    public static final AnimationVector2D posInfinity2 = new AnimationVector2D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final AnimationVector3D posInfinity3 = new AnimationVector3D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final AnimationVector4D posInfinity4 = new AnimationVector4D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);

    public static final AnimationVector1D negInfinity1 = new AnimationVector1D(Float.NEGATIVE_INFINITY);
    public static final AnimationVector2D negInfinity2 = new AnimationVector2D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final AnimationVector3D negInfinity3 = new AnimationVector3D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final AnimationVector4D negInfinity4 = new AnimationVector4D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    /**
     * The completion that closeWithCause passes to startCoroutineCancellable, and the sink handed
     * to Modifiers.rethrow if starting that coroutine throws.
     */
    public static final ErrorSink defaultBuffer = new ErrorSink(2);
    public static final ComposableLambda2 composableLambda3;
    public static final ComposableLambda2 composableLambda4;
    public static final ComposableLambda2 composableLambda5;
    public static final ComposableLambda2 composableLambda16;
    public static final ComparatorWrapper defaultComparator;
    public static final SchemaCache.Key elementNamesKey;
    public static final StaticProvider defaultProvider;
    public static final SerialDescriptor[] emptyDescriptors;
    public static final Object monitor;
    public static final Symbol symbol25;
    public static final Symbol symbol26;
    public static final Symbol symbol27;

    static {
        ContentLambda6 content2 = new ContentLambda6(2);
        new ComposableLambda2(1616892673, false, content2);
        ContentLambda6 content3 = new ContentLambda6(3);
        // Each ComposableLambda2 is built once here with a fixed integer key and a ContentLambda6
        // variant, and kept in a static field so every caller shares the same instance.
        composableLambda3 = new ComposableLambda2(560294403, false, content3);
        ContentLambda6 content4 = new ContentLambda6(4);
        composableLambda4 = new ComposableLambda2(230872712, false, content4);
        ContentLambda6 content5 = new ContentLambda6(5);
        composableLambda5 = new ComposableLambda2(-1892915259, false, content5);
        ContentLambda6 content16 = new ContentLambda6(16);
        composableLambda16 = new ComposableLambda2(-51699941, false, content16);
        // The default comparator is OrderComparator(21) wrapped three times, with kind 9
        // innermost, then 7, then 8 outermost; the kinds are interpreted by ComparatorWrapper.
        OrderComparator baseComparator = new OrderComparator(21);
        ComparatorWrapper wrapped9 = new ComparatorWrapper(9, baseComparator);
        ComparatorWrapper wrapped7 = new ComparatorWrapper(7, wrapped9);
        defaultComparator = new ComparatorWrapper(8, wrapped7);
        // The key under which indexOfElement stores each descriptor's alternative-name map inside
        // the SchemaCache, so the map is built once per descriptor.
        elementNamesKey = new SchemaCache.Key();
        defaultProvider = new StaticProvider(3);
        // A zero-length array shared by every toDescriptorArray call that has no type arguments,
        // so an empty case allocates nothing.
        emptyDescriptors = new SerialDescriptor[0];
        monitor = new Object();
        symbol25 = new Symbol(25);
        symbol26 = new Symbol(26);
        symbol27 = new Symbol(27);
    }

    /** The report form's reasons, in the enum's order, each with its label. */
    public static final List reportReasons = Objects2.asList(new Pair[]{
            new Pair(ShareReportReason.ILLEGAL, "\u8fdd\u6cd5\u8fdd\u89c4"),
            new Pair(ShareReportReason.PORN, "\u8272\u60c5\u4f4e\u4fd7"),
            new Pair(ShareReportReason.PRIVACY, "\u4fb5\u72af\u9690\u79c1"),
            new Pair(ShareReportReason.FRAUD, "\u8bc8\u9a97"),
            new Pair(ShareReportReason.OTHER, "\u5176\u4ed6")});

    /** Moment items in a link's order: oldest first, or newest first for DESCENDING. */
    public static final List sortMoments(final List items, final SortOrder order) {
        // Only the moment inside each MomentItem is compared, through FuzzyDates.MOMENT_ORDER; any
        // element that is not a MomentItem fails the cast while sorting.
        final Comparator<Object> byMoment = (a, b) -> FuzzyDates.MOMENT_ORDER.compare(((MomentItem) a).moment, ((MomentItem) b).moment);
        // Only DESCENDING reverses the comparator; every other SortOrder value sorts ascending.
        return CollectionUtils.sortedWith(items, order == SortOrder.DESCENDING ? byMoment.reversed() : byMoment);
    }

    /**
     * With no prototype repository this does nothing: ensureDemoMode returns at once and the null
     * check skips setPlan. Inside the prototype the plan and billing cycle go straight to the
     * repository after the demo seed is ensured.
     */
    public static final void notifyDisplay(final MembershipSyncController controller, final PlanTier plan, final BillingCycle cycle) {
        ensureDemoMode(controller);
        final Object session = controller.appState.prototype;
        if (session != null) {
            ((TimelineRepository2) session).setPlan(plan, cycle);
        }
    }
    /**
     * Switches on the whole lower-cased input, so it expects a bare extension: "PNG" gives
     * image/png, while "photo.png" matches no case and gives application/octet-stream. Locale.ROOT
     * keeps the lower-casing independent of the device locale. A null argument throws at
     * toLowerCase.
     */
    public static String guessMimeType(final String fileName) {
        final String lower = fileName.toLowerCase(Locale.ROOT);
        final String s = lower;
        switch (s) {
            case "jpg": {
                return "image/jpeg";
            }
            case "jpeg": {
                return "image/jpeg";
            }
            case "png": {
                return "image/png";
            }
            case "gif": {
                return "image/gif";
            }
            case "webp": {
                return "image/webp";
            }
            case "heic": {
                return "image/heic";
            }
            case "heif": {
                return "image/heif";
            }
            default: {
                return "application/octet-stream";
            }
        }
    }
    /**
     * Looks the moment up by title within the timeline found for id, and returns that moment's id.
     * A miss, or a match whose id is null, falls back to the first moment's id.
     */
    public static final String getTimelineName(final MembershipSyncController controller, final String id, final String slug) {
        // Resolves the timeline through findTimelineId first, then reads the current value of that
        // timeline's moments flow, so the search sees a snapshot rather than later emissions.
        final List items = (List) controller.appState.timelines.getMomentsFlow(findTimelineId(controller, id)).getValue();
        final Iterator iterator = items.iterator();
        Object found;
        // The do-while stops on the first item whose moment title equals slug, or leaves found
        // null once the iterator is exhausted. For titles A and B, slug B returns B's id, while
        // slug C falls through to A's id.
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!Objects2.areEqual(((MomentItem) found).moment.title, slug));
        final MomentItem momentItem = (MomentItem) found;
        if (momentItem != null) {
            final Moment moment = momentItem.moment;
            if (moment != null) {
                final String string = moment.id;
                if (string != null) {
                    return string;
                }
            }
        }
        // The fallback reads the first item of the same snapshot list.
        return ((MomentItem) CollectionUtils.first(items)).moment.id;
    }
    public static final void checkDescriptor(final Serializer format, final SerialDescriptor descriptor) {
        Objects2.areEqual(descriptor.getKind(), kotlinx.serialization.descriptors.SerialKind.ENUM);
    }
    /**
     * Chains one "pointerInput" record holding onTap after the incoming modifier.
     */
    public static final ChainableModifier withClickHandler(final ChainableModifier modifier, final UnaryFunction onTap) {
        return ModifierRecord.then(modifier, "pointerInput", onTap);
    }
    /**
     * Delegates to LayoutModifiers.offset with the two offsets unchanged.
     */
    public static final ChainableModifier withOffset(final ChainableModifier modifier, final float offsetX, final float offsetY) {
        return LayoutModifiers.offset(modifier, offsetX, offsetY);
    }
    public static final void launchAction(final MembershipSyncController controller, final SortOrder action) {
        // launchAction and launchSync below differ only in the payload and the kind number given
        // to LaunchedAction (7 for a SortOrder, 8 for a PhaseLabelMode); the controller's
        // launchSync runs the result.
        controller.launchSync(new LaunchedAction(controller, action, null, 7));
    }
    public static final void launchSync(final MembershipSyncController controller, final PhaseLabelMode mode) {
        controller.launchSync(new LaunchedAction(controller, mode, null, 8));
    }
    public static final ViewportState rememberViewportState(final Composer2 composer) {
        // Opens a movable group keyed 206 with GroupKeys.referenceKey; endReplaceableGroup at the
        // end closes it, and the two calls must stay paired.
        composer.startMovableGroup(206, GroupKeys.referenceKey);
        // A new group would be marked here; the stand-in's slots keep no group marks.
        final Object slot = composer.nextSlot();
        SourceKindHolder holder;
        // A slot that already holds a SourceKindHolder is reused, so the same ViewportState
        // survives recomposition; anything else in the slot is treated as absent.
        if (slot instanceof SourceKindHolder) {
            holder = (SourceKindHolder) slot;
        }
        else {
            holder = null;
        }
        if (holder == null) {
            // Only on the first composition is a new ViewportState created and written into the
            // slot with updateValue.
            holder = new SourceKindHolder(new ViewportHolder(new ViewportState(composer)), -1);
            composer.updateValue(holder);
        }
        final ViewportState state = ((ViewportHolder) holder.value).state;
        final LocalMap locals = composer.currentPositions();
        // Runs on every call, reused or not, so the state always carries the composer's current
        // positions.
        state.locals.setValue(locals);
        composer.endReplaceableGroup(false);
        return state;
    }
    public static final MutableState2 rememberItemList(final Composer2 composer) {
        final Object[] array = new Object[0];
        // The argument to changedInt is the constant 0, so the factory is usually recreated only
        // when the remembered slot is still EMPTY.
        final boolean changed = composer.changedInt(0);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == ComposerConstants.EMPTY) {
            rememberedValue = new DefaultValueFactory(8);
            composer.updateRememberedValue(rememberedValue);
        }
        final ValueProvider factory = (ValueProvider) rememberedValue;
        // The stand-in's scroll state is the remembered position itself; it saves no instance state, so no saver.
        return (MutableState2) PagerMath.remember(array, null, factory, composer, 0);
    }

    public static ChainableModifier applyListLayout(final ChainableModifier applyListLayout, final MutableState2 state, final boolean snapToEnd, final boolean vertical) {
        final Orientation2 vertical2 = Orientation2.Vertical;
        Orientation2 orientation;
        // The vertical flag picks the axis, and that axis names the record as "verticalScroll" or
        // "horizontalScroll".
        if (vertical) {
            orientation = vertical2;
        } else {
            orientation = Orientation2.Horizontal;
        }
        final NoopModifier none = NoopModifier.INSTANCE;
        // The stand-in scrolls nothing (the whole content is in the tree): one record keeps the axis, the state and the snap.
        return applyListLayout.then(ModifierRecord.then(none, orientation == vertical2 ? "verticalScroll" : "horizontalScroll", state, snapToEnd));
    }

    public static final void throwSerializerNotFound(final KClassRef klass) {
        final StringBuilder sb = new StringBuilder();
        sb.append("Serializer for class '");
        String c;
        // simpleName is null for classes without a simple name, and a fixed placeholder takes its
        // place. A class named Foo produces "Serializer for class 'Foo' is not found." followed by
        // the plugin hint.
        if ((c = klass.simpleName()) == null) {
            c = "<local class name not available>";
        }
        sb.append(c);
        sb.append("' is not found.\n");
        sb.append("Please ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n");
        // Always throws; callers never get a return from this method.
        throw new SerializationException(sb.toString());
    }
    public static final void setCollectionInfo(final AccessibilityNode wrapper, final TranslationItem node) {
        final AccessibilityNodeInfo node2 = wrapper.node;
        final TranslationStore config = node.config();
        final TranslationKey key = TranslationKeyConstants.collectionInfo;
        final Object value = config.entries.get(key);
        final Object none = null;
        // An explicit collectionInfo entry takes precedence: its row and column counts are used as
        // given, the collection is not hierarchical, and selection mode is 0.
        final CollectionInfo explicit = (CollectionInfo) (value == null ? null : value);
        if (explicit != null) {
            node2.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(explicit.rowCount, explicit.columnCount, false, 0));
            return;
        }
        final ArrayList items = new ArrayList<>();
        final TranslationStore config2 = node.config();
        final TranslationKey key2 = TranslationKeyConstants.collectionGroup;
        final Object groupValue = config2.entries.get(key2);
        // Without an explicit entry, children count as items only when the node carries a
        // collectionGroup entry and the child carries a collectionItem key.
        if ((groupValue != null ? groupValue : none) != null) {
            final List children = TranslationItem.children(4, node);
            final int size = children.size();
            for (int i = 0; i < size; i++) {
                final TranslationItem child = (TranslationItem) children.get(i);
                final TranslationStore childConfig = child.config();
                final TranslationKey itemKey = TranslationKeyConstants.collectionItem;
                if (childConfig.entries.containsKey(itemKey)) {
                    items.add(child);
                }
            }
        }
        // When no items qualify, nothing is set on the node.
        if (!items.isEmpty()) {
            final boolean spacingUniform = isSpacingUniform(items);
            // isSpacingUniform returns true when items are spread more along x than y, and that
            // gives one row of n columns; false gives n rows of one column. Two items centred at
            // (0,0) and (50,10) have dx 50 and dy 10, so they become 1 row by 2 columns.
            node2.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(spacingUniform ? 1 : items.size(), spacingUniform ? items.size() : 1, false, 0));
        }
    }
    public static final void displayMessage(final MembershipSyncController controller, final SessionEndReason sheet, final String message) {
        ensureDemoMode(controller);
        // Navigates to the main route first, so the notice is handled from there.
        controller.operationQueue.navigate(MainRoute.INSTANCE);
        // The notice goes to the controller's own session-notice handling (UiEventHandler kind 1).
        final SessionNotice sender = new SessionNotice(sheet, message);
        // emit runs in a coroutine on controller.coroutineScope, so displayMessage returns before
        // the notice is handled.
        CoroutineLauncher.launch(controller.coroutineScope, null, null,
                (kotlin.jvm.functions.Function2) (scope, completion) -> new UiEventHandler(controller, 1).emit(sender, (kotlin.coroutines.Continuation) completion), 3);
    }
    public static String describeDownloadState(final VerifyResult state) {
        // OffState is matched by equality with its single instance, and every other state by
        // instanceof.
        if (Objects2.areEqual(state, OffState.INSTANCE)) {
            return "OFF";
        }
        if (state instanceof SkippedState) {
            return "SKIPPED";
        }
        if (state instanceof IdleState) {
            return "IDLE";
        }
        if (state instanceof DownloadingState) {
            return "DOWNLOADING";
        }
        if (state instanceof PausedState) {
            return "PAUSED";
        }
        if (state instanceof VerifyingState) {
            return "VERIFYING";
        }
        if (state instanceof ReadyState) {
            return "READY";
        }
        if (state instanceof NeedsPermissionState) {
            return "NEEDS_PERMISSION";
        }
        if (state instanceof InstallingState) {
            return "INSTALLING";
        }
        if (state instanceof InstallCancelledState) {
            return "INSTALL_CANCELLED";
        }
        if (state instanceof InstallFailed) {
            return "INSTALL_FAILED";
        }
        if (state instanceof DownloadFailed) {
            return "DOWNLOAD_FAILED";
        }
        if (state instanceof VerifyFailed) {
            return "VERIFY_FAILED";
        }
        if (state instanceof UnsupportedState) {
            return "UNSUPPORTED";
        }
        // A VerifyResult subtype missing from this chain reaches ErrorReporter.unreachable; null
        // is returned only if that call returns.
        ErrorReporter.unreachable();
        return null;
    }
    public static final void setStatus(final MembershipSyncController controller, final PageMode status) {
        ensureDemoMode(controller);
        final DrawParams uiState = controller.operationQueue;
        // The page mode is set before the back stack is reset to the main route alone, so the main
        // route opens in the new mode.
        uiState.pageMode.setValue(status);
        uiState.resetTo(MainRoute.INSTANCE);
    }

    public static final ChainableModifier applyGestures(final ChainableModifier modifier, final TaggedPair detectTap, final UnaryFunction dragStart, final PointerOrigin panStart, final UnaryFunction onDragEnd) {
        // All four handlers go into one "pointerInput" record, keeping tap, drag start, pan origin
        // and drag end together in the chain.
        return ModifierRecord.then(modifier, "pointerInput", detectTap, dragStart, panStart, onDragEnd);
    }
    /**
     * Searches owned timelines before shared ones for a title equal to summaryId, and returns its
     * id. Otherwise it returns the id of the first timeline in that combined order.
     */
    public static final String findTimelineId(final MembershipSyncController controller, final String summaryId) {
        final AppState core = controller.appState;
        // Copies the current value of the user flow into a new list, so later emissions cannot
        // change the list while it is searched.
        final ArrayList plus = new ArrayList((Collection) core.timelines.getUserFlow().getValue());
        final int size = plus.size();
        int i = 0;
        Object found;
        // The index loop stops on the first summary whose timeline title equals summaryId. With
        // titles Work and Home, "Home" returns Home's id, and an unknown title falls back to
        // Work's id.
        do {
            if (i >= size) {
                found = null;
                break;
            }
            found = plus.get(i);
            i++;
        } while (!Objects2.areEqual(((TimelineSummary) found).timeline.title, summaryId));
        final TimelineSummary timelineSummary = (TimelineSummary) found;
        if (timelineSummary != null) {
            final Timeline timeline = timelineSummary.timeline;
            if (timeline != null) {
                final String string = timeline.id;
                if (string != null) {
                    return string;
                }
            }
        }
        return ((TimelineSummary) CollectionUtils.first(plus)).timeline.id;
    }
    public static final TextRect intersectDuration(final TextRect rect, final EditorState source, final EditorState target) {
        // Both layouts must be attached. Otherwise the coordinates cannot be mapped and
        // TextRect.EMPTY is returned.
        if (source.isAttached() && target.isAttached()) {
            final long topLeft = rect.topLeft();
            // Only the top-left corner is converted, from the source's layout root into window
            // space and then into the target's local space; the size is copied unchanged, so the
            // rectangle is translated and not scaled.
            return RectMath.fromOffsetAndSize(target.windowToLocal(ComposeUtils.layoutRoot(source).localToWindow(topLeft)), rect.size());
        }
        return TextRect.EMPTY;
    }
    public static final void unsupported() {
        // Always throws UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    /** The pointer's hover icon over a clickable (Hand); the stand-in records it. */
    public static final Object stateHolderOne = "hand";

    public static ChainableModifier onPointerInput(final ChainableModifier modifier, final Object hoverIcon) {
        // Records a "pointerHoverIcon" entry; stateHolderOne is the value passed in for a
        // clickable.
        return ModifierRecord.then(modifier, "pointerHoverIcon", hoverIcon);
    }

    public static ChainableModifier onPointerInput(final ChainableModifier modifier, final MutableState2 list, final int flags) {
        // Always vertical. snapToEnd is true when bit 0x8 of flags is clear: flags 0 snaps to the
        // end, flags 8 does not.
        return applyListLayout(modifier, list, (flags & 0x8) == 0, true);
    }

    public static final ChainableModifier onPointerInput(final ChainableModifier modifier, final UnaryFunction block) {
        return ModifierRecord.then(modifier, "pointerInput", block);
    }
    public static final Object writeAndAwait(final ByteOutput channel, final byte[] data, final int count, final ContinuationRef completion) {
        // Writes the first count bytes of data into the channel's buffer, then flushes through the
        // given continuation.
        channel.writeBuffer().write(data, 0, count);
        final Object result = channel.flush(completion);
        // A suspended flush hands back the COROUTINE_SUSPENDED marker unchanged, so the calling
        // coroutine suspends and is resumed later. A flush that finishes at once yields Unit.
        if (result == SuspendState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }
    public static final TaggedPair startScope(final Object scope, final ContextRef dispatcher, final ChannelCore appLifecycle, final kotlin.jvm.functions.Function2 block) {
        final ContinuationCallback job = CoroutineLauncher.launch(scope, (kotlin.coroutines.CoroutineContext) dispatcher, null,
                (kotlin.jvm.functions.Function2) (receiver, completion) -> block.invoke(new TaggedPair(23, appLifecycle, receiver), completion), 2);
        // On completion the channel is closed with the cause: null after normal completion, or the
        // failure, so a reader sees either the end of data or the error.
        job.invokeOnCompletion(cause -> {
            appLifecycle.close(cause);
            return kotlin.Unit.INSTANCE;
        });
        // The returned pair (kind 22) joins the channel to the launched job, so the caller can
        // read from one and cancel or await the other.
        return new TaggedPair(22, appLifecycle, job);
    }
    public static final TaggedPair startScopeWithFlag(final Object scope, final ContextRef dispatcher, final boolean appWentOnBackground, final kotlin.jvm.functions.Function2 block) {
        // The stand-in channel hands written bytes on at each flush, with or without autoFlush.
        return startScope(scope, dispatcher, new ByteChannelImpl(), block);
    }
    /**
     * ktor's writer(scope, context, autoFlush, block) for a body Channel: block runs with the write end of a pipe
     * (TaggedPair kind 23: sink, scope) and value is the read end. The sink closes when the block ends; a failure
     * cancels the pipe, so the reader sees it.
     */
    public static final ResultBox runBlockingOn(final Object scope, final kotlin.coroutines.CoroutineContext context, final boolean autoFlush, final kotlin.jvm.functions.Function2 block) {
        // okio's Pipe holds at most 65536 bytes; a writer that fills it blocks until the reader
        // drains it.
        final okio.Pipe pipe = new okio.Pipe(65536L);
        final okio.BufferedSink sink = okio.Okio.buffer(pipe.sink());
        CoroutineLauncher.launch(scope, context, null,
                (kotlin.jvm.functions.Function2) (receiver, completion) -> block.invoke(new TaggedPair(23, sink, receiver), completion), 2)
                .invokeOnCompletion(cause -> {
                    try {
                        // A failed block cancels the pipe so the read side fails as well. A normal
                        // finish closes the sink, which flushes buffered bytes and marks the end
                        // of data.
                        if (cause != null) {
                            pipe.cancel();
                        } else {
                            sink.close();
                        }
                    } catch (java.io.IOException e) {
                        // If closing the sink itself throws an IOException, the pipe is cancelled
                        // instead, so the reader is not left waiting.
                        pipe.cancel();
                    }
                    return kotlin.Unit.INSTANCE;
                });
        // The read end is buffered and wrapped, and it can be read while the writer coroutine is
        // still running.
        return new ResultBox(new ChannelWrapper(okio.Okio.buffer(pipe.source())));
    }
    public static ProgressSpec floatSpec(final float value) {
        // Builds a spec for a Float through Modifiers.floatConverter with 0.01 as the visibility
        // threshold.
        return new ProgressSpec(Float.valueOf(value), Modifiers.floatConverter, Float.valueOf(0.01F), 8);
    }

    public static BitmapKey createBitmapKey(final ImageBitmap image) {
        final Bitmap bitmap = image.bitmap;
        // width in the high 32 bits, height in the low 32 bits
        final long size = (long) bitmap.getWidth() << 32 | bitmap.getHeight() & 0xffffffffL;
        final BitmapKey key = new BitmapKey(image, size);
        // flags is set after construction, so every key made here starts with flags 1.
        key.flags = 1;
        return key;
    }

    public static final void RequestIdLabel(final RequestId requestId, final ChainableModifier modifier, final Composer2 composer, final int changedFlags) {
        final String raw = requestId.label;
        composer.startRestartGroup(475863410);
        // dirty gains 4 when requestId changed and 2 when it did not. changedFlags 16 with an
        // unchanged id gives 18; the masked value then equals 18, so the body is skipped and
        // skipToGroupEnd keeps the previous output. changedFlags 0 gives 2, and the body runs.
        final int dirty = changedFlags | (composer.changed(requestId) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            final MembershipSyncController controller = (MembershipSyncController) composer.consume(LocalScreenContext.KEY);
            final ClipboardProvider clipboard = (ClipboardProvider) composer.consume(CompositionErrors.CLIPBOARD_KEY);
            final String normalized = requestId.id;
            AnnotatedText text;
            // Without an id the label is shown as plain text. The empty replaceable group keeps
            // the group structure of this branch aligned with the other branch.
            if (normalized == null) {
                composer.startReplaceableGroup(2038210447);
                composer.endReplaceableGroup(false);
                text = new AnnotatedText(raw);
            }
            else {
                composer.startReplaceableGroup(-1239939794);
                final AnnotatedStringBuilder builder = new AnnotatedStringBuilder();
                builder.append(raw);
                builder.append(" ");
                final LinkStyles spanStyle = new LinkStyles(new SpanStyling(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, FontFamilyHolder.preset, null, 61439), null, null, null);
                // The copy action is rebuilt only when the clipboard, the id or the controller
                // changes; otherwise the remembered instance is reused across recompositions.
                final boolean invalid = composer.changedInstance(clipboard) | composer.changed(normalized) | composer.changed(controller);
                Object rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == ComposerConstants.EMPTY) {
                    rememberedValue = new ClipboardCopyAction(clipboard, normalized, controller, 0);
                    composer.updateRememberedValue(rememberedValue);
                }
                final ValueProvider spanCallback = (ValueProvider) rememberedValue;
                // Everything appended between pushLink and pop belongs to the "request-id" link;
                // tapping it calls the remembered copy action.
                final int index = builder.pushLink(new ClickableLink("request-id", link -> spanCallback.provideValue(), spanStyle));
                try {
                    final TextPattern pattern = IdPatterns.PATTERN;
                    // Only the first 8 characters of the id are shown, upper-cased with
                    // Locale.ROOT: an id of a1b2c3d4e5 shows as A1B2C3D4.
                    final String upperCase = StringUtils.take(8, normalized).toUpperCase(Locale.ROOT);
                    builder.append("\u7f16\u53f7 ".concat(upperCase));
                }
                finally {
                    // pop sits in finally, so the link span is closed even if building the text
                    // throws.
                    builder.pop(index);
                }
                text = builder.toAnnotatedString();
                composer.endReplaceableGroup(false);
            }
            final TextAppearance style = ((TextTheme) composer.consume(ThemeApplier.lruCache)).typography.caption;
            // The text uses the theme's caption style and the secondary colour from the current
            // text settings.
            TextPresenter.show(text, modifier, ((LocalTextSettings) composer.consume(ContainerHost.current)).colors.secondary, 0L, 0L, 0L, 0, false, 0, 0, null, null, style, composer, 48, 0, 262136);
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block calls RequestIdLabel again with the same requestId and modifier,
            // marking changedFlags with bit 1 through updateChangedFlags so recomposition can
            // restart this label alone.
            endRestartGroup.block = (Invokable2) (c, flags) -> {
                RequestIdLabel(requestId, modifier, (Composer2) c, StateFactory.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            };
        }
    }
    public static final void showTimeLimitHint(final MembershipSyncController controller) {
        ensureDemoMode(controller);
        // Both hints are shown in one message, a line each, by the controller's message queue.
        controller.dialogHelper.show(String.join("\n", Objects2.listOf(new String[] { "每个时刻最多 9 张照片或视频", "数据不完整或格式不对" })));
    }

    public static RegexTree buildCharTree(final List list, final UnaryFunction depth, final Function2 charAt) {
        final Iterator iterator = list.iterator();
        Object longest;
        if (!iterator.hasNext()) {
            longest = null;
        }
        else {
            longest = iterator.next();
            // Finds the entry with the greatest depth. The comparison is strict, so on a tie the
            // earliest entry is kept; a single-entry list skips the loop.
            if (iterator.hasNext()) {
                Comparable maxDepth = (Comparable) depth.invoke(longest);
                do {
                    final Object next = iterator.next();
                    final Comparable nextDepth = (Comparable) depth.invoke(next);
                    if (maxDepth.compareTo(nextDepth) < 0) {
                        longest = next;
                        maxDepth = nextDepth;
                    }
                } while (iterator.hasNext());
            }
        }
        if (longest != null) {
            ((Number) depth.invoke(longest)).intValue();
            // Any entry with depth 0 is rejected before building, so charAt is asked only for
            // positions that exist.
            if (!list.isEmpty()) {
                final Iterator iterator2 = list.iterator();
                while (iterator2.hasNext()) {
                    if (((Number) depth.invoke(iterator2.next())).intValue() == 0) {
                        ErrorReporter.illegalArgument("There should be no empty entries");
                        return null;
                    }
                }
            }
            final ArrayList children = new ArrayList<>();
            buildCharTreeLevel(children, list, 0, depth, charAt);
            children.trimToSize();
            final EmptyList empty = EmptyList.INSTANCE;
            // The root uses the character '\0' and ends no entry; every real character sits in its
            // children.
            return new RegexTree(new RegexNode('\0', empty, children));
        }
        // An empty list has no longest entry and reaches illegalState here.
        StateErrors.illegalState("Unable to build char tree from an empty list");
        return null;
    }
    public static void buildCharTreeLevel(final ArrayList out, final List strings, final int depth, final UnaryFunction getDepth, final Function2 getCharAtDepth) {
        // group the entries by their character at the current depth, keeping first-seen order
        final LinkedHashMap map = new LinkedHashMap<>();
        // Groups the entries by their character at depth. The LinkedHashMap keeps first-seen
        // order, so sibling nodes appear in the order of the input.
        for (final Object next : strings) {
            final Character key = (Character) getCharAtDepth.invoke(next, depth);
            Object group = map.get(key);
            if (group == null) {
                group = new ArrayList<>();
                map.put(key, group);
            }
            ((List) group).add(next);
        }
        for (final Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            final char charValue = (Character) entry.getKey();
            final Iterable group = (List) entry.getValue();
            final int n = depth + 1;
            final ArrayList children = new ArrayList<>();
            final ArrayList longer = new ArrayList<>();
            for (final Object element : group) {
                // Only entries longer than depth + 1 go down a level. For ab, ac and b with length
                // as depth, the a group passes ab and ac on to depth 1, where they split into b
                // and c nodes.
                if (((Number) getDepth.invoke(element)).intValue() > n) {
                    longer.add(element);
                }
            }
            buildCharTreeLevel(children, longer, n, getDepth, getCharAtDepth);
            children.trimToSize();
            final ArrayList ending = new ArrayList<>();
            for (final Object element : group) {
                // Entries whose depth is exactly depth + 1 end at this node. In that example the a
                // node ends none, its b and c children end ab and ac, and the top-level b node
                // ends b.
                if (((Number) getDepth.invoke(element)).intValue() == n) {
                    ending.add(element);
                }
            }
            out.add(new RegexNode(charValue, ending, children));
        }
    }

    public static final Set<String> elementNames(final SerialDescriptor descriptor) {
        if (descriptor instanceof ElementNamesProvider) {
            // A descriptor that provides its names directly is answered without building a set.
            return ((ElementNamesProvider) descriptor).names();
        }
        // Otherwise the set is sized to the element count and filled in index order; duplicate
        // names collapse into one entry.
        final HashSet<String> names = new HashSet<>(descriptor.getElementsCount());
        final int count = descriptor.getElementsCount();
        for (int i = 0; i < count; ++i) {
            names.add(descriptor.getElementName(i));
        }
        return names;
    }
    /**
     * Returns true for fewer than two items. Otherwise it packs the absolute centre distance
     * between each neighbouring pair, x in the high bits and y in the low bits. It folds these
     * with PointerOrigin.plus and returns true only when the combined y is strictly below
     * the combined x.
     */
    public static final boolean isSpacingUniform(final ArrayList list) {
        if (list.size() >= 2) {
            List deltas;
            if (list.size() <= 1) {
                deltas = EmptyList.INSTANCE;
            }
            else {
                final ArrayList list2 = new ArrayList<>();
                Object previous = list.get(0);
                final int last = list.size() - 1;
                int i = 0;
                while (i < last) {
                    i++;
                    final Object current = list.get(i);
                    final TranslationItem currentItem = (TranslationItem) current;
                    final TranslationItem previousItem = (TranslationItem) previous;
                    // center() packs x as float bits in the high 32 bits and y in the low 32 bits.
                    // abs makes the distance the same whichever item comes first.
                    final float dx = Math.abs(Float.intBitsToFloat((int) (previousItem.bounds().center() >> 32))
                            - Float.intBitsToFloat((int) (currentItem.bounds().center() >> 32)));
                    final float dy = Math.abs(Float.intBitsToFloat((int) (previousItem.bounds().center() & 0xFFFFFFFFL))
                            - Float.intBitsToFloat((int) (currentItem.bounds().center() & 0xFFFFFFFFL)));
                    // x distance in the high 32 bits, y distance in the low 32 bits
                    final long packed = (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xffffffffL;
                    list2.add(new PointerOrigin(packed));
                    previous = current;
                }
                deltas = list2;
            }
            long total;
            // A single pair uses its packed distance directly and is not folded.
            if (deltas.size() == 1) {
                total = ((PointerOrigin) CollectionUtils.first(deltas)).packedValue;
            }
            else {
                if (deltas.isEmpty()) {
                    CollectionJoiner.throwUnsupported("Empty collection can't be reduced.");
                }
                // More than one pair is folded left to right with PointerOrigin.plus, starting
                // from the first pair's value.
                Object acc = CollectionUtils.first(deltas);
                final int lastIndex = deltas.size() - 1;
                if (1 <= lastIndex) {
                    int j = 1;
                    while (true) {
                        final long next = ((PointerOrigin) deltas.get(j)).packedValue;
                        final long sum = PointerOrigin.plus(((PointerOrigin) acc).packedValue, next);
                        acc = new PointerOrigin(sum);
                        if (j == lastIndex) {
                            break;
                        }
                        j++;
                    }
                }
                total = ((PointerOrigin) acc).packedValue;
            }
            final float intBitsToFloat = Float.intBitsToFloat((int) (total >> 32));
            // The negated test also returns false when either combined component is NaN, because
            // every comparison with NaN is false.
            if (!(Float.intBitsToFloat((int) (total & 0xFFFFFFFFL)) < intBitsToFloat)) {
                return false;
            }
        }
        return true;
    }
    public static final void closeWithCause(final ByteOutput channel, final Throwable t) {
        // With no cause, the close runs inside a cancellable coroutine started against
        // defaultBuffer, so it flushes before closing.
        if (t == null) {
            // flushAndClose: the channel's close flushes what was written before it closes.
            final kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> flush = c -> {
                channel.close(null);
                return kotlin.Unit.INSTANCE;
            };
            final ErrorSink sink = TimelineHelpers.defaultBuffer;
            try {
                kotlinx.coroutines.intrinsics.CancellableKt.startCoroutineCancellable(flush, sink);
                return;
            } catch (Throwable e1) {
                // A failure while starting that coroutine is handed to Modifiers.rethrow together
                // with the same sink.
                Modifiers.rethrow(sink, e1);
                throw null;
            }
        }
        // With a cause the channel is closed directly with it, so readers see the failure.
        channel.close(t);
    }
    public static final SerialDescriptor[] toDescriptorArray(final List<? extends SerialDescriptor> typeArgumentsSerializers) {
        SerialDescriptor[] array;
        // Null and empty lists both lead to the shared emptyDescriptors, so the result is never
        // null.
        if (typeArgumentsSerializers == null || typeArgumentsSerializers.isEmpty()) {
            array = null;
        }
        else {
            array = typeArgumentsSerializers.toArray(new SerialDescriptor[0]);
            if (array == null) {
                array = null;
            }
        }
        SerialDescriptor[] array2 = array;
        if (array == null) {
            array2 = TimelineHelpers.emptyDescriptors;
        }
        return array2;
    }
    public static final NetworkFailure parseDisabledReason(final NetworkException response) {
        // The reason header is matched against enum constant names exactly, including case.
        final String nameStr = response.header("X-Disabled-Reason");
        final Long none = null;
        DisableReason disabledReason;
        if (nameStr != null) {
            final DisabledReasonValues values = DisableReason.allValues;
            final EnumIterator enumIterator = new EnumIterator(0, values);
            Object found;
            do {
                if (!enumIterator.hasNext()) {
                    found = null;
                    break;
                }
                found = enumIterator.next();
            } while (!Objects2.areEqual(((DisableReason) found).name(), nameStr));
            disabledReason = (DisableReason) found;
            // An unknown name and a missing header both become TERMS_VIOLATION.
            if (disabledReason == null) {
                disabledReason = DisableReason.TERMS_VIOLATION;
            }
        }
        else {
            disabledReason = DisableReason.TERMS_VIOLATION;
        }
        final String c = response.header("X-Disabled-Until");
        // The until header is parsed in base 10: 12345 becomes 12345L, while a missing header or
        // one like abc gives null.
        final Long n = c != null ? HexStrings.toLongOrNull(10, c) : none;
        return new NetworkFailure(disabledReason, n);
    }

    public static final long takeAtMost(final ByteSource source, final long amount) {
        // After require, this skips the smaller of amount and the buffered size and returns that
        // count; asking for 10 with 4 buffered skips and returns 4.
        source.require(amount);
        final long min = Math.min(amount, source.buffer().size);
        source.buffer().skip(min);
        return min;
    }

    /**
     * Debug scenarios: puts state into the desktop update demo and opens the update page over home (P48), as showState
     * does for Android's; the flag is the entries' own and changes nothing here.
     */
    public static final void showUpdateState(final MembershipSyncController controller, final VerifyResult state, final boolean open) {
        DemoDesktopUpdate.state.setValue(state);
        // setStatus resets the stack to the main route, so the update page is navigated onto it
        // afterwards; the opposite order would drop the page.
        setStatus(controller, PageMode.HOME);
        controller.operationQueue.navigate(UpdateAvailable.INSTANCE);
    }

    /** Debug scenarios: the forced update (P47) with state in the desktop update demo. */
    public static final void showRequiredUpdate(final MembershipSyncController controller, final VerifyResult state) {
        DemoDesktopUpdate.state.setValue(state);
        // resetTo makes the update page the whole stack, with no main route beneath it. Unlike the
        // others, this path does not call ensureDemoMode.
        controller.operationQueue.resetTo(UpdateRequired.INSTANCE);
    }

    /** Debug scenarios: 关于 (P35) with state in the desktop update demo. */
    public static final void showAboutUpdate(final MembershipSyncController controller, final VerifyResult state) {
        DemoDesktopUpdate.state.setValue(state);
        // The back stack becomes the main route, then settings, then timeline detail.
        setActions(controller, SettingsRoute.INSTANCE, TimelineDetailRoute.INSTANCE);
    }

    /** Debug scenarios: the notice after an update (P55) with the running version's notes; desktop shows the same page here. */
    public static final void showUpdatedNotice(final MembershipSyncController controller, final boolean desktop) {
        // Reads the update source's current VersionInfo once; the notice shows the running version
        // and its release notes, and the other two release fields stay null.
        final VersionInfo info = (VersionInfo) controller.appState.updateSource.getState().getValue();
        setStatus(controller, PageMode.HOME);
        controller.operationQueue.navigate(new UpdatedNotice(new ClientReleaseInfo(info.currentVersion, null, info.releaseNotes, null)));
    }

    /** Debug scenarios: 更新日志 (P56), opened from 关于; the platform and paging flags have no reader here. */
    public static final void showChangelog(final MembershipSyncController controller, final boolean desktop, final boolean updatable, final boolean olderFails) {
        // Opens the release history above the same main, settings and timeline detail stack as
        // showAboutUpdate.
        setActions(controller, SettingsRoute.INSTANCE, TimelineDetailRoute.INSTANCE, ReleaseHistoryStatus.INSTANCE);
    }

    /**
     * Debug scenarios: the Android update panel's demo shows state over home (P48). In flags, 2 marks
     * Wi-Fi; without it the device is on a metered network.
     */
    public static final void showState(final MembershipSyncController controller, final UpdateUiState state, final int flags) {
        // Bit 2 clear means metered: flags 0 is metered, and flags 2 is on Wi-Fi.
        showStateInline(state, (flags & 2) == 0);
        setStatus(controller, PageMode.HOME);
        controller.operationQueue.navigate(UpdateAvailable.INSTANCE);
    }

    /** Debug scenarios: the forced update (P47) with the Android panel's demo in state. */
    public static final void showStateOverlay(final MembershipSyncController controller, final UpdateUiState state, final boolean metered) {
        // The panel's demo is filled before the stack is replaced, so the forced update page reads
        // the new values when it opens.
        showStateInline(state, metered);
        controller.operationQueue.resetTo(UpdateRequired.INSTANCE);
    }

    /** Debug scenarios: 关于 (P35), whose version row follows the Android panel's demo in state. */
    public static final void showStateInline(final MembershipSyncController controller, final UpdateUiState state) {
        // The about page always shows the unmetered case.
        showStateInline(state, false);
        setActions(controller, SettingsRoute.INSTANCE, TimelineDetailRoute.INSTANCE);
    }

    /**
     * The state and the metered flag are written before enabled is set to true.
     */
    private static void showStateInline(final UpdateUiState state, final boolean metered) {
        DemoAndroidUpdate.state.setValue(state);
        DemoAndroidUpdate.metered.setValue(metered);
        DemoAndroidUpdate.enabled.setValue(Boolean.TRUE);
    }

    /** The prototype's demo knobs; null outside the prototype. */
    public static final UserSettingsState getUserSettings(final AppState appState) {
        return appState.prototype != null ? ((TimelineRepository2) appState.prototype).knobs : null;
    }

    /**
     * Returns without change when there is no prototype, or when a user is signed in and the seed
     * is not EMPTY. So a signed-out prototype, or one with an EMPTY seed, is switched to DEMO.
     */
    public static final void ensureDemoMode(final MembershipSyncController controller) {
        final AppState core = controller.appState;
        final Object session = core.prototype;
        if (session == null || core.accounts.observeUser().getValue() != null && ((TimelineRepository2) session).getSeedModeFlow().getValue() != SeedMode.EMPTY) {
            return;
        }
        final SeedMode demo = SeedMode.DEMO;
        ((TimelineRepository2) session).switchSeed(demo);
    }
    public static final ChainableModifier conditionalModifier(final ChainableModifier modifier, final boolean when) {
        // When false, NoopModifier is chained, so the chain behaves as it did before the call.
        return modifier.then(when ? new ModifierRecord("PointerSelector") : NoopModifier.INSTANCE);
    }
    public static String formatLogRecord(final long timestampMs, final int attempt, final RecordInfo logger, final AnalyticsEvent level, final KeyValuePair[] tags) {
        final StringBuilder sb = new StringBuilder();
        final FuzzyDate date = CivilDateUtil.fromTimestamp(attempt, timestampMs);
        final long millis = timestampMs;
        // Floor division by whole minutes: for 125250 ms the minute starts at 120000, leaving
        // second 5. For -1500 ms the division truncates to 0, the negative remainder lowers it to
        // -1, and the second becomes 58.
        final long millis2 = millis % 60000L;
        long n2 = millis / 60000L;
        if (millis2 != 0L && millis < 0L) {
            --n2;
        }
        final long millis3 = n2 * 60000L;
        final int msOfMin = (int) ((millis - millis3) / 1000L);
        final long millis5 = millis / 1000L;
        long n4;
        // The same floor rule applies to seconds: 125250 ms gives millisecond 250, and -1500 ms
        // gives 500, so negative timestamps still show digits that count forward.
        if (millis % 1000L != 0L && millis < 0L) {
            n4 = millis5 - 1L;
        }
        else {
            n4 = millis5;
        }
        final int msOfSec = (int) (millis - n4 * 1000L);
        final Integer b = date.month;
        // Missing month and day become 1, and missing hour and minute become 0, so every line
        // keeps a fixed shape.
        int intValue = 1;
        if (b != null) {
            intValue = b;
        }
        final String c0 = StringUtils.padStart(2, String.valueOf(intValue));
        final Integer c2 = date.day;
        final String c3 = StringUtils.padStart(2, String.valueOf((c2 != null) ? c2 : 1));
        final Integer d = date.hour;
        final String c4 = StringUtils.padStart(2, String.valueOf((d != null) ? d : 0));
        final Integer d2 = date.minute;
        final String c5 = StringUtils.padStart(2, String.valueOf((d2 != null) ? d2 : 0));
        final String c6 = StringUtils.padStart(2, String.valueOf(msOfMin));
        // Fields are padded to width 2 and milliseconds to 3, giving text like 03-07 09:05:05.250
        // before the tag, the event name and its description.
        final String c7 = StringUtils.padStart(3, String.valueOf(msOfSec));
        final StringBuilder sb2 = new StringBuilder();
        sb2.append(c0);
        sb2.append("-");
        sb2.append(c3);
        sb2.append(" ");
        sb2.append(c4);
        sb2.append(":");
        sb2.append(c5);
        sb2.append(":");
        sb2.append(c6);
        sb2.append(".");
        sb2.append(c7);
        sb.append(sb2.toString());
        sb.append(' ');
        sb.append(logger.tag);
        sb.append(' ');
        sb.append(level.name());
        sb.append(' ');
        sb.append(level.description);
        for (final KeyValuePair ap : tags) {
            final String componentIndex1 = (String) ap.first;
            final Redactable componentIndex0 = (Redactable) ap.second;
            sb.append(' ');
            final RegexPattern keyPattern = UrlSanitizer.keyPattern;
            String s;
            // only allow-listed attribute keys are written with their values
            if (UrlSanitizer.keyPattern.matches(componentIndex1)) {
                sb.append(componentIndex1);
                sb.append('=');
                s = componentIndex0.reveal();
            }
            else {
                s = "attr=<redacted>";
            }
            sb.append(s);
        }
        return sb.toString();
    }

    public static final kotlin.reflect.KClass findSerialClass(final SerialDescriptor descriptor) {
        // Nullable wrappers are unwrapped recursively until a context descriptor yields its class;
        // any other descriptor gives null.
        if (descriptor instanceof ContextDescriptor) {
            return ((ContextDescriptor) descriptor).kClass;
        }
        if (descriptor instanceof NullableDescriptor) {
            return findSerialClass(((NullableDescriptor) descriptor).original);
        }
        return null;
    }

    public static final int indexOfElement(final SerialDescriptor descriptor, final JsonFormat serializersModule, final String name) {
        checkDescriptor(serializersModule, descriptor);
        final int a = descriptor.getElementIndex(name);
        final int n = -3;
        // -3 is the result kotlinx.serialization uses for an unknown name. The alternative-name
        // lookup runs only when the direct lookup returns -3 and alternativeNames is on in the
        // configuration.
        if (a != -3 || !serializersModule.configuration.alternativeNames) {
            return a;
        }
        final SchemaCache cache = serializersModule.cache;
        final MapFactory factory = new MapFactory(4, descriptor, serializersModule);
        final ConcurrentHashMap map = cache.map;
        final Map perDescriptor = (Map) map.get(descriptor);
        final SchemaCache.Key key = TimelineHelpers.elementNamesKey;
        Object cached = null;
        Object found;
        if (perDescriptor != null) {
            found = perDescriptor.get(key);
        }
        else {
            found = null;
        }
        if (found != null) {
            cached = found;
        }
        // The name map is built by MapFactory once per descriptor and stored under
        // elementNamesKey. Concurrent first calls can each build one, and the later put replaces
        // the earlier.
        if (cached == null) {
            cached = factory.create();
            Object slot = map.get(descriptor);
            if (slot == null) {
                slot = new ConcurrentHashMap<>(2);
                map.put(descriptor, slot);
            }
            ((Map) slot).put(key, cached);
        }
        final Integer index = (Integer) ((Map) cached).get(name);
        // A name missing from the alternative names also yields -3.
        return index != null ? index.intValue() : n;
    }

    public static final int getElementIndex(final SerialDescriptor serialDescriptor, final JsonFormat serializersModule, final String str, final String name) {
        final String str2 = str;
        final int index;
        // An unknown name throws. name is appended right after the closing quote, so "age" with "
        // at path $" reads "... does not contain element with name 'age' at path $".
        if ((index = TimelineHelpers.indexOfElement(serialDescriptor, serializersModule, str)) == -3) {
            final StringBuilder sb = new StringBuilder("'");
            sb.append(str2);
            sb.append("'");
            sb.append(name);
            throw new SerializationException(serialDescriptor.getSerialName() + " does not contain element with name " + sb);
        }
        return index;
    }

    public static final long getLimit(final ByteSource source) {
        // Counts only the bytes already held in the buffer, not what the source may still deliver.
        return source.buffer().size;
    }
    public static final void setActions(final MembershipSyncController controller, final Object... actions) {
        ensureDemoMode(controller);
        final DrawParams uiState = controller.operationQueue;
        final ArrayList values = new ArrayList();
        // The stack always starts with the main route followed by the actions in order:
        // setActions(c, A, B) resets to main, A, B.
        values.add(MainRoute.INSTANCE);
        Collections.addAll(values, actions);
        uiState.resetTo(values.toArray());
    }
    public static void resetFlags(final MembershipSyncController app, final int n) {
        boolean third = true;
        // A set bit turns its flag off: bit 1 clears first, bit 2 clears second and bit 4 clears
        // third. n = 5 gives first false, second true and third false.
        final boolean first = (n & 0x1) == 0;
        final boolean second = (n & 0x2) == 0;
        if ((n & 0x4) != 0) {
            third = false;
        }
        final ComposableHolder uiState = app.dialogs;
        final MutableState firstSlot = (MutableState) uiState.firstSlot;
        final Boolean off = Boolean.FALSE;
        // All three dialog slots are closed whatever n is, even when no repository is found below.
        firstSlot.setValue(off);
        ((MutableState) uiState.secondSlot).setValue(off);
        ((MutableState) uiState.thirdSlot).setValue(off);
        final FakeSupportRepository repository = DiagnosticsSourceProvider.from(app);
        if (repository != null) {
            repository.reset(first, second, third);
        }
    }
    public static List filterAndSortTimelines(final List timelines, final UserSettings settings) {
        final ArrayList list = new ArrayList<>();
        final Iterator iterator = timelines.iterator();
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            final Timeline timeline = (Timeline) next;
            // Deleted timelines are always dropped. Archived ones stay only when
            // showArchivedOnHome is on.
            if (timeline.deletedAt == null && (!timeline.archived || settings.showArchivedOnHome)) {
                list.add(next);
            }
        }
        final HomeSort homeSort = settings.homeSort;
        final OrderComparator primary = new OrderComparator(17);
        final int ordinal = homeSort.ordinal();
        Comparator comparator;
        // The HomeSort ordinal picks the secondary comparator: 0 uses kind 16, 1 uses 20, 2 uses
        // 19 wrapped in kind 4, and 3 uses 18. A further ordinal reaches unreachable, so adding a
        // HomeSort value needs a branch here.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        ErrorReporter.unreachable();
                        return null;
                    }
                    comparator = new OrderComparator(18);
                }
                else {
                    final OrderComparator inner = new OrderComparator(19);
                    comparator = new ComparatorWrapper(4, inner);
                }
            }
            else {
                comparator = new OrderComparator(20);
            }
        }
        else {
            comparator = new OrderComparator(16);
        }
        // OrderComparator(17) is applied first and the chosen comparator only breaks its ties; the
        // result is then wrapped with kinds 6 and 5.
        final ChainedComparator chained = new ChainedComparator(primary, comparator);
        final ComparatorWrapper wrapped = new ComparatorWrapper(6, chained);
        return CollectionUtils.sortedWith(list, new ComparatorWrapper(5, wrapped));
    }
    public static final boolean hasMarkerAnnotation(final JsonFormat format, final SerialDescriptor descriptor) {
        // ignoreUnknownKeys makes every descriptor count as marked. Otherwise a SerializableMarker
        // annotation is required.
        if (format.configuration.ignoreUnknownKeys) {
            return true;
        }
        final List annotations = descriptor.getAnnotations();
        if (annotations == null || !annotations.isEmpty()) {
            final Iterator iterator = annotations.iterator();
            while (iterator.hasNext()) {
                // The first SerializableMarker found ends the search with true; other annotations
                // are passed over.
                if ((Annotation) iterator.next() instanceof SerializableMarker) {
                    return true;
                }
            }
        }
        return false;
    }
    public static final void flushIfEnabled(final ViewCallbacks callbacks) {
        // A detached node is skipped, so nothing is invalidated before it attaches.
        if (!((ModifierNode2) callbacks).node.attached) {
            return;
        }
        Modifiers.requireCoordinator(callbacks, 1).invalidate();
    }

    public static final KClassRef serializerForType(final KTypeRef type) {
        final ClassifierRef c = type.classifier();
        if (c instanceof KClassRef) {
            // A classifier that is already a KClassRef is returned as is.
            return (KClassRef) c;
        }
        if (c instanceof TypeParameterRef) {
            // A type parameter has no runtime class to look up, so the message names it and
            // suggests an explicit serializer or a reified inline caller.
            throw new IllegalArgumentException("Captured type parameter " + c + " from generic non-reified function. " + "Such functionality cannot be supported because " + c + " is erased, " + "either specify serializer explicitly or make calling function inline with reified " + c + '.');
        }
        ErrorReporter.illegalArgumentFor(c, "Only KClass supported as classifier, got ");
        return null;
    }

    /** TextStyle.resolveDefaults: as TextLayoutUtil.resolveDefaults, the style as given (its defaults apply where the paint is made). */
    public static final TextStyleSpec resolveStyle(final TextStyleSpec style, final LayoutDirectionType direction) {
        // direction is not read; the same style object is returned.
        return style;
    }

    /**
     * Given a size, the space available and a layout direction, returns an integer that each
     * subclass defines.
     */
    public abstract int align(final int size, final int space, final LayoutDirection layoutDirection);
}
