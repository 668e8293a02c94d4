/*
 * Each case casts the argument o and the payload to the types its body needs and then calls into
 * them. The bodies cover layer-property setters, statement parameter binders, snapshot read
 * tracking, clipboard copies, drawable drawing, scroll clamping and link-listener wiring. Most
 * cases return UnitValue.INSTANCE. A few return a computed value, such as a Boolean, a Float, a
 * handler's result or a copied range. Any kind above 28 runs the default body, which binds a
 * KeyQuery key.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.util.List;

import kotlinx.serialization.KSerializer;

import wiki.zyue.timeline.client.data.theme.ThemeCache;
import wiki.zyue.timeline.shared.api.share.ShareReportReason;
import wiki.zyue.timeline.shared.api.share.ShareReportRequest;

// One class for several small lambdas; kind selects the body and payload holds the captured value.
public final class DispatchFunction2 implements Callback {
    public final int kind;
    public final Object payload;

    /**
     * Builds the kind 19 variant, whose payload is another DispatchFunction2 that receives the
     * context-menu data of a traversed node. The flowCollector argument is not stored.
     */
    public DispatchFunction2(DispatchFunction2 privateMethod, ConstructorTag flowCollector) {
        this.kind = 19;
        this.payload = privateMethod;
    }

    /**
     * kind must name one of the switch cases, and payload must have the type that case casts it
     * to, or invoke throws ClassCastException.
     */
    public DispatchFunction2(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0:
                // Copies the holder's value onto the semantics receiver.
                SemanticsReceiver receiver = (SemanticsReceiver) o;
                SemanticsValueHolder holder = (SemanticsValueHolder) this.payload;
                SemanticsSetters.set(receiver, holder.value);
                return UnitValue.INSTANCE;
            case 1:
                List list = (List) o;
                FloatSupplier supplier = (FloatSupplier) this.payload;
                // Appends the supplier's current float to the list and returns true whatever add
                // returns.
                list.add((Float) supplier.get());
                return true;
            case 2:
                // getClass only forces a NullPointerException when o is null; o is otherwise
                // unused and the deferred value is returned.
                o.getClass();
                DeferredValue deferred = (DeferredValue) this.payload;
                return deferred.get();
            case 3:
                GraphicsLayerState layerScope = (GraphicsLayerState) o;
                ShadowGraphicsSpec shadow = (ShadowGraphicsSpec) this.payload;
                float elevation = shadow.elevation;
                // The spec's elevation is scaled by the layer's density, so elevation 4 at density
                // 2.5 gives a shadow elevation of 10.
                layerScope.setShadowElevation(layerScope.density.getDensity() * elevation);
                layerScope.setShape(shadow.shape);
                layerScope.setClip(shadow.clip);
                layerScope.setAmbientShadowColor(shadow.ambientColor);
                layerScope.setSpotShadowColor(shadow.spotColor);
                return UnitValue.INSTANCE;
            case 4:
                // The request block of a share report: the reason goes out as the JSON body, as
                // ShareRepository.reportShare sends it.
                new BodyEncoder(ShareReportRequest.serializer(), new ShareReportRequest((ShareReportReason) this.payload), 1).invoke((AttributeHolder) o);
                return UnitValue.INSTANCE;
            case 5:
                GraphicsLayerState layerScope2 = (GraphicsLayerState) o;
                SimpleLayerSpec spec = (SimpleLayerSpec) this.payload;
                // Copies the spec's scale, alpha, elevation, transform origin, shape, clip and
                // shadow colours onto the layer, and resets translation and rotation on both axes
                // to zero.
                layerScope2.setScaleX(spec.scaleX);
                layerScope2.setScaleY(spec.scaleY);
                layerScope2.setAlpha(spec.alpha);
                layerScope2.setTranslationX(0.0f);
                layerScope2.setTranslationY(0.0f);
                layerScope2.setShadowElevation(spec.shadowElevation);
                layerScope2.setRotationX(0.0f);
                layerScope2.setRotationY(0.0f);
                float cameraDistance = spec.cameraDistance;
                // Camera distance is written to the field directly, so its dirtyFlags bit is
                // set only when the value actually changes.
                if (layerScope2.cameraDistance != cameraDistance) {
                    // flag the property as changed
                    layerScope2.dirtyFlags |= 0x800;
                    layerScope2.cameraDistance = cameraDistance;
                }
                layerScope2.setTransformOrigin(spec.transformOrigin);
                layerScope2.setShape(spec.shape);
                layerScope2.setClip(spec.clip);
                layerScope2.setAmbientShadowColor(spec.ambientColor);
                layerScope2.setSpotShadowColor(spec.spotColor);
                int compositingStrategy = spec.compositingStrategy;
                // Layer mode and strategy follow the same pattern as camera distance: each has its
                // own dirtyFlags bit, which is set only when the stored value changes.
                if (layerScope2.layerMode != compositingStrategy) {
                    layerScope2.dirtyFlags |= 0x80000;
                    layerScope2.layerMode = compositingStrategy;
                }
                LayerStrategy renderEffect = spec.renderEffect;
                if (!Objects2.areEqual(layerScope2.strategy, renderEffect)) {
                    layerScope2.dirtyFlags |= 0x100000;
                    layerScope2.strategy = renderEffect;
                }
                return UnitValue.INSTANCE;
            case 6:
                // Records o as watched by the manager's single subscription. The watched objects
                // start as one object in workingSoleWatchedObject, and move into a WatchSet only
                // when a second object arrives, so a single read allocates no set.
                SubscriptionFlowManager manager = (SubscriptionFlowManager) this.payload;
                SnapshotSubscription subscription = manager.subscription;
                subscription.getClass();
                if (!Objects2.areEqual(manager.subscription, subscription)) {
                    StateChecks.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }
                WatchSet watchSet = manager.workingWatchSet;
                Object soleWatched = manager.workingSoleWatchedObject;
                // Rule kept here: at most one of workingWatchSet and workingSoleWatchedObject is
                // non-null, and the else branch fails if both are set.
                if (watchSet == null) {
                    if (soleWatched == null) {
                        manager.workingSoleWatchedObject = o;
                    } else {
                        Object emptySet = EmptySets.EMPTY;
                        WatchSet newSet = new WatchSet();
                        newSet.add(soleWatched);
                        newSet.add(o);
                        manager.workingWatchSet = newSet;
                        manager.workingSoleWatchedObject = null;
                    }
                } else {
                    if (soleWatched != null) {
                        StateChecks.fail("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    watchSet.add(o);
                }
                break;
            case 7:
                // Wraps the pointer event's position in a PointerOrigin and returns whatever the
                // handler returns.
                return ((PositionHandler) this.payload).handle(new PointerOrigin(((PointerEventInfo) o).position));
            case 8:
                // Copies the string to the clipboard as annotated text. The provider is cast to
                // ClipboardHelper, so any other ClipboardProvider throws ClassCastException.
                String str = (String) o;
                ((ClipboardHelper) ((ClipboardProvider) this.payload)).copyAnnotatedText(new AnnotatedText2(str));
                return UnitValue.INSTANCE;
            case 9:
                StateReadObserver observer = (StateReadObserver) this.payload;
                // Records a state read for the observer's current scope while holding its lock.
                // The scope's read map is created on the first read and registered in
                // scopeToValues. currentScopeReads keeps it, so later reads in the same scope
                // reuse it.
                synchronized (observer.lock) {
                    ScopeReadMap map = observer.currentMap;
                    Object scope = map.currentScope;
                    int token = map.currentToken;
                    ReadCountMap reads = map.currentScopeReads;
                    if (reads == null) {
                        reads = new ReadCountMap();
                        map.currentScopeReads = reads;
                        map.scopeToValues.put(scope, reads);
                    }
                    map.recordRead(o, token, scope, reads);
                }
                return UnitValue.INSTANCE;
            case 10:
                // Binds the cutoff as a long at parameter index 0.
                StatementBinder binder = (StatementBinder) o;
                SqlQueryFactory longQuery = (SqlQueryFactory) this.payload;
                binder.getClass();
                binder.bindLong(0, longQuery.cutoffMillis);
                return UnitValue.INSTANCE;
            case 11:
                // Cases 11 to 14 have identical bodies, and each binds the query's string value at
                // index 0.
                StatementBinder binder2 = (StatementBinder) o;
                StringArgQuery stringQuery = (StringArgQuery) this.payload;
                binder2.getClass();
                binder2.bindString(0, stringQuery.value);
                return UnitValue.INSTANCE;
            case 12:
                StatementBinder binder3 = (StatementBinder) o;
                StringArgQuery stringQuery2 = (StringArgQuery) this.payload;
                binder3.getClass();
                binder3.bindString(0, stringQuery2.value);
                return UnitValue.INSTANCE;
            case 13:
                StatementBinder binder4 = (StatementBinder) o;
                StringArgQuery stringQuery3 = (StringArgQuery) this.payload;
                binder4.getClass();
                binder4.bindString(0, stringQuery3.value);
                return UnitValue.INSTANCE;
            case 14:
                StatementBinder binder5 = (StatementBinder) o;
                StringArgQuery stringQuery4 = (StringArgQuery) this.payload;
                binder5.getClass();
                binder5.bindString(0, stringQuery4.value);
                return UnitValue.INSTANCE;
            case 15:
                TwoArgFunction function = (TwoArgFunction) this.payload;
                java.util.Map.Entry entry = (java.util.Map.Entry) o;
                // forEach over name/values pairs: the function gets each entry's key and value.
                function.invoke3(entry.getKey(), entry.getValue());
                return UnitValue.INSTANCE;
            case 16:
                String str2 = (String) o;
                // Forwards the string to the worker's sink.
                SuspendWorker suspendWorker = (SuspendWorker) this.payload;
                suspendWorker.sink.accept(str2);
                return UnitValue.INSTANCE;
            case 17:
                DrawScope drawScope = (DrawScope) o;
                Drawable drawable = (Drawable) this.payload;
                // The draw size is a packed long, with the width's float bits in the high 32 bits
                // and the height's in the low 32. Each half is unpacked and truncated to int for
                // the bounds, so a 100.7 by 50.2 area gives bounds 0, 0, 100, 50. The canvas must
                // be an AndroidCanvasDrawer to reach its native canvas.
                Canvas2 u = drawScope.getDrawContext().getCanvas();
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (drawScope.getSize() >> 32)), (int) Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)));
                drawable.draw(((AndroidCanvasDrawer) u).canvas);
                return UnitValue.INSTANCE;
            case 18:
                ((Callback) o).invoke((ListenerEvent) this.payload);
                return UnitValue.INSTANCE;
            case 19:
                // Used during node traversal. A ContextMenuDataNode's menu data goes to the target
                // function and TRUE is returned. Any other node type is reported through
                // ErrorReporter.illegalState, and null is returned if that call returns.
                DispatchFunction2 target = (DispatchFunction2) this.payload;
                TraversableNode node = (TraversableNode) o;
                Object result = null;
                if (node instanceof ContextMenuDataNode) {
                    target.invoke(((ContextMenuDataNode) node).menuData);
                    result = Boolean.TRUE;
                } else {
                    ErrorReporter.illegalState("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                }
                return result;
            case 20:
                // Applies a scroll delta, clamped so the offset stays between 0 and limit, and
                // returns the delta actually used. For example, offset 80, limit 100 and delta 30
                // give h 110, so the delta becomes 20 and the offset ends at 100. Delta -90 gives
                // h -10, so the delta becomes -80 and the offset ends at 0.
                ClampedScrollState scrollState = (ClampedScrollState) this.payload;
                float floatValue = ((Float) o).floatValue();
                FloatSlot floatSlot2 = scrollState.offset;
                float h = floatSlot2.get() + floatValue;
                FloatSlot floatSlot3 = scrollState.limit;
                if (h > floatSlot3.get()) {
                    floatValue = floatSlot3.get() - floatSlot2.get();
                } else if (h < 0.0f) {
                    floatValue = -floatSlot2.get();
                }
                floatSlot2.setValue(floatSlot2.get() + floatValue);
                return Float.valueOf(floatValue);
            case 21:
                // A link annotation with no listener is given the payload as its listener and
                // returned as a copied range. A UrlLink returns at once. A range whose link
                // already has a listener, or whose item is neither link type, comes back
                // unchanged.
                MyWidgetProvider linkListener = (MyWidgetProvider) this.payload;
                AnnotationRange range = (AnnotationRange) o;
                AnnotationItem item = (AnnotationItem) range.item;
                if (item instanceof UrlLink) {
                    UrlLink urlLink = (UrlLink) item;
                    if (urlLink.listener == null) {
                        return AnnotationRange.copy(range, new UrlLink(urlLink.url, linkListener, urlLink.styles), 0, 14);
                    }
                }
                if (item instanceof ClickableLink) {
                    ClickableLink clickableLink = (ClickableLink) item;
                    if (clickableLink.listener == null) {
                        range = AnnotationRange.copy(range, new ClickableLink(clickableLink.tag, linkListener, clickableLink.styles), 0, 14);
                    }
                }
                return range;
            case 22:
                AttributeHolder request2 = (AttributeHolder) o;
                ThemeCache themeCache = (ThemeCache) this.payload;
                request2.getClass();
                String str3 = themeCache.etag;
                // Sends the cached ETag as If-None-Match, so the server can answer with 304 Not
                // Modified when the theme is unchanged. With no cached ETag, no header is added.
                if (str3 != null) {
                    request2.scope.set("If-None-Match", str3);
                    break;
                }
                break;
            case 23:
                LayoutCoordinatesRef coordinates = (LayoutCoordinatesRef) o;
                OriginHolder originHolder = (OriginHolder) this.payload;
                coordinates.getClass();
                // Stores the top-left of rootOf(coordinates, true) as the holder's new origin.
                long position = ComposeUtils.rootOf(coordinates, true).topLeft();
                originHolder.origin = new PointerOrigin(position);
                break;
            case 24:
                TimelineQuery timelineQuery = (TimelineQuery) this.payload;
                // Binds the timeline id at index 0 and the filter id at index 1; cases 27 and 28
                // do the same.
                StatementBinder binder6 = (StatementBinder) o;
                binder6.getClass();
                binder6.bindString(0, timelineQuery.timelineId);
                binder6.bindString(1, timelineQuery.filterId);
                return UnitValue.INSTANCE;
            case 25:
                StatementBinder binder7 = (StatementBinder) o;
                // Binds the key at index 0, as the default case does.
                KeyQuery keyQuery = (KeyQuery) this.payload;
                binder7.getClass();
                binder7.bindString(0, keyQuery.key);
                return UnitValue.INSTANCE;
            case 26:
                StatementBinder binder8 = (StatementBinder) o;
                SqlQueryStatement sqlQueryStatement = (SqlQueryStatement) this.payload;
                binder8.getClass();
                // Binds since as a long at index 0.
                binder8.bindLong(0, sqlQueryStatement.since);
                return UnitValue.INSTANCE;
            case 27:
                StatementBinder binder9 = (StatementBinder) o;
                TimelineQuery timelineQuery2 = (TimelineQuery) this.payload;
                binder9.getClass();
                binder9.bindString(0, timelineQuery2.timelineId);
                binder9.bindString(1, timelineQuery2.filterId);
                return UnitValue.INSTANCE;
            case 28:
                StatementBinder binder10 = (StatementBinder) o;
                TimelineQuery timelineQuery3 = (TimelineQuery) this.payload;
                binder10.getClass();
                binder10.bindString(0, timelineQuery3.timelineId);
                binder10.bindString(1, timelineQuery3.filterId);
                return UnitValue.INSTANCE;
            default:
                StatementBinder binder11 = (StatementBinder) o;
                KeyQuery keyQuery2 = (KeyQuery) this.payload;
                binder11.getClass();
                binder11.bindString(0, keyQuery2.key);
                return UnitValue.INSTANCE;
        }
        // Reached only by the cases that break instead of returning: 6, 22 and 23.
        return UnitValue.INSTANCE;
    }
}
