/*
 * Bundles many unrelated one-argument callbacks into one class: each instance holds an opcode and
 * two captured values, and i(obj) switches on the opcode, casts source, payload and the argument
 * to the types that case expects, and runs it. The cases cover building an upload request,
 * forwarding permission results, placing layout nodes, recording finished attachment uploads,
 * styling and clipping text links, computing a title for a timeline scroll position, registering
 * children, listeners or observers, writing a locked cache, flushing scroll deltas and attaching
 * composition content. Case 13 builds a case-14 instance, so those two work as a pair. An instance
 * whose source and payload don't match its opcode's casts fails with ClassCastException when
 * invoked.
 */
package unnamed;

import android.os.Looper;
import android.view.View;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import wiki.zyue.timeline.client.data.support.AttachmentOutbox;
import wiki.zyue.timeline.client.data.support.SupportRepositoryImpl;
import wiki.zyue.timeline.shared.api.media.PresignedUpload;
import wiki.zyue.timeline.shared.model.FuzzyDate;
import wiki.zyue.timeline.shared.model.Moment;
import wiki.zyue.timeline.shared.model.Phase;
import wiki.zyue.timeline.shared.model.Timeline;

/**
 * All three fields are final and set once, so an instance always runs the same case on the same
 * captured values.
 */
public final class ActionHandler2 implements SingleArgLambda, Action1 {
    public final int opcode;
    public final Object source;
    public final Object payload;

    /**
     * Fixes the opcode at 5, so this instance styles the given annotated range from the given link
     * state's interaction flags.
     */
    public ActionHandler2(LinkTextScope textScope, AnnotatedRange range, LinkState linkState) {
        this.opcode = 5;
        this.source = range;
        this.payload = linkState;
    }

    public ActionHandler2(int opcode, Object source, Object payload) {
        this.opcode = opcode;
        this.source = source;
        this.payload = payload;
    }

    @Override
    public final Object i(Object obj) {
        // Opcodes 0 to 18 have their own cases; any other value, including negatives, runs the
        // default composition-attach branch.
        switch (this.opcode) {
            case 0:
                PresignedUpload presignedUpload = (PresignedUpload) this.source;
                byte[] body = (byte[]) this.payload;
                AttributeHolder request = (AttributeHolder) obj;
                Class byteArrayClass = byte[].class;
                // The bare getClass calls throughout serve only to throw NullPointerException
                // early when the value is null.
                request.getClass();
                HttpMethodDefaults method = HttpMethodDefaults.b;
                request.config = method;
                // The request target is taken from the presigned upload's URL before any header is
                // copied.
                request.tree.takeFrom(presignedUpload.url);
                for (Map.Entry entry : (Set<Map.Entry>) presignedUpload.headers.entrySet()) {
                    String key = (String) entry.getKey();
                    String value = (String) entry.getValue();
                    // Content-Length is never copied from the presigned headers, Content-Type is
                    // parsed and set through the content-type setter, and every other header is
                    // added as given.
                    if (!HexStrings.textEquals(key, "Content-Length", true)) {
                        if (HexStrings.textEquals(key, "Content-Type", true)) {
                            UiHelpers.setContentType(request, ContentTypeParser.parse(value));
                        } else {
                            PagerMath.header(request, key, value);
                        }
                    }
                }
                // A null body is sent as the empty value, but the type info still names byte[], so
                // the request's declared body type does not depend on whether there is data.
                if (body == null) {
                    request.value = EmptyValue.INSTANCE;
                    ClassRef emptyClass = ClassReferences.classOf(byteArrayClass);
                    TypeRef emptyType = null;
                    // If resolving the full type throws, the type stays null and the TypeInfo is
                    // built from the class alone.
                    try {
                        emptyType = ClassReferences.typeOf(byteArrayClass);
                    } catch (Throwable ignored) {
                    }
                    request.setTransition(new TypeInfo(emptyClass, false, emptyType));
                } else if (((Object) body) instanceof OutgoingBody) {
                    request.value = body;
                    request.setTransition(null);
                } else {
                    request.value = body;
                    ClassRef bodyClass = ClassReferences.classOf(byteArrayClass);
                    TypeRef bodyType = null;
                    try {
                        bodyType = ClassReferences.typeOf(byteArrayClass);
                    } catch (Throwable ignored) {
                    }
                    request.setTransition(new TypeInfo(bodyClass, false, bodyType));
                }
                return UnitValue.INSTANCE;
            case 1:
                SendTarget sink = (SendTarget) this.source;
                RequestKey requestKey = (RequestKey) this.payload;
                int[] results = (int[]) obj;
                results.getClass();
                Integer requestCode = ((CodedRequest) requestKey).requestCode;
                // The request code is read from the key, which must be a CodedRequest, and sent
                // together with the raw results array as one pair.
                sink.trySend(new FieldPair(requestCode, results));
                return UnitValue.INSTANCE;
            case 2:
                SizedLayoutNode renderPass = (SizedLayoutNode) this.source;
                PlacementNode placementNode = (PlacementNode) this.payload;
                // Places the node at offset (0, 0) with the placement node's layer block.
                DrawScope2.placeRelative((DrawScope2) obj, renderPass, 0, 0, placementNode.layerBlock, 4);
                return UnitValue.INSTANCE;
            case 3:
                MembershipSyncController scrub = (MembershipSyncController) this.source;
                Object disposeKey = this.payload;
                ((DisposableScope) obj).getClass();
                // Hands back a TaskRunner over the controller and the key as this scope's result.
                return new TaskRunner(9, scrub, disposeKey);
            case 4:
                SupportRepositoryImpl repository = (SupportRepositoryImpl) this.source;
                OutboxEntry ticket = (OutboxEntry) this.payload;
                AttachmentRecord upload = (AttachmentRecord) obj;
                upload.getClass();
                AttachmentOutbox outbox = repository.outbox;
                String ticketId = ticket.id;
                outbox.getClass();
                String remoteKey = upload.uploadId;
                // Uploads without a remote id are ignored; only records that have one update the
                // stored file row, matched by ticket id and sequence number.
                if (remoteKey != null) {
                    SupportQueries dao = outbox.queries();
                    Long uploadedAt = upload.uploadedAt;
                    // A missing upload time falls back to System.currentTimeMillis(); for example
                    // a record with uploadId set and uploadedAt null is stored with the current
                    // wall-clock millis. The outbox clock is only null-checked, not read.
                    if (uploadedAt == null) {
                        outbox.getClock().getClass();
                        uploadedAt = Long.valueOf(System.currentTimeMillis());
                    }
                    dao.updateFileUpload(remoteKey, uploadedAt, ticketId, upload.seq);
                }
                return UnitValue.INSTANCE;
            case 5:
                AnnotatedRange linkRange = (AnnotatedRange) this.source;
                InteractionFlags interaction = ((LinkState) this.payload).interaction;
                LinkDrawScope drawScope = (LinkDrawScope) obj;
                LinkTarget link = (LinkTarget) linkRange.item;
                LinkStyles styles = link.styles();
                SpanStyleSpec baseStyle = styles != null ? styles.style : null;
                LinkStyles focusedStyles;
                SpanStyleSpec focusedStyle;
                // Style layers build up in order base, focused, hovered, pressed, each merged onto
                // the one before; bits 1, 2 and 4 of the interaction flags enable the focused,
                // hovered and pressed layers.
                if ((interaction.flags() & 1) != 0 && (focusedStyles = link.styles()) != null) {
                    focusedStyle = focusedStyles.focusedStyle;
                } else {
                    focusedStyle = null;
                }
                // Without a base style, the focused layer is used unmerged, or stays null when bit
                // 1 is clear.
                if (baseStyle != null) {
                    focusedStyle = baseStyle.merge(focusedStyle);
                }
                LinkStyles hoveredStyles;
                SpanStyleSpec hoveredStyle;
                if ((interaction.flags() & 2) != 0 && (hoveredStyles = link.styles()) != null) {
                    hoveredStyle = hoveredStyles.hoveredStyle;
                } else {
                    hoveredStyle = null;
                }
                // For flags 5 (focused and pressed), hoveredStyle starts null, becomes the focused
                // style merged with null, and the pressed style is then merged on top of it.
                if (focusedStyle != null) {
                    hoveredStyle = focusedStyle.merge(hoveredStyle);
                }
                SpanStyleSpec pressedStyle = null;
                if ((interaction.flags() & 4) != 0) {
                    LinkStyles pressedStyles = link.styles();
                    if (pressedStyles != null) {
                        pressedStyle = pressedStyles.pressedStyle;
                    }
                }
                Object mergedStyle = hoveredStyle != null ? hoveredStyle.merge(pressedStyle) : pressedStyle;
                BooleanHolder drawnFlag = new BooleanHolder();
                // A fresh flag holder is created for each draw node, so one node's flag state is
                // never shared with the node made on a later invocation.
                drawScope.node = drawScope.nodeFactory.create(new RangeLambda(drawnFlag, linkRange, mergedStyle, 18));
                return UnitValue.INSTANCE;
            case 6:
                LinkTextScope linkScope = (LinkTextScope) this.source;
                AnnotatedRange targetRange = (AnnotatedRange) this.payload;
                GraphicsLayerSpec layer = (GraphicsLayerSpec) obj;
                AnnotatedText2 textDelegate = linkScope.text;
                MutableStateHandle containerSize = linkScope.layoutState;
                TextLayout currentLayout = (TextLayout) containerSize.getValue();
                LayoutInput layoutInput;
                AnnotatedText2 layoutText;
                // The layout is used only if it was built from the same text this scope holds,
                // which keeps a stale layout from shaping a link for different text.
                if (currentLayout != null && (layoutInput = currentLayout.input) != null) {
                    layoutText = layoutInput.text;
                } else {
                    layoutText = null;
                }
                ImageSource path = null;
                if (ObjectUtils.areEqual(textDelegate, layoutText)) {
                    TextLayout textLayout = (TextLayout) containerSize.getValue();
                    if (textLayout != null) {
                        MultiParagraphLayout paragraphs = textLayout.paragraphs;
                        // When the range has no visible counterpart in the layout, path stays null
                        // and the layer is left unchanged.
                        AnnotatedRange visibleRange = LinkTextScope.rangeFor(targetRange, textLayout);
                        if (visibleRange != null) {
                            int rangeEnd = visibleRange.end;
                            int rangeStart = visibleRange.start;
                            path = textLayout.pathForRange(rangeStart, rangeEnd);
                            TextRect firstBox = textLayout.boundingBox(rangeStart);
                            // The end offset is exclusive, so the last character's box is at
                            // rangeEnd - 1.
                            int lastOffset = rangeEnd - 1;
                            TextRect lastBox = textLayout.boundingBox(lastOffset);
                            // A link on one line starts at the smaller left edge of its first and
                            // last boxes; a link spanning lines starts at x = 0 because its path
                            // covers the line starts.
                            float left = paragraphs.getLineForOffset(rangeStart) == paragraphs.getLineForOffset(lastOffset) ? Math.min(lastBox.left, firstBox.left) : 0.0f;
                            float top = firstBox.top;
                            // Negated packed offset: moves the path so the link starts at the origin
                            path.translate(((long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL) ^ 0x8000000080000000L);
                        }
                    }
                }
                // The layer is clipped to the link's path only when a path was built.
                if (path != null) {
                    PathShape shape = new PathShape(path);
                    layer.setShape(shape);
                    layer.setClip(true);
                }
                return UnitValue.INSTANCE;
            case 7:
                List ld = (List) this.source;
                List list = (List) this.payload;
                DrawScope2 drawPhase = (DrawScope2) obj;
                // The first list carries fixed packed offsets; a null list places nothing.
                if (ld != null) {
                    int size = ld.size();
                    for (int index = 0; index < size; index++) {
                        FieldPair ap = (FieldPair) ld.get(index);
                        SizedLayoutNode placeable = (SizedLayoutNode) ap.f;
                        PackedIntPair2 offset = (PackedIntPair2) ap.g;
                        DrawScope2.placeAt(drawPhase, placeable, offset.packedValue);
                    }
                }
                if (list != null) {
                    int size2 = list.size();
                    for (int index2 = 0; index2 < size2; index2++) {
                        FieldPair pair = (FieldPair) list.get(index2);
                        SizedLayoutNode placeable2 = (SizedLayoutNode) pair.f;
                        ValueProvider offsetProvider = (ValueProvider) pair.g;
                        // The second list resolves each offset lazily through its provider at
                        // placement time; a null provider places at packed offset 0.
                        DrawScope2.placeAt(drawPhase, placeable2, offsetProvider != null ? ((PackedIntPair2) offsetProvider.provideValue()).packedValue : 0L);
                    }
                }
                return UnitValue.INSTANCE;
            case 8:
                MembershipSyncController controller = (MembershipSyncController) this.source;
                KeyedEntry entryRow = (KeyedEntry) this.payload;
                int photoIndex = ((Integer) obj).intValue();
                // The entry must be a MomentRow; its moment id and the tapped index identify the
                // photo to open.
                controller.operationQueue.navigate(new PhotoViewerKey(((MomentRow) entryRow).item.moment.id, photoIndex));
                return UnitValue.INSTANCE;
            case 9:
                // Title for the row at the given position (shifted by 2); falls back to the timeline title
                List rows = (List) this.source;
                Timeline timeline = (Timeline) this.payload;
                int rowIndex = ((Integer) obj).intValue() - 2;
                String title;
                // Positions 0 and 1 give a negative row index and therefore the top label built
                // from the timeline title.
                if (rowIndex < 0) {
                    title = StringConcat.concat("顶部 · ", timeline.title);
                } else {
                    int lastIndex = rows.size() - 1;
                    // The index is clamped to the last row, so with 5 rows position 10 gives
                    // rowIndex 8 and the row read is index 4; an empty list gives index -1,
                    // getOrNull yields null, and the timeline title is returned.
                    KeyedEntry current = (KeyedEntry) CollectionJoiner.getOrNull(rowIndex <= lastIndex ? rowIndex : lastIndex, rows);
                    if (current != null) {
                        // The nearest moment is searched forward starting at rowIndex, so the
                        // current row counts if it is a moment; only when none follows are the
                        // rows before rowIndex searched from the end backwards.
                        Iterator following = CollectionJoiner.drop(rows, rowIndex).iterator();
                        Object nearest;
                        do {
                            if (!following.hasNext()) {
                                nearest = null;
                                break;
                            }
                            nearest = following.next();
                        } while (!(nearest instanceof MomentRow));
                        if (nearest == null) {
                            List preceding = CollectionJoiner.take(rows, rowIndex);
                            ListIterator backwards = preceding.listIterator(preceding.size());
                            while (true) {
                                if (backwards.hasPrevious()) {
                                    nearest = backwards.previous();
                                    if (nearest instanceof MomentRow) {
                                        break;
                                    }
                                } else {
                                    nearest = null;
                                    break;
                                }
                            }
                        }
                        MomentRow momentRow = nearest instanceof MomentRow ? (MomentRow) nearest : null;
                        MomentItem momentItem;
                        Moment moment;
                        FuzzyDate time;
                        if (momentRow != null && (momentItem = momentRow.item) != null && (moment = momentItem.moment) != null) {
                            time = moment.time;
                        } else {
                            time = null;
                        }
                        String dateLabel;
                        // A year marker gives a year label; years 0 or below are shown as 1 - year
                        // with the before-year wording, so year 0 becomes 1 and year -4 becomes 5.
                        if (current instanceof OffsetStart) {
                            int year = ((OffsetStart) current).year;
                            if (year <= 0) {
                                dateLabel = StringConcat.surround(1 - year, "前", "年");
                            } else {
                                dateLabel = StringConcat.withSuffix(year, "年");
                            }
                        } else if (time == null) {
                            dateLabel = "";
                        } else {
                            int timeYear = time.year;
                            Integer month = time.month;
                            // A moment with a month is labelled by month with the approximate flag
                            // set to false; without a month it is labelled by year using the
                            // moment's own approximate flag.
                            if (month != null) {
                                FuzzyDate.Companion companion = FuzzyDate.Companion;
                                int monthValue = month;
                                companion.getClass();
                                dateLabel = ComposeUtils.toDisplay(companion.ofMonth(timeYear, monthValue, false));
                            } else {
                                FuzzyDate.Companion companion = FuzzyDate.Companion;
                                boolean approximate = time.approximate;
                                companion.getClass();
                                dateLabel = ComposeUtils.toDisplay(companion.ofYear(timeYear, approximate));
                            }
                        }
                        PhaseStart phaseRow = current instanceof PhaseStart ? (PhaseStart) current : null;
                        String phaseName;
                        Phase rowPhase;
                        // The phase name comes from the row's own phase if it is a phase start
                        // with a titled phase, else from the row's line phase, else from the
                        // nearest moment's line phase; a line phase with a null title yields no
                        // name rather than falling through.
                        if (phaseRow == null || (rowPhase = phaseRow.phase) == null || (phaseName = rowPhase.title) == null) {
                            Phase phase = current.getLinePhase();
                            if (phase == null) {
                                if (momentRow != null) {
                                    phase = momentRow.linePhase;
                                    phaseName = phase != null ? phase.title : null;
                                } else {
                                    phaseName = null;
                                }
                            } else {
                                phaseName = phase.title;
                            }
                        }
                        String datePart = null;
                        // A blank date label is dropped so the joined text never starts with a
                        // bare separator.
                        if (!kotlin.text.StringsKt.isBlank(dateLabel)) {
                            datePart = dateLabel;
                        }
                        String joined = CollectionJoiner.joinToString(ArrayUtil.listOfNotNull(new String[]{datePart, phaseName}), " · ", null, null, null, 62);
                        // With a date label D and phase name P the title is "D · P"; with only one
                        // of them it is that part alone; if both are missing the timeline title is
                        // used.
                        return kotlin.text.StringsKt.isBlank(joined) ? timeline.title : joined;
                    }
                    title = timeline.title;
                }
                return title;
            case 10:
                AppCoroutineScope scope = (AppCoroutineScope) this.source;
                ViewTreeNode attachNode = (ViewTreeNode) this.payload;
                DisposableScope disposableScope = (DisposableScope) obj;
                // The attach job starts undispatched, so it begins running in the calling thread
                // before this case returns the reset task.
                CoroutineLauncher.launch(scope, null, StartMode.UNDISPATCHED, new AttachJob(attachNode, null), 1);
                return new ResetTask(2);
            case 11:
                ViewTreeNode parentNode = (ViewTreeNode) this.source;
                ViewTreeNode childNode = (ViewTreeNode) this.payload;
                DisposableScope disposableScope2 = (DisposableScope) obj;
                // The child is added immediately, and the returned TaskRunner holds the same
                // parent and child.
                parentNode.children.add(childNode);
                return new TaskRunner(11, parentNode, childNode);
            case 12:
                ViewTreeNode ownerNode = (ViewTreeNode) this.source;
                NodeHandle handle = (NodeHandle) this.payload;
                DisposableScope disposableScope3 = (DisposableScope) obj;
                return new TaskRunner(12, ownerNode, handle);
            case 13:
                BaseQuery baseQuery = (BaseQuery) this.source;
                AppCoroutineScope observerScope = (AppCoroutineScope) this.payload;
                DisposableScope disposableScope4 = (DisposableScope) obj;
                // The registering thread is captured here and passed to a case-14 handler inside
                // the observer.
                Thread currentThread = Thread.currentThread();
                ThreadBoundObserver observer = new ThreadBoundObserver(new ActionHandler2(14, currentThread, observerScope));
                ((QueryImpl) baseQuery).addObserver(observer);
                // The returned DisposeAction holds both the query and this exact observer
                // instance.
                return new DisposeAction(11, baseQuery, observer);
            case 14:
                Object ownerThread = this.source;
                AppCoroutineScope fallbackScope = (AppCoroutineScope) this.payload;
                ValueProvider callback = (ValueProvider) obj;
                // Callbacks arriving on the registering thread run inline; any other thread
                // relaunches the callback as a task in the fallback scope instead.
                if (ownerThread == Thread.currentThread()) {
                    callback.provideValue();
                } else {
                    CoroutineLauncher.launch(fallbackScope, null, null, new ScopedTask(callback, null, 3), 3);
                }
                return UnitValue.INSTANCE;
            case 15:
                ViewTreeNode listenerNode = (ViewTreeNode) this.source;
                NodeListener listener = (NodeListener) this.payload;
                DisposableScope disposableScope5 = (DisposableScope) obj;
                listenerNode.listeners.add(listener);
                return new TaskRunner(13, listenerNode, listener);
            case 16:
                GuardedCache cache = (GuardedCache) this.source;
                CacheKey cacheKey = (CacheKey) this.payload;
                CachedValue cachedValue = (CachedValue) obj;
                Monitor monitor = (Monitor) cache.lock;
                // Put and remove happen under the cache's lock, so writes for the same key from
                // different threads are applied one at a time; the values they return are not
                // used.
                synchronized (monitor) {
                    // A present value replaces any stored one for the key; an absent value removes
                    // the key's entry.
                    if (cachedValue.isPresent()) {
                        CachedValue previous = (CachedValue) ((KeyValueStore) cache.store).put(cacheKey, cachedValue);
                    } else {
                        CachedValue removed = (CachedValue) ((KeyValueStore) cache.store).remove(cacheKey);
                    }
                }
                return UnitValue.INSTANCE;
            case 17:
                ScrollAccumulator accumulator = (ScrollAccumulator) this.source;
                SingleArgLambda onDelta = (SingleArgLambda) this.payload;
                ((Long) obj).getClass();
                // The pending delta is read and zeroed before the callback runs, so deltas added
                // during the callback go to the next flush; for example a pending 3.5 is delivered
                // as 3.5 and the accumulator restarts at 0.
                float delta = accumulator.pendingDelta;
                accumulator.pendingDelta = 0.0f;
                onDelta.i(Float.valueOf(delta));
                return UnitValue.INSTANCE;
            case 18:
                ViewAttacher attacher = (ViewAttacher) this.source;
                View view = (View) this.payload;
                DisposableScope disposableScope6 = (DisposableScope) obj;
                // The view is attached immediately, and the returned TaskRunner holds the same
                // attacher and view.
                attacher.attach(view);
                return new TaskRunner(14, attacher, view);
            default:
                CompositionHost host = (CompositionHost) this.source;
                ComposableLambda2 content = (ComposableLambda2) this.payload;
                ViewTreeOwners owners = (ViewTreeOwners) obj;
                // A disposed host ignores the call; otherwise the new content is stored before any
                // lifecycle work.
                if (!host.disposed) {
                    LifecycleOwnerRef owner = owners.lifecycleOwner();
                    View ownerView = owners.view;
                    JobHolder lifecycle = owner.f();
                    host.content = content;
                    // The first call only registers the host as an observer of the owner's
                    // lifecycle; when called off the view handler's thread, that registration is
                    // posted to the view so it runs on the view's looper.
                    if (host.lifecycle == null) {
                        if (!ObjectUtils.areEqual(Looper.myLooper(), ownerView.getHandler().getLooper())) {
                            ownerView.post(new PostedAttach(4, host, lifecycle));
                        } else {
                            host.lifecycle = lifecycle;
                            lifecycle.addObserver(host);
                        }
                    } else if (lifecycle.state.compareTo(LifecycleState.CREATED) >= 0) {
                        ComposeHostView composition = host.composition;
                        ContentBlockLambda contentBlock = new ContentBlockLambda(host, owners, content, 27);
                        composition.setContent(new ComposableLambda2(-1723985096, true, contentBlock));
                    }
                }
                return UnitValue.INSTANCE;
        }
    }
}
