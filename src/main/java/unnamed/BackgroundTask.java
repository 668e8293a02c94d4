/*
 * A command object that holds an opcode and two captured operands and runs one small action when
 * provideValue is called. The opcode picks a branch, and that branch casts first and second to the
 * types it needs, so the pair given to the constructor must match the opcode or a
 * ClassCastException is thrown. Most branches act on UI state, navigation, coroutines, the
 * database or an OkHttp HTTP/2 connection, and return kotlin.Unit. Cases 4, 6, 7, 8, 26 and the
 * default branch return a built value instead. Any opcode outside 0 to 28 runs the default branch.
 */
package unnamed;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Stream;
import okhttp3.internal.http2.Settings;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.descriptors.SerialDescriptor;

import wiki.zyue.timeline.shared.model.ApiKey;
import wiki.zyue.timeline.shared.model.Moment;
import wiki.zyue.timeline.shared.model.MomentVersion;

public final class BackgroundTask implements NoArgLambda {
    /**
     * Fixed at construction and read on every call, so one instance always runs the same branch.
     */
    public final int opcode;
    /**
     * Operands whose runtime types depend on the opcode; each branch gives them its own meaning.
     */
    public final Object first;
    public final Object second;

    public BackgroundTask(int opcode, Object first, Object second) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object c() {
        return provideValue();
    }

    @Override
    public Object provideValue() {
        switch (opcode) {
            case 0: {
                ((InvalidationTracker) first).removeItem((ModifierNode2) second);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                // Hands a newly opened stream to the connection's listener. If the listener throws
                // IOException, the failure is logged through the OkHttp platform logger and the
                // stream is closed with PROTOCOL_ERROR.
                Http2Connection connection = (Http2Connection) first;
                Http2Stream stream = (Http2Stream) second;
                try {
                    connection.getListener$okhttp().onStream(stream);
                } catch (IOException e) {
                    okhttp3.internal.platform.Platform.Companion.get().log("Http2Connection.Listener failure for " + connection.getConnectionName$okhttp(), 4, e);
                    try {
                        // An IOException thrown by this close is swallowed, so the task still
                        // returns Unit and the reader that scheduled it is not disturbed.
                        stream.close(ErrorCode.PROTOCOL_ERROR, e);
                    } catch (IOException ignored) {
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                // Applies a new peer SETTINGS frame: OkHttp's own reader does it (merge, write and
                // acknowledge under the writer lock, resize the streams' windows, then tell the
                // listener in a task of its own).
                ((Http2Connection.ReaderRunnable) first).applyAndAckSettings(false, (Settings) second);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                Http2Connection connection = (Http2Connection) first;
                RegexPattern realSetting = (RegexPattern) second;
                // Passes the Settings carried in the holder's pattern field to the listener,
                // together with the connection; the cast fails if pattern holds anything else.
                connection.getListener$okhttp().onSettings(connection, (Settings) realSetting.pattern);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                SerialDescriptor desc = (SerialDescriptor) first;
                Serializer json = (Serializer) second;

                // Maps each alias to the index of the element that declares it. LinkedHashMap
                // keeps insertion order, so aliases appear in element order.
                Map<String, Integer> aliasesMap = new LinkedHashMap<>();
                // The descriptor check runs before any alias is collected, so a failing check
                // stops the build before the map is filled.
                TimelineHelpers.checkDescriptor(json, desc);
                int i = desc.getElementsCount();

                for (int j = 0; j < i; ++j) {
                    Iterable annotations = desc.getElementAnnotations(j);
                    // Only AliasNames annotations are kept. Exactly one is needed for the element
                    // to contribute aliases; zero or several means the element is skipped.
                    ArrayList matching = new ArrayList();
                    for (Object annotation : annotations) {
                        if (annotation instanceof AliasNames) {
                            matching.add(annotation);
                        }
                    }
                    AliasNames aliasNames;
                    if (matching.size() == 1) {
                        aliasNames = (AliasNames) matching.get(0);
                    } else {
                        aliasNames = null;
                    }

                    if (aliasNames != null) {
                        String[] names = aliasNames.names();
                        if (names != null) {
                            for (String alias : names) {
                                String typeResolver;
                                // The error text says "enum value" when the descriptor kind equals
                                // SerialKind.ENUM, and "property" otherwise.
                                if (Objects2.areEqual(desc.getKind(), kotlinx.serialization.descriptors.SerialKind.ENUM)) {
                                    typeResolver = "enum value";
                                } else {
                                    typeResolver = "property";
                                }
                                // Any alias already claimed throws, including one repeated within
                                // the same element's own list. Example: element 0 and element 2
                                // both list "a", so the message names element 2's name and then
                                // element 0's name.
                                if (aliasesMap.containsKey(alias)) {
                                    String message = "The suggested name '" + alias + "' for " + typeResolver + ' ' + desc.getElementName(j)
                                            + " is already one of the names for " + typeResolver + ' ' + desc.getElementName(((Number) MapUtil.getValue(alias, aliasesMap)).intValue())
                                            + " in " + desc;
                                    throw new kotlinx.serialization.json.JsonDecodingException(message);
                                }

                                // The put comes after the duplicate check, so an alias stays bound
                                // to the first element that claimed it.
                                aliasesMap.put(alias, j);
                            }
                        }
                    }
                }

                // When no element declared aliases, the shared EmptyMap.EMPTY is returned instead
                // of the fresh map.
                return aliasesMap.isEmpty() ? EmptyMap.EMPTY : aliasesMap;
            }
            case 5: {
                Counter2 noOpDelegate = (Counter2) first;
                RegexPattern holder = (RegexPattern) second;

                // Attaches a store to every StoreProvider reachable through bit-8 nodes of the
                // delegate's chain. The holder's pattern field carries the store from one provider
                // to the next.
                NodeChain chain = noOpDelegate.nodes;

                // The chain's aggregate kinds cover the whole chain, so a chain with no bit-8 node
                // is skipped without walking it.
                if (chain.has(8)) {

                    for (ModifierNode2 node = chain.head; node != null; node = node.next) {
                        if ((node.kindMask & 8) != 0) {
                            Listeners stack = null;

                            ModifierNode2 current = node;
                            // Depth-first walk of one node's delegates. A delegating node with
                            // exactly one bit-8 child continues straight into that child. With two
                            // or more such children, all of them are pushed and the next node is
                            // popped. A StoreProvider, or a delegating node with no bit-8 child,
                            // ends the path, and the walk resumes from the stack.
                            while (current != null) {
                                if (current instanceof StoreProvider) {

                                    StoreProvider provider = (StoreProvider) current;

                                    if (provider.needsStore()) {
                                        // A provider that needs a store replaces whatever the
                                        // holder held. Later providers then attach to this new
                                        // store unless they replace it too.
                                        TranslationStore store = new TranslationStore();
                                        holder.pattern = store;
                                        store.needsInit = true;
                                    }

                                    if (provider.needsReset()) {
                                        ((TranslationStore) holder.pattern).needsReset = true;
                                    }

                                    // Every StoreProvider is attached to the holder's current
                                    // store, whether or not it just created it.
                                    provider.attach((StoreReceiver) holder.pattern);
                                } else if ((current.kindMask & 8) != 0 && current instanceof ModifierProvider) {
                                    ModifierProvider delegating = (ModifierProvider) current;

                                    ModifierNode2 child = delegating.child;
                                    int count = 0;
                                    while (child != null) {
                                        if ((child.kindMask & 8) != 0) {
                                            count++;
                                            ModifierNode2 next = child;
                                            // Example: children A, B and C all have bit 8. A
                                            // becomes current; at B, A is pushed, current is
                                            // cleared and B is pushed; C is pushed. The stack is
                                            // [A, B, C], so the nodes are visited C, B, A.
                                            if (count == 1) {
                                                current = next;
                                            } else {
                                                if (stack == null) {
                                                    // The stack is allocated lazily with room for 16
                                                    // nodes, only once a node has two or more bit-8
                                                    // children.
                                                    stack = new Listeners(new ModifierNode2[16]);
                                                }
                                                if (current != null) {
                                                    stack.add(current);
                                                    current = null;
                                                }
                                                stack.add(next);
                                            }
                                        }
                                        child = child.nextChild;
                                    }
                                    // With a single child, current already points at it, so the
                                    // loop goes on without popping.
                                    if (count == 1) continue;
                                }
                                current = NodeLists.removeLast(stack);
                            }
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                BooleanState stateHolder = (BooleanState) first;
                LazyListScrollState slotTable = (LazyListScrollState) second;
                GroupReader itemProvider = (GroupReader) stateHolder.getValue();
                // Builds a fresh key-to-index map over the range the scroll state holds right now
                // and wraps it, the scroll state and the current item reader in a new provider.
                // Case 7 does the same.
                KeyIndexMap provider = new KeyIndexMap((IntRange) slotTable.rangeState.getValue(), itemProvider);
                return new LazyItemProvider2(slotTable, itemProvider, provider);
            }
            case 7: {
                BooleanState stateHolder = (BooleanState) first;
                LazyListScrollState slotState = (LazyListScrollState) second;
                GroupReader provider = (GroupReader) stateHolder.getValue();
                KeyIndexMap bounds = new KeyIndexMap((IntRange) slotState.rangeState.getValue(), provider);
                return new LazyItemProvider2(slotState, provider, bounds);
            }
            case 8: {
                ProviderSpec spec = (ProviderSpec) first;
                LazyValue lazyValue = (LazyValue) second;
                // The middle argument is always the shared empty map.
                return new ProviderFactory(spec, EmptyMap.EMPTY, lazyValue);
            }
            case 9: {
                OneArgFunction callback = (OneArgFunction) first;
                PageMode pageMode = (PageMode) second;
                callback.invoke(pageMode);
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                ListItem2 listItem = (ListItem2) first;
                MutableState2 selectedState = (MutableState2) second;
                selectedState.setValue(listItem);
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                AppState state = (AppState) first;
                MutableState2 value = (MutableState2) second;
                value.setValue(state.state.toSnapshot());
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                EventHub eventSource = (EventHub) first;
                MutableState2 visibleState = (MutableState2) second;
                // The Boolean is read once here, so the launched effect gets the visibility at
                // this moment, not later changes.
                boolean visible = (Boolean) visibleState.getValue();
                eventSource.launch(new EventEffect(eventSource, visible, null, 2));
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                RecycleBinModel vm = (RecycleBinModel) first;
                ListItem2 item = (ListItem2) second;
                // Launches in the model's own view-model scope, so the work follows that model's
                // lifetime.
                IconRegistry navigator = new IconRegistry(23);
                ViewModelScope scope = ListUtils.scopeOf(vm);
                CoroutineLauncher.launch(scope, null, null, new CoroutineWorker(vm, item, navigator, null, 18), 3);
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                ValueProvider callback = (ValueProvider) first;
                MutableState2 state1 = (MutableState2) second;
                // The state is set to false before the callback runs, so the callback already sees
                // false.
                state1.setValue(false);
                callback.provideValue();
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                FontId target = (FontId) first;
                OneArgFunction callback = (OneArgFunction) second;
                // Wraps the target in ActionFunction tag 4 and passes it to the callback; case 17
                // does the same with tag 5.
                callback.invoke(new ActionFunction(4, target));
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                MembershipSyncController controller = (MembershipSyncController) first;
                ListItem2 summary = (ListItem2) second;
                // Shows a message through the dialog helper, with the summary's title between
                // curly quotes.
                ResultChannel.show(controller.dialogHelper, StringConcat.concat("已恢复\u201C", summary.title, "\u201D"), null, 0L, null, 14);
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                HomeSort toggle = (HomeSort) first;
                OneArgFunction setter = (OneArgFunction) second;
                setter.invoke(new ActionFunction(5, toggle));
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                MembershipSyncController controller = (MembershipSyncController) first;
                TimelineSummary summary = (TimelineSummary) second;
                // The id is read before the membership check, so the deferred action uses the
                // timeline as it was when the task ran.
                String timelineId = summary.timeline.id;

                // An edit, as P08's 取消归档: once the membership check lets it.
                controller.checkMembership(() -> {
                    controller.launchSync(new ConfirmAction(controller, timelineId, 0));
                    return kotlin.Unit.INSTANCE;
                });
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                EventHub operation = (Ticket) first;
                MembershipSyncController controller = (MembershipSyncController) second;

                // Order: the operation's coroutine starts first, then the screen is popped, then
                // the cancel dialog is shown with a 5000 ms timeout. The dialog's action is bound
                // to the same operation.
                CoroutineLauncher.launch(ListUtils.scopeOf(operation), null, null, new CoroutineStateMachine(operation, null, 15), 3);
                controller.operationQueue.popBackStack();
                controller.showCancelDialog("已删除", 5000L, new DispatchJob(operation, null, 0));
                return kotlin.Unit.INSTANCE;
            }
            case 20: {
                MomentVersion version = (MomentVersion) first;
                MutableState2 selectedState = (MutableState2) second;
                selectedState.setValue(version);
                return kotlin.Unit.INSTANCE;
            }
            case 21: {
                MembershipSyncController controller = (MembershipSyncController) first;
                MediaItem mediaItem = (MediaItem) second;

                Dispatcher dispatcher = controller.appState.dispatcher;
                // The request is built with the app-wide dispatcher and run through the
                // controller's sync launcher.
                controller.launchSync(new RequestObserver(dispatcher, mediaItem, controller, null, 23));
                return kotlin.Unit.INSTANCE;
            }
            case 22: {
                MembershipSyncController controller = (MembershipSyncController) first;
                MomentItem byIndex = (MomentItem) second;

                Moment moment = byIndex.moment;
                // Navigates using the moment's timeline id and its own id.
                controller.operationQueue.navigate(new ReminderEditRoute(moment.timelineId, moment.id));
                return kotlin.Unit.INSTANCE;
            }
            case 23: {
                PhaseSource flushAction = (PhaseSource) first;
                ValueProvider flushReceiver = (ValueProvider) second;
                int cosmeticSize = flushAction.items.size();
                // Example: 5 items and 3 bindings give 2 calls. If the bindings match or outnumber
                // the items, the count is zero or negative and the loop does not run.
                int flushCount = cosmeticSize - flushAction.bindings.values().size();

                for (int i = 0; i < flushCount; i++) {
                    flushReceiver.provideValue();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 24:
                {
                    AtomicCounter lifetime = (AtomicCounter) first;
                    ValueProvider onComplete = (ValueProvider) second;

                    // The callback runs only if the counter reads zero at this call; otherwise
                    // nothing happens and nothing is retried.
                    boolean isDone = lifetime.get() == 0;

                    if (isDone) {
                        onComplete.provideValue();
                    }

                    return kotlin.Unit.INSTANCE;
                }
            case 25:
                {
                    List dailyEvents;
                    ClientErrorUploader uploader;
                    dailyEvents = (List) first;
                    uploader = (ClientErrorUploader) second;
                    Iterator iterator = dailyEvents.iterator();
                    while (iterator.hasNext()) {
                        NonfatalDailyEvent event = (NonfatalDailyEvent) iterator.next();
                        BaseQuery diagQueries = uploader.diagQueries();
                        Long reportedCount = event.count;
                        String reportId = event.reportId;

                        Driver driver = (Driver) diagQueries.driver;
                        TaggedLambda transformer = new TaggedLambda(15, reportedCount, reportId);

                        ((CachedDatabase) driver).prepare(-754666913, "UPDATE nonfatal_daily SET reported_count = max(reported_count, ?) WHERE report_id = ?", transformer);

                        // The same query identifier as the prepare call, so listeners of that
                        // query learn that the row changed.
                        diagQueries.notifyChanged(-754666913, new FunctionDispatcher(27));
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 26:
                {
                    CoroutineContext role = (CoroutineContext) first;
                    PlatformHolder callback = (PlatformHolder) second;
                    ScopedCollector collector = new ScopedCollector(callback, null, 1);
                    // Starts the collector in GlobalScope, which is not tied to any screen's
                    // lifetime, using the given context, and returns the scope's channel.
                    return (ChannelCore) TimelineHelpers.startScopeWithFlag(kotlinx.coroutines.GlobalScope.INSTANCE, role, false, collector).channel;
                }
            case 27:
                {
                    ItemHolder controller = (ItemHolder) first;
                    MembershipSyncController holder = (MembershipSyncController) second;
                    // The timer is cancelled before the screen is popped.
                    controller.timer.cancel(null);
                    holder.operationQueue.popBackStack();
                    return kotlin.Unit.INSTANCE;
                }
            case 28: {
                OneArgFunction callback = (OneArgFunction) first;
                ApiKey apiKey = (ApiKey) second;
                callback.invoke(apiKey);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                AxisState axisState = (AxisState) first;
                List intervals = (List) second;

                double scrollPosition = axisState.position();
                double viewportStart = axisState.position();
                // viewportEnd = offset / length + position. Example: position 2, offset 3, length
                // 1.5 gives a viewport end of 4.
                double viewportEnd = axisState.offset / axisState.length() + viewportStart;

                ArrayList<Integer> flags = new ArrayList(CollectionSizeUtilsKt.capacityFor(intervals, 10));

                for (Object item : intervals) {
                    Interval event = (Interval) item;
                    // -1 means the interval starts before the position, 1 means it ends past the
                    // viewport end, and 0 means neither; the start test wins. With the example
                    // above, [1,3] gives -1, [2.5,5] gives 1 and [2,4] gives 0.
                    int flag = event.start < scrollPosition ? -1 : (event.end > viewportEnd ? 1 : 0);
                    flags.add(flag);
                }

                return flags;
            }
        }
    }
}
