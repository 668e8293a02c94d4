/*
 * Bundles a case number with up to three captured objects and runs the action that number selects
 * when provideValue is called. invoke makes the same call for callers that hold it as a Function0.
 * The constructors only fill the slots. provideValue casts each slot to whatever types the chosen
 * case expects, so whoever builds an instance must put the right objects in the right slots for
 * that case. Cases 0 to 28 are listed explicitly, any other number reaches the default search, and
 * a few cases hand off to the private helpers at the end. Most cases return Unit.INSTANCE; several
 * return a computed value, and one can return null.
 */
package unnamed;

import wiki.zyue.timeline.shared.api.sync.EntityType;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import wiki.zyue.timeline.client.data.update.AndroidUpdater;
import wiki.zyue.timeline.shared.api.support.FeedbackDetail;
import wiki.zyue.timeline.shared.model.ApiKey;
import wiki.zyue.timeline.shared.model.Entitlements;
import wiki.zyue.timeline.shared.model.MomentVersion;
import wiki.zyue.timeline.shared.model.theme.ThemeSpec;

// 按 caseId 分派的无参回调，最多捕获三个值
public final class DispatchLambda implements ValueProvider, Function0 {
    // 选择 provideValue 中执行的分支
    public final int caseId;
    /**
     * Inside provideValue value0 is read as v2, value1 as v3 and value2 as v4. A slot holding the
     * wrong type for the selected case throws ClassCastException only when that case runs, not at
     * construction.
     */
    public final Object value0;
    public final Object value1;
    public final Object value2;

    /**
     * Stores the arguments in parameter order, so (a, b, c, id) reaches provideValue as v2 = a, v3
     * = b, v4 = c.
     */
    public DispatchLambda(final Object o, final Object o2, final Object o3, final int caseId) {
        this.caseId = caseId;
        this.value0 = o;
        this.value1 = o2;
        this.value2 = o3;
    }

    /**
     * The String parameter goes to value2 and the third parameter to value1. A call (a, s, b, id)
     * therefore reaches provideValue as v2 = a, v3 = b, v4 = s, unlike the first constructor.
     */
    public DispatchLambda(final Object o, final String s, final Object o2, final int caseId) {
        this.caseId = caseId;
        this.value0 = o;
        this.value2 = s;
        this.value1 = o2;
    }

    /**
     * Fixes caseId at 22, the case that opens the skill download. value1 receives the opener and
     * value2 the base URL that the path is appended to.
     */
    public DispatchLambda(final MembershipSyncController membershipSyncController, final ScaleModifierHelper scaleModifierHelper, final UriOpener urlOpener, final String baseUrl) {
        this.caseId = 22;
        this.value0 = membershipSyncController;
        this.value1 = urlOpener;
        this.value2 = baseUrl;
    }

    /** The screens also hold it as a Function0 (the moment page's 删除). */
    @Override
    public final Object invoke() {
        return provideValue();
    }

    @Override
    public final Object provideValue() {
        final int caseId = this.caseId;
        // idx and o are used only by the default case's index search; every other case ignores
        // them.
        int idx = 0;
        Object o = null;
        final Unit unit = Unit.INSTANCE;

        final Object v4 = this.value2;
        final Object v3 = this.value1;
        final Object v2 = this.value0;

        switch (caseId) {
            case 0 -> {
                // Boxed to a Boolean that is true exactly when emitIfPending returns false.
                return !((AndroidUpdater) v3).emitIfPending((String) v4, (UpdateEvent) v2);
            }

            case 1 -> {
                final var controller = (MembershipSyncController) v2;
                final var timelineId = (String) v4;
                final var action = (ValueProvider) v3;

                // 1. 取权益
                final var appState = controller.appState;
                final var entitlementsFlow = ((EntitlementSource) appState.membership).getEntitlementsState();
                // Reads the current snapshot of the entitlements state, so the limit checked is
                // the one in effect at call time.
                final var entitlements = (Entitlements) entitlementsFlow.getValue();

                // 2. 取当前数量和限制
                final var current = appState.timelines.countMoments(timelineId);
                final var maxMoments = entitlements.maxMomentsPerTimeline;
                Object limit = QuotaAvailable.INSTANCE;
                // A null maxMoments means no limit. Otherwise the quota is full once the count
                // reaches the limit: with a limit of 50, a count of 50 gives QuotaExceeded(50,
                // 50), while 49 passes.
                if (maxMoments != null && current >= maxMoments) {
                    limit = new QuotaExceeded(maxMoments, current);
                }

                if (limit instanceof QuotaExceeded) {
                    // 3. 超限 -> 发事件并展示额度已满状态
                    final var quotaResource = QuotaKind.MOMENTS;
                    appState.events.send(new QuotaExceededEvent(quotaResource));

                    final var quotaState = new QuotaFullState(quotaResource, timelineId);
                    controller.operationQueue.navigate(quotaState);
                } else {
                    // 4. 没超限 -> 放行
                    action.provideValue();
                }
                return unit;
            }

            case 2 -> {
                // Cases 2 and 3 make the same SettingsUpdater call and differ only in which of the
                // theme id or the color slot is filled and in the final argument.
                SettingsUpdater.update(((MembershipSyncController) v2).connectivity, null, (ColorSetting) v3, ((SettingOption) v4).value, 1);
                return unit;
            }

            case 3 -> {
                SettingsUpdater.update(((MembershipSyncController) v2).connectivity, ((ThemeSpec) v3).id, null, ((SettingOption) v4).value, 2);
                return unit;
            }

            case 4 -> {
                return this.op_case$op5((Releasable) v2, (AnnotatedText) v3, (Counter) v4);
            }

            case 5 -> {
                return op_case$op6((BringIntoViewResponder) v2, (ValueProvider) v3, (ItemWrapper) v4);
            }

            case 6 -> {
                final var filter = ((Selection) v2).filter;
                final var items = ((ValueProvider) v3).provideValue();
                // The items are pulled from the provider on every call, then passed with the
                // entry's key to the filter, whose result is returned as is.
                return ((TwoArgFunction) filter).invoke3(((NavEntry) v4).key, items);
            }

            case 7 -> {
                return this.op_case$op8((ContentNode) v2, (TaggedWrapper) v3, v4, unit);
            }

            // Reads both states as ints at call time and passes them in slot order, value1's
            // before value2's.
            case 8 -> {
                ((TwoArgFunction) v2).invoke3(((Number) ((MutableState2) v3).getValue()).intValue(), ((Number) ((MutableState2) v4).getValue()).intValue());
                return unit;
            }

            case 9 -> {
                final var controller = (MembershipSyncController) v4;
                final var clipboardHelper = (ClipboardHelper) v2;
                final var feedbackNumber = (Sent) v3;

                clipboardHelper.copyAnnotatedText(new AnnotatedText2(feedbackNumber.number));
                ResultChannel.show(controller.dialogHelper, "已复制反馈编号", null, 0L, null, 14);
                return unit;
            }

            // Does the same as case 9; only the type that carries the feedback number in value1
            // differs.
            case 10 -> {
                final var controller = (MembershipSyncController) v4;
                final var clipboardHelper = (ClipboardHelper) v2;
                final var feedbackNumber = (FeedbackDetail) v3;

                clipboardHelper.copyAnnotatedText(new AnnotatedText2(feedbackNumber.number));
                ResultChannel.show(controller.dialogHelper, "已复制反馈编号", null, 0L, null, 14);
                return unit;
            }

            case 11 -> {
                final var controller = (MembershipSyncController) v2;
                controller.launchSync(new RequestObserver(controller, v3, (String) v4, null, 13));
                return unit;
            }

            case 12 -> {
                ((TwoArgFunction) v2).invoke3((String) v4, (String) v3); // 注意参数顺序：先 value2 后 value1
                return unit;
            }

            case 13 -> {
                // Takes fresh snapshots of both states and of the provider's number, building a
                // new ItemCallbacks on each call.
                return new ItemCallbacks((SuspendFunction) (((MutableState2) v2).getValue()), (SuspendFunction1) (((MutableState2) v3).getValue()), ((Number) ((ValueProvider) v4).provideValue()).intValue());
            }

            case 14 -> {
                final var store = (LazyListScrollState) v3;
                final var layoutInfo = (GroupReader) ((BooleanState) v2).getValue();
                // The anchor map is built from the scroll state's current range together with the
                // same layout info passed to the provider.
                final var anchor = new KeyIndexMap((IntRange) store.rangeState.getValue(), layoutInfo);
                return new LazyItemProvider2(store, layoutInfo, anchor);
            }

            case 15 -> {
                // Goes back to the route v3, leaving it too when v4 is set.
                return ((DrawParams) v2).popBackStack(v3, (Boolean) v4);
            }

            case 16 -> {
                final var callback = (TwoArgFunction) v2;
                final var key = (EntryKey) v4;
                // The owner is taken from the pattern's field, so every entry created below is
                // tied to it.
                final var owner = (CacheOwner) ((RegexPattern) v3).pattern;

                // 缓存表按需创建
                LifecycleFilter cache = owner.cache;
                if (cache == null) {
                    // 触发 EmptyGroups 的类初始化
                    final long[] emptyGroup = EmptyGroups.EMPTY_CONTROL;
                    cache = new LifecycleFilter();
                    // Stored on the owner so later calls for the same owner share one table
                    // instead of creating a new one.
                    owner.cache = cache;
                }
                Object entry = cache.get(key);
                // The first request for a key creates its entry, and repeated keys reuse it.
                if (entry == null) {
                    entry = new CachedEntry(owner);
                    cache.put(key, entry);
                }
                final var cachedEntry = (CachedEntry) entry;
                // The entry is marked valid before the callback sees it, whether it was just
                // created or reused.
                cachedEntry.invalid = false;
                callback.invoke3(cachedEntry, key);
                return unit;
            }

            case 17 -> {
                final var controller = (MembershipSyncController) v2;
                final var ticket = (Ticket) v3;
                final var visibilityState = (MutableState2) v4;

                // The visibility flag is cleared before the membership check starts, so the view
                // hides even if the check takes time.
                visibilityState.setValue(Boolean.FALSE);
                controller.checkMembership(new BackgroundTask(19, ticket, controller)::provideValue);
                return unit;
            }

            case 18 -> {
                return op_case$op20((EventHub) v2, (MomentVersion) v3, (MembershipSyncController) v4);
            }

            // Resets value0's and value2's states to null and sets value1's state to TRUE, in that
            // order.
            case 19 -> {
                ((MutableState2) v2).setValue(null);
                ((MutableState2) v3).setValue(Boolean.TRUE);
                ((MutableState2) v4).setValue(null);
                return unit;
            }

            case 20 -> {
                ((SuspendFunction1) v2).invoke(((TimelineSummary) v3).timeline.id);
                ((MutableState2) v4).setValue(Boolean.FALSE);
                return unit;
            }

            case 21 -> {
                final var callback = (SuspendFunction1) v2;
                final var node = (LayerShapeNode) v3;
                final var changed = (BooleanHolder) v4;

                // The scope is a single static object that the callback writes into, so shape,
                // clip and size are read from it right after the callback returns.
                final ShapeLayerScope scope = LayerShapeNode.layerScope;
                callback.invoke(scope);
                final boolean sameShape = Objects2.areEqual(node.lastShape, scope.shape);
                final boolean clipChanged = node.lastClip != scope.clip;
                final SizeFactory outline = scope.outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density);
                final boolean sameBounds = Objects2.areEqual(node.lastBounds, outline.y());
                // Set only from the outline bounds: a change in shape or clip alone leaves it
                // false.
                changed.value = !sameBounds;
                if (!sameShape || clipChanged || !sameBounds) {
                    node.lastShape = scope.shape;
                    node.lastClip = scope.clip;
                    final SizeFactory current = scope.outline;
                    TextRect clipBounds = TextRect.ZERO;
                    TextRect bounds;
                    // A missing outline or missing outline bounds falls back to TextRect.ZERO,
                    // which is also the default for the rounded clip bounds below.
                    if (current == null || (bounds = current.y()) == null) {
                        bounds = clipBounds;
                    }
                    node.lastBounds = bounds;
                    final SizeFactory latest = scope.outline;
                    if (latest != null) {
                        final TextRect latestBounds = latest.y();
                        if (latestBounds != null) {
                            // 取整后的外接矩形
                            final IntBounds rounded = IntBounds.roundOut(latestBounds);
                            clipBounds = new TextRect(rounded.left, rounded.top, rounded.right, rounded.bottom);
                        }
                    }
                    node.lastClipBounds = clipBounds;
                    // The layer is invalidated only on runs after the first, and only when the
                    // clip flag changed or clipping is on and the shape changed. A bounds-only
                    // change updates the stored fields without invalidating.
                    if (node.layerInitialized && (clipChanged || node.lastClip && !sameShape)) {
                        node.layoutNode.invalidateLayer();
                    }
                }
                // Set after the check, so the first run for a node never invalidates its layer.
                node.layerInitialized = true;
                return unit;
            }

            case 22 -> {
                final var controller = (MembershipSyncController) v2;
                final var dialogHelper = controller.dialogHelper;
                final var urlOpener = (UriOpener) v3;
                final var baseUrl = (String) v4;
                // When a prototype is present no URL is opened; a message is shown instead.
                if (controller.appState.prototype != null) {
                    ResultChannel.show(dialogHelper, "原型：下载 Skill 说明包", null, 0L, null, 14);
                } else {
                    Object result;
                    // Any Throwable from openUri is caught and turned into a Failure result, so
                    // the method still returns Unit after showing the fallback message.
                    try {
                        urlOpener.openUri(baseUrl + "/open/skill.zip");
                        result = unit;
                    } catch (Throwable e) {
                        result = new Failure(e);
                    }
                    // 打不开浏览器时提示手动访问
                    if (Result.exceptionOrNull(result) != null) {
                        ResultChannel.show(dialogHelper, ResourceUtils.concat("打不开浏览器，请访问 ", baseUrl, "/open/skill.zip"), null, 0L, null, 14);
                    }
                }
                return unit;
            }

            case 23 -> {
                final var createdKey = (CreatedApiKey) v2;
                final var controller = (MembershipSyncController) v3;
                final var repository = v4;

                final ApiKey apiKey = createdKey.key;
                final List timelineIds = apiKey.timelineIds;
                final String name = apiKey.name;
                // 没有指定时间线时退回到第一条
                String timelineId = (String) CollectionJoiner.firstOrNull(timelineIds);
                if (timelineId == null) {
                    timelineId = ((TimelineSummary) CollectionJoiner.first((List) ((TimelineRepository2) repository).getTimelineSummaries().getValue())).timeline.id;
                }
                ((TimelineRepository2) repository).simulateApiMoment(timelineId, name);
                // The message's action opens the same timeline the moment was written to.
                ResultChannel.show(controller.dialogHelper, name + " 写入了一条时刻", "查看", 0L, new OpenTimelineAction(controller, timelineId, 2), 4);
                return unit;
            }

            // Hands the key's secret to the callback, then shows the confirmation message.
            case 24 -> {
                final var key = (CreatedApiKey) v3;
                final var controller = (MembershipSyncController) v4;

                ((SuspendFunction1) v2).invoke(key.secret);
                ResultChannel.show(controller.dialogHelper, "已复制密钥", null, 0L, null, 14);
                return unit;
            }

            case 25 -> {
                return this.op_case$op23(v2, (SegmentReader) v3, (ItemSource) v4);
            }

            case 26 -> {
                final var scope = (CoroutineScope) v2;
                // The job gets the lazy state and the view model, and Launchers.launch starts it
                // in the given scope.
                final var job = new CollectJob((LazyState) v3, (TimelineViewModel) v4, null, 3);
                // Starts undispatched, so the focus is back on today within this call.
                Launchers.launch(scope, null, StartMode.UNDISPATCHED, job, 1);
                return unit;
            }

            case 27 -> {
                final var controller = (ActiveObserver) v2;
                // Order matters here: the observer is deactivated and its job cancelled before it
                // is removed from the lifecycle, so no callback runs in between with it still
                // active.
                controller.setActive(false);
                ((kotlinx.coroutines.Job) v3).cancel(null);
                ((LifecycleOwner) v4).getLifecycle().removeObserver(controller);
                return unit;
            }

            // Passes the plan tier and billing cycle straight to setPlan.
            case 28 -> {
                ((TimelineRepository2) v2).setPlan((PlanTier) v3, (BillingCycle) v4);
                return unit;
            }

            default -> {
                // 查找 id 匹配的下标，找到则回调
                final var callback = (SuspendFunction1) v2;
                final var targetId = (String) v4;
                final Iterator iterator = ((List) ((MutableState2) v3).getValue()).iterator();

                // Scans the list for the first item whose media id equals targetId. For ids [a, b,
                // c] and target b, idx ends at 1 and the callback gets 1; if there is no match,
                // idx becomes -1, o stays null and the callback is not called.
                while (true) {
                    if (!iterator.hasNext()) {
                        idx = -1;
                        break;
                    }
                    if (Objects2.areEqual(((MediaItem) iterator.next()).media.id, targetId)) {
                        break;
                    }
                    ++idx;
                }

                final Integer index = idx;
                if (idx >= 0) {
                    o = index;
                }

                if (o != null) {
                    callback.invoke(o);
                }

                return unit;
            }
        }
    }


    /**
     * Releases first, then retries the compare-and-set until it succeeds. For example, with old =
     * 0x18000005 the shifted field is 3, so a tag of 3 stores 0x18000004, while any other tag
     * stores the value unchanged.
     */
    private Object op_case$op5(final Releasable releasable, final AnnotatedText annotatedText, final Counter counter) {
        releasable.release();
        final AtomicInteger atomic = (AtomicState) annotatedText.state;
        final int tag = counter.count;
        int old;
        do {
            old = atomic.get();
            // 从第 27 位起的 4 位与 tag 相同时减一
        } while (!atomic.compareAndSet(old, (old >>> 27 & 0xF) == tag ? old - 1 : old));

        return Unit.INSTANCE;
    }

    /**
     * Returns null when no local rect can be found for the item. Otherwise the node must already
     * have a viewport size, and the rect is moved by the relocation offset for the current
     * viewport.
     */
    private Object op_case$op6(final BringIntoViewResponder responder, final ValueProvider coordinates, final ItemWrapper itemWrapper) {
        final TextRect rect = BringIntoViewResponder.localRect(responder, coordinates, itemWrapper);
        if (rect != null) {
            final ContentNode node = responder.contentNode;
            if (PackedSize.isEqual(node.viewportSize, -1L)) {
                Check.fail("Expected BringIntoViewRequester to not be used before parents are placed.");
            }
            // 异或符号位：把偏移的 x、y 取反
            return rect.translate(node.relocationOffset(rect, node.currentViewportSize(), 0L) ^ 0x8000000080000000L);
        }
        return null;
    }

    /**
     * Pops requests from the end of the vector while their bounds are absent or fully visible,
     * resuming each with Unit, and stops at the first one that is not fully visible. It then stops
     * tracking the focused child once that child is fully visible, and stores the computed
     * destination in holder.value.
     */
    private Object op_case$op8(final ContentNode node, final TaggedWrapper holder, final Object target, final Unit unit) {
        final RequestQueue queue = node.requests;
        while (true) {
            final Listeners vector = queue.vector;
            int size = vector.size;
            if (size == 0) {
                break;
            }
            if (size == 0) {
                Throws.noSuchElement("MutableVector is empty.");
                return null;
            }
            size--;
            final TextRect bounds = (TextRect) ((BringIntoViewRequest) vector.content[size]).currentBounds.provideValue();
            final boolean visible;
            if (bounds == null) {
                visible = true;
            } else {
                visible = ContentNode.isFullyVisible(node, bounds, 0L, 0L, 3);
            }
            if (!visible) {
                break;
            }
            // 已完全可见的请求直接完成
            final Listeners current = queue.vector;
            ((BringIntoViewRequest) current.removeAt(current.size - 1)).continuation.resumeWith(unit);
        }
        if (node.trackingFocusedChild) {
            final TextRect focused = (TextRect) node.focusedChildBounds.provideValue();
            if (focused != null && ContentNode.isFullyVisible(node, focused, 0L, 0L, 3)) {
                node.trackingFocusedChild = false;
            }
        }
        holder.value = node.computeDestination(target, 0L);
        return unit;
    }

    /**
     * The version's id is used as the timeline id of the launched request, with an
     * ActionDispatcher3 built on the controller as its task.
     */
    private Object op_case$op20(final EventHub de, final MomentVersion version, final MembershipSyncController controller) {
        final var timelineId = version.id;
        final var task = new ActionDispatcher3(controller, 28);
        de.launch(new RequestObserver(de, timelineId, task, null, 17));
        return Unit.INSTANCE;
    }

    /**
     * When an anchor is given, the reader advances by the gap between the anchor's position and
     * its current offset: with offset 3 and position 10 it advances by 7. Segments from the new
     * offset are then joined with the items of the last segment's group, and the page reports
     * whether more items follow.
     */
    private SegmentPage op_case$op23(final Object anchor, final SegmentReader reader, final ItemSource itemSource) {
        if (anchor != null) {
            reader.advance(reader.positionOf(anchor) - reader.offset);
        }
        final List segments = reader.segmentsFrom(reader.offset);
        final Segment last = (Segment) CollectionJoiner.lastOrNull(segments);
        Integer groupId;
        if (last != null) {
            groupId = last.groupId;
        } else {
            groupId = null;
        }
        List items = itemSource.getItems(groupId);
        // 后续首项接在同一分组上
        if (groupId != null && !items.isEmpty()) {
            final Segment first = (Segment) CollectionJoiner.first(items);
            final List rest = CollectionJoiner.drop(items, 1);
            final int index = first.index;
            items = CollectionJoiner.plus(Objects2.listOf(new Segment(index, null, groupId)), rest);
        }
        return new SegmentPage(CollectionJoiner.plus(segments, items), itemSource.hasMore());
    }
}
