/*
 * Applies one of thirty behaviours to the object given at construction, chosen by kind, with the
 * argument passed to invoke. The behaviours include printing collection and map entries as text,
 * forwarding coroutine failures and cancellations, registering HTTP client plugins, encoding a
 * refresh-token request body, placing inset rulers, drawing a border and binding SQL statement
 * parameters. An instance holds only its kind and target and never changes them. Each case casts
 * target and argument to the types it expects, so kind and target must be paired correctly. Any
 * kind outside 0 to 28 runs the default case, which binds a cutoff time.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.CancellationSignal;
import android.view.View;
import android.view.ViewParent;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.KSerializer;

import wiki.zyue.timeline.shared.api.auth.RefreshRequest;

/**
 * A single invoke serves the three function interfaces this class implements.
 */
public final class DispatchFunction3 implements SuspendFunction1, UnaryFunction, OneArgFunction {
    /**
     * Chooses the case that invoke runs; fixed once the instance is built.
     */
    public final int kind;
    /**
     * The object each case casts and works on; its expected type depends on kind.
     */
    public final Object target;

    public DispatchFunction3(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                // Comparing identity prints "(this Collection)" for an element that is the
                // collection itself; calling String.valueOf on it would run the collection's
                // toString again and recurse without end.
                return arg == (CollectionBase) this.target ? "(this Collection)" : String.valueOf(arg);
            case 1:
                {
                    TreeEncoder header = (TreeEncoder) this.target;
                    SerializableText renderedChunk = (SerializableText) arg;
                    // The element is put under the tag that CollectionJoiner.lastOrNull returns
                    // for the encoder's tag list.
                    header.putElement(renderedChunk, (String) CollectionJoiner.lastOrNull(header.tags));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    MapBase names = (MapBase) this.target;
                    Map.Entry entry = (Map.Entry) arg;
                    Object key = entry.getKey();
                    // The same self-reference guard is applied to key and value, so an entry with
                    // key "a" and value 1 becomes "a=1", and an entry whose value is the map
                    // becomes "a=(this Map)".
                    String keyText = key == names ? "(this Map)" : String.valueOf(key);
                    StringBuilder stringBuilder = new StringBuilder(keyText);
                    stringBuilder.append('=');
                    Object value = entry.getValue();
                    stringBuilder.append(value == names ? "(this Map)" : String.valueOf(value));
                    return stringBuilder.toString();
                }
            case 3:
                {
                    // A failure goes to the exception handler of the scope's context.
                    kotlinx.coroutines.CoroutineScope metrics = (kotlinx.coroutines.CoroutineScope) this.target;
                    Throwable span = (Throwable) arg;
                    kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(metrics.getCoroutineContext(), span);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    ItemCounter orderedItems = (ItemCounter) this.target;
                    ItemTree fiberNode = (ItemTree) arg;
                    // A node whose order index is Integer.MAX_VALUE is skipped entirely, and
                    // nothing is added for it.
                    if (fiberNode.orderIndex() != Integer.MAX_VALUE) {
                        if (fiberNode.state().dirty) {
                            fiberNode.refresh();
                        }
                        // Each entry maps an item key to its sequence number, and the item is
                        // added under the node's own wrapper.
                        for (Map.Entry orderedEntry : (Set<Map.Entry>) fiberNode.state().entries.entrySet()) {
                            ItemKey minorKey = (ItemKey) orderedEntry.getKey();
                            int finalSequence = ((Number) orderedEntry.getValue()).intValue();
                            orderedItems.addItem(minorKey, finalSequence, fiberNode.wrapper());
                        }
                        ItemWrapper entityItem = fiberNode.wrapper().wrappedBy;
                        // walk up to the owner's wrapper, re-adding every item found on the way
                        while (!entityItem.equals(orderedItems.owner.wrapper())) {
                            for (ItemKey item : (Set<ItemKey>) orderedItems.getTable(entityItem).keySet()) {
                                orderedItems.addItem(item, orderedItems.positionOf(entityItem, item), entityItem);
                            }
                            entityItem = entityItem.wrappedBy;
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    FlowHolder flow = (FlowHolder) this.target;
                    // The argument's combine receives the holder's current value, and whatever it
                    // returns is passed back to the caller.
                    return ((FlowOwner) arg).combine(flow.value);
                }
            case 6:
                {
                    InsetsModifierNode node = (InsetsModifierNode) this.target;
                    RulerScope scope = (RulerScope) arg;
                    InsetsView view = node.view;
                    // Nothing is placed, and the owner is not invalidated, while the listener
                    // tracks no insets.
                    if (view.getInsetsListener().trackedInsets.size() > 0) {
                        FlatHashTable focusedHieararchy = InsetsRulers.rulerTable;
                        scope.active = true;
                        CoordinatesHolder frozenEditor = scope.holder;
                        EditorState deltaState = frozenEditor.coordinates();
                        // Only while the scope's position still equals the packed constant
                        // compared here are position and size read from the coordinates, so the
                        // read happens once and later calls keep those values.
                        if (PackedIntPair2.areEqual(scope.position, 9223372034707292159L)) {
                            scope.position = ComposeUtils.roundPacked(deltaState.localToRoot(0L));
                            scope.size = deltaState.getSize();
                        }
                        // The layout owner is invalidated on every call that gets past the
                        // tracked-insets check.
                        frozenEditor.layoutNode().owner.invalidate();
                        long size = deltaState.getSize();
                        LifecycleFilter insetsAndIme = view.getInsetsListener().valuesByType;
                        // The size packs width into the high 32 bits and height into the low 32
                        // bits, so a size of 100 by 50 is stored as 100 << 32 | 50.
                        int width = (int) (size >> 32);
                        int height = (int) (size & 0xffffffffL);
                        // For each insets type the start and end rulers are placed, and the
                        // animation source and target rulers are placed only while that type is
                        // animating.
                        for (InsetsType scopeLength : InsetsRulers.insetsTypes) {
                            Object found = insetsAndIme.get(scopeLength);
                            InsetsValues flatLength = (InsetsValues) found;
                            InsetsRulers.placeRuler(scope, ((InsetsTypeRulers) scopeLength).startRuler, flatLength.startInsets, width, height);
                            if ((Boolean) flatLength.animating.getValue()) {
                                InsetsRulers.placeRuler(scope, flatLength.animationSourceRuler, flatLength.animationSourceInsets, width, height);
                                InsetsRulers.placeRuler(scope, flatLength.animationTargetRuler, flatLength.animationTargetInsets, width, height);
                            }
                            InsetsRulers.placeRuler(scope, ((InsetsTypeRulers) scopeLength).endRuler, flatLength.endInsets, width, height);
                        }
                        Listeners freeSlot = view.getInsetsListener().displayCutoutRects;
                        // Cutout rectangles and cutout rulers are paired by index, and each
                        // rectangle supplies the four edges of its ruler.
                        if (freeSlot.size != 0) {
                            MediaList busyIndices = view.getInsetsListener().displayCutoutRulers;
                            Object[] sparse = freeSlot.content;
                            int total = freeSlot.size;
                            for (int coord = 0; coord < total; coord++) {
                                MutableState2 rectState = (MutableState2) sparse[coord];
                                RulerNode slotCoord = (RulerNode) busyIndices.get(coord);
                                Rect rectValue = (Rect) rectState.getValue();
                                scope.provide(slotCoord.getStartEdge(), rectValue.left);
                                scope.provide(slotCoord.getTopEdge(), rectValue.top);
                                scope.provide(slotCoord.getEndEdge(), rectValue.right);
                                scope.provide(slotCoord.getBottomEdge(), rectValue.bottom);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                return ((TranslationLookup) this.target).lookup(arg);
            case 8:
                {
                    Resources resources = (Resources) this.target;
                    return ListUtils.resolve((TranslationItem) arg, resources);
                }
            case 9:
                {
                    KeyOwner keyEvent = (KeyOwner) this.target;
                    PropertyReceiver modifiers = (PropertyReceiver) arg;
                    // Publishes selection-handle info for a cursor handle with the middle anchor
                    // at the owner's current offset.
                    TranslationKey key = SelectionKeys.handleKey;
                    long modifierState = keyEvent.offset();
                    HandleAnchor logicalKey = HandleAnchor.Middle;
                    HandleKind physicalKey = HandleKind.Cursor;
                    modifiers.set(key, new SelectionHandleInfo(physicalKey, modifierState, logicalKey, true));
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    Environment2 env = (Environment2) this.target;
                    String pattern = (String) arg;
                    return DownloadUtils.isAllowed(env, pattern);
                }
            case 11:
                {
                    ApiClient apiClient = (ApiClient) this.target;
                    CacheRegistry registry = (CacheRegistry) arg;
                    // Three plugins are registered in this order: content, timeout using the API
                    // client, and logging.
                    registry.register(ContentPlugin.plugin, new DispatchFunction4(1));
                    registry.register(TimeoutPlugin.plugin, new DispatchAction(26, apiClient));
                    DispatchAction action = new DispatchAction(27, apiClient);
                    Logger2 logger = LoggingDefaults.logger;
                    // Kind 26 of this class passes its argument on to the wrapped action, so the
                    // logging plugin's defaults are set by action kind 27 with the API client.
                    registry.register(LoggingPlugin.plugin, new DispatchFunction3(26, action));
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    Session session = (Session) this.target;
                    AttributeHolder request = (AttributeHolder) arg;
                    // The content type is set to JSON before the body is stored, and the body is
                    // the encoded refresh request that carries the session's refresh token.
                    UiHelpers.setContentType(request, ContentTypes.json);
                    JsonFormat format = SharedFlowHolder.sharedFlow;
                    KSerializer body = (KSerializer) RefreshRequest.Companion.serializer();
                    String refreshToken = session.refreshToken;
                    request.value = format.encode(body, new RefreshRequest(refreshToken));
                    // The body's type is recorded as String, because the value stored above is the
                    // encoded text.
                    ClassRef classRef = ClassReferences.classOf(String.class);
                    TypeRef typeRef = null;
                    // full type information is optional; fall back to the class alone
                    try {
                        typeRef = ClassReferences.typeOf(String.class);
                    } catch (Throwable th) {
                    }
                    request.setTransition(new TypeInfo(classRef, false, typeRef));
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    NavEntry it = (NavEntry) this.target;
                    // Two entries count as equal when their keys are equal; all other fields are
                    // ignored.
                    Object otherKey = ((NavEntry) arg).key;
                    Object ownKey = it.key;
                    return Objects2.areEqual(otherKey, ownKey);
                }
            case 14:
                {
                    DatabaseTransaction transaction = (DatabaseTransaction) this.target;
                    String table = (String) arg;
                    // Records the table in the transaction's set of written tables.
                    transaction.writeTables.add(table);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    Set entry = (LinkedHashSet) this.target;
                    String writeOffset = (String) arg;
                    // A LinkedHashSet ignores a string it already holds and keeps the order in
                    // which strings were first added.
                    entry.add(writeOffset);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    CallbackOwner owner = (CallbackOwner) this.target;
                    // The argument is ignored, and each call returns a new handler around the
                    // owner.
                    return new DispatchHandler(3, owner);
                }
            case 17:
                {
                    TimeoutSettings settings = (TimeoutSettings) this.target;
                    RequestContext requestContext = (RequestContext) arg;
                    CallJob job = requestContext.job();
                    CoroutineContext dispatcher = requestContext.context();
                    // The request's own timeout is read here and passed to the task together with
                    // the client settings and the call's job.
                    Long callTimeout = UiHelpers.timeoutOf(requestContext);
                    TimeoutTask proposedScope = new TimeoutTask(job, settings, callTimeout, null);
                    // The timeout task runs under the global scope with the request's own context,
                    // and the job it produces is returned.
                    return CoroutineLauncher.launch(kotlinx.coroutines.GlobalScope.INSTANCE, dispatcher, null, proposedScope, 2);
                }
            case 18:
                {
                    BorderModifierNode painter = (BorderModifierNode) this.target;
                    DrawCacheScope canvasSize = (DrawCacheScope) arg;
                    float width = painter.borderWidth;
                    Object result;
                    // A border is built only when density times width is not negative and the
                    // shorter side of the area is positive; in every other case a
                    // DispatchFunction4 of kind 22 is drawn instead.
                    if (canvasSize.density() * width >= 0.0F && SizeUtils.minDimension(canvasSize.drawScope.size()) > 0.0F) {
                        float rawStroke;
                        if (DpValue.b(painter.borderWidth, 0.0F)) {
                            // a zero width still draws a hairline
                            rawStroke = 1.0F;
                        } else {
                            float borderWidth = painter.borderWidth;
                            // A nonzero width is rounded up to whole pixels, so 1.5 at density 2
                            // gives 3.
                            rawStroke = (float) Math.ceil(canvasSize.density() * borderWidth);
                        }
                        // The stroke is capped at half the shorter side, rounded up: a 3 pixel
                        // stroke on a 4 by 10 area becomes min(3, 2) = 2.
                        float strokeWidth = Math.min(rawStroke, (float) Math.ceil(SizeUtils.minDimension(canvasSize.drawScope.size()) / 2.0F));
                        float halfStroke = strokeWidth / 2.0F;
                        // Packs half the stroke into both halves, an offset that moves the
                        // stroke's centre line inward by half its width on each axis.
                        long circleOffset = (long) Float.floatToRawIntBits(halfStroke) << 32 | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
                        // The inset size is the full size less one whole stroke, so 100 by 50 with
                        // a stroke of 4 gives 96 by 46.
                        float insetWidth = Float.intBitsToFloat((int) (canvasSize.drawScope.size() >> 32)) - strokeWidth;
                        float insetHeight = Float.intBitsToFloat((int) (canvasSize.drawScope.size() & 0xffffffffL)) - strokeWidth;
                        long centeredSize = (long) Float.floatToRawIntBits(insetWidth) << 32 | Float.floatToRawIntBits(insetHeight) & 0xffffffffL;
                        float doubleStroke = strokeWidth * 2.0F;
                        boolean circleTooLarge;
                        // When two strokes are wider than the shorter side, no hollow centre
                        // remains, and the branches below fill the shape instead of stroking it.
                        if (doubleStroke > SizeUtils.minDimension(canvasSize.drawScope.size())) {
                            circleTooLarge = true;
                        } else {
                            circleTooLarge = false;
                        }
                        // The kind of outline picks the method: a general path, a rounded
                        // rectangle, or a plain rectangle.
                        SizeFactory factorResult = painter.shape.createOutline(canvasSize.drawScope.size(), canvasSize.drawScope.getLayoutDirection(), canvasSize);
                        if (factorResult instanceof ProviderHolder) {
                            SolidBrush brush = painter.brush;
                            ProviderHolder generic = (ProviderHolder) factorResult;
                            ImageSource path = generic.owner;
                            // For a general path that is too thick, the path is drawn by a
                            // TaggedLambda of kind 12; otherwise the border is rendered into a
                            // cached bitmap.
                            if (circleTooLarge) {
                                result = canvasSize.onDraw(new TaggedLambda(12, generic, brush));
                            } else {
                                ColorTint tint;
                                int config;
                                // With a brush, the tint takes the brush colour at full alpha and
                                // the bitmap config is 1; without a brush, there is no tint and
                                // the config is 0.
                                if (brush != null) {
                                    long color = ColorValue.withAlpha(1.0F, brush.color);
                                    tint = new ColorTint(5, color);
                                    config = 1;
                                } else {
                                    config = 0;
                                    tint = null;
                                }
                                FloatRect bounds = path.toRect();
                                float top = bounds.top;
                                float left = bounds.left;
                                BorderCache cache = painter.cache;
                                if (cache == null) {
                                    cache = new BorderCache();
                                    painter.cache = cache;
                                }
                                ImageSource borderPath = cache.path;
                                if (borderPath == null) {
                                    borderPath = PathHelpers.createPathWrapper();
                                    cache.path = borderPath;
                                }
                                // The reused path is cleared, then set to the outline's bounding
                                // rectangle, and then combined with the outline using operation 0.
                                borderPath.reset();
                                ImageSource.addRect(borderPath, bounds);
                                borderPath.op(borderPath, path, 0);
                                kotlin.jvm.internal.Ref.ObjectRef bitmapRef = new kotlin.jvm.internal.Ref.ObjectRef();
                                // The bitmap size is the bounds' width and height, each rounded
                                // up, so a width of 9.7 gives 10.
                                long pathSize = (long) (int) (float) Math.ceil(bounds.right - left) << 32
                                        | (int) (float) Math.ceil(bounds.bottom - top) & 0xffffffffL;
                                BorderCache borderCache = painter.cache;
                                ImageBitmap bitmap = borderCache.bitmap;
                                AndroidCanvasDrawer canvas = borderCache.canvas;
                                BitmapConfig currentConfig;
                                if (bitmap != null) {
                                    int value = bitmap.config();
                                    currentConfig = new BitmapConfig(value);
                                } else {
                                    currentConfig = null;
                                }
                                int compatible;
                                // compatible is 1 when the cached bitmap's config is 0 or equals
                                // the wanted config, and it is 0 when there is no cached bitmap.
                                if (currentConfig == null || currentConfig.value != 0) {
                                    BitmapConfig existingConfig;
                                    if (bitmap != null) {
                                        int value = bitmap.config();
                                        existingConfig = new BitmapConfig(value);
                                    } else {
                                        existingConfig = null;
                                    }
                                    if (existingConfig == null || config != existingConfig.value) {
                                        compatible = 0;
                                    } else {
                                        compatible = 1;
                                    }
                                } else {
                                    compatible = 1;
                                }
                                // reuse the cached bitmap when it is large enough and of a fitting config
                                reuse: {
                                    if (bitmap != null && canvas != null) {
                                        float drawWidth = Float.intBitsToFloat((int) (canvasSize.drawScope.size() >> 32));
                                        Bitmap androidBitmap = bitmap.bitmap;
                                        // The cached bitmap is reused only when the drawing area
                                        // is no wider and no taller than it and its config is
                                        // compatible.
                                        if (!(drawWidth > androidBitmap.getWidth())
                                                && (!(Float.intBitsToFloat((int) (canvasSize.drawScope.size() & 0xffffffffL))
                                                > androidBitmap.getHeight()) && compatible != 0)) {
                                            break reuse;
                                        }
                                    }
                                    // In every other case a new bitmap of the rounded bounds size
                                    // and a canvas on it are made, and both are stored in the
                                    // cache for the next draw.
                                    bitmap = BitmapAllocator.allocate((int) (pathSize >> 32), (int) (pathSize & 0xffffffffL), config, 24);
                                    borderCache.bitmap = bitmap;
                                    canvas = CanvasFactory.create(bitmap);
                                    borderCache.canvas = canvas;
                                }
                                CanvasDrawScope drawScope = borderCache.drawScope;
                                if (drawScope == null) {
                                    drawScope = new CanvasDrawScope();
                                    borderCache.drawScope = drawScope;
                                }
                                DrawContext drawContext = drawScope.drawParams;
                                DrawContextData params = drawScope.drawContext;
                                long size = SizeUtils.toSize(pathSize);
                                LayoutDirection layoutDirection = canvasSize.drawScope.getLayoutDirection();
                                Density previousDensity = params.density;
                                DrawScope scopeApi = drawScope;
                                LayoutDirection previousLayoutDirection = params.layoutDirection;
                                Canvas2 previousCanvas = params.canvas;
                                long previousSize = params.size;
                                // The draw scope is pointed at the bitmap canvas for the offscreen
                                // pass, and the earlier density, direction, canvas and size are
                                // put back after drawing.
                                params.density = canvasSize;
                                params.layoutDirection = layoutDirection;
                                params.canvas = canvas;
                                params.size = size;
                                canvas.save();
                                // The whole bitmap is first filled with black.
                                DrawScope.drawRect(scopeApi, ColorValue.BLACK, 0L, size, null, 58);
                                float translateX = -left;
                                float translateY = -top;
                                // Moving by the negative bounds origin places the outline at the
                                // bitmap's top-left corner; the finally block moves it back even
                                // when drawing throws.
                                drawContext.transform.translate(translateX, translateY);
                                try {
                                    // The outline is stroked at twice the stroke width.
                                    DrawScope.drawImage(scopeApi, generic.owner, brush, 0.0F, new Stroke(doubleStroke, 0.0F, 0, 0, null, 30), 52);
                                    // The scale grows the drawing by one pixel about its centre,
                                    // so a width of 100 scales by 101 / 100 = 1.01.
                                    float scaleX = (Float.intBitsToFloat((int) (scopeApi.size() >> 32)) + 1.0F)
                                            / Float.intBitsToFloat((int) (scopeApi.size() >> 32));
                                    float scaleY = (Float.intBitsToFloat((int) (scopeApi.size() & 0xffffffffL)) + 1.0F)
                                            / Float.intBitsToFloat((int) (scopeApi.size() & 0xffffffffL));
                                    long center = scopeApi.getCenter();
                                    long savedSize = drawContext.getSize();
                                    drawContext.canvas().save();
                                    try {
                                        drawContext.transform.scale(scaleX, scaleY, center);
                                        DrawScope.drawImage(scopeApi, borderPath, brush, 0.0F, null, 28);
                                    } finally {
                                        drawContext.canvas().restore();
                                        drawContext.setSize(savedSize);
                                    }
                                } finally {
                                    drawContext.transform.translate(-translateX, -translateY);
                                }
                                canvas.restore();
                                params.density = previousDensity;
                                params.layoutDirection = previousLayoutDirection;
                                params.canvas = previousCanvas;
                                params.size = previousSize;
                                // The bitmap is prepared for drawing before it is handed to the
                                // draw call through the reference holder.
                                bitmap.bitmap.prepareToDraw();
                                bitmapRef.element = bitmap;
                                result = canvasSize.onDraw(new CachedBorderDraw(bounds, bitmapRef, pathSize, tint, 0));
                            }
                        } else if (factorResult instanceof ShapeCached2) {
                            SolidBrush brush = painter.brush;
                            RoundedRect roundRect = ((ShapeCached2) factorResult).roundRect;
                            // A simple rounded rectangle is stroked directly with its top-left
                            // radius and needs no path.
                            if (PagerMath.isSimple(roundRect)) {
                                long cornerRadius = roundRect.topLeftRadius;
                                Stroke stroke = new Stroke(strokeWidth, 0.0F, 0, 0, null, 30);
                                result = canvasSize.onDraw(new RoundedBorderDraw(circleTooLarge, brush, cornerRadius, halfStroke, strokeWidth, circleOffset, centeredSize, stroke));
                            } else {
                                BorderCache cache = painter.cache;
                                if (cache == null) {
                                    cache = new BorderCache();
                                    painter.cache = cache;
                                }
                                ImageSource borderPath = cache.path;
                                if (borderPath == null) {
                                    borderPath = PathHelpers.createPathWrapper();
                                    cache.path = borderPath;
                                }
                                borderPath.reset();
                                ImageSource.addRoundRect(borderPath, roundRect);
                                // When the stroke leaves a hollow centre, a smaller rounded
                                // rectangle is cut out of the outer one, inset by the stroke on
                                // every side and with radii reduced by the stroke; when it is too
                                // thick, the outer shape is filled whole.
                                if (!circleTooLarge) {
                                    ImageSource innerPath = PathHelpers.createPathWrapper();
                                    float innerRight = roundRect.width() - strokeWidth;
                                    float innerBottom = roundRect.height() - strokeWidth;
                                    long topLeft = CornerMath.shrink(strokeWidth, roundRect.topLeftRadius);
                                    long topRight = CornerMath.shrink(strokeWidth, roundRect.topRightRadius);
                                    long bottomLeft = CornerMath.shrink(strokeWidth, roundRect.bottomLeftRadius);
                                    long bottomRight = CornerMath.shrink(strokeWidth, roundRect.bottomRightRadius);
                                    // The corner radii are passed in the order top-left,
                                    // top-right, bottom-right, bottom-left.
                                    ImageSource.addRoundRect(innerPath, new RoundedRect(strokeWidth, strokeWidth, innerRight, innerBottom, topLeft, topRight, bottomRight, bottomLeft));
                                    borderPath.op(borderPath, innerPath, 0);
                                }
                                result = canvasSize.onDraw(new TaggedLambda(11, borderPath, brush));
                            }
                        } else if (factorResult instanceof ShapeCached) {
                            SolidBrush brush = painter.brush;
                            // A stroke that is too thick fills the whole area from the origin;
                            // otherwise the rectangle is stroked, inset by half the stroke.
                            long topLeft = circleTooLarge ? 0L : circleOffset;
                            long drawSize = circleTooLarge ? canvasSize.drawScope.size() : centeredSize;
                            Objects2 style = circleTooLarge ? FillStyle.FILL : new Stroke(strokeWidth, 0.0F, 0, 0, null, 30);
                            result = canvasSize.onDraw(new RectBorderDraw(brush, topLeft, drawSize, style));
                        } else {
                            // Any other outline type is reported as an unmatched branch.
                            WhenErrors.noWhenBranchMatched();
                            result = null;
                        }
                    } else {
                        result = canvasSize.onDraw(new DispatchFunction4(22));
                    }
                    return result;
                }
            case 19:
                {
                    CallJob job = (CallJob) this.target;
                    Throwable reason = (Throwable) arg;
                    // A null throwable, a normal completion, leaves the job running; only a real
                    // cause cancels it.
                    if (reason != null) {
                        job.cancel(reason);
                    }
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    DispatchingCallback operation = (DispatchingCallback) this.target;
                    NodeDrawScope drawScope = (NodeDrawScope) arg;
                    // The operation draws on the canvas scope of the node's draw scope.
                    operation.invoke(drawScope.canvasScope);
                    // The content is drawn only after the operation has run. If the operation
                    // throws, nothing is drawn.
                    drawScope.drawContent();
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    RequestInterceptor wrapper = (RequestInterceptor) this.target;
                    RequestInterceptor.proceed(wrapper);
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    CancellationSignal signal = (CancellationSignal) this.target;
                    Throwable t = (Throwable) arg;
                    if (t != null) {
                        // The signal is cancelled only when a throwable arrives; a null completion
                        // leaves it untouched.
                        signal.cancel();
                    }
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    ViewHost repository = (ViewHost) this.target;
                    ViewController controller = repository.controller;
                    // The controller is created on the first call from the host's view and cached
                    // there, so later calls return the same controller.
                    if (controller == null) {
                        View linearView = repository.view;
                        controller = new ViewController(linearView);
                        repository.controller = controller;
                    }
                    return controller;
                }
            case 24:
                {
                    ViewTagLookup autoDiscoverer = (ViewTagLookup) this.target;
                    ComposeOwner composeInputTarget = (ComposeOwner) arg;
                    View view = (View) composeInputTarget.get(AndroidLocals.view);
                    // Walks from the composition's view up through its parents and returns the
                    // first tag found for the lookup's key; it returns null when no ancestor has
                    // the tag or when a parent is not a View.
                    while (view != null) {
                        Object tag = view.getTag(autoDiscoverer.tagKey());
                        if (tag != null) {
                            return tag;
                        }
                        ViewParent viewParent = Checks.parentOf(view);
                        view = viewParent instanceof View ? (View) viewParent : null;
                    }
                    return null;
                }
            case 25:
                {
                    List headers = (List) this.target;
                    ContentTypeValue inputContentType = (ContentTypeValue) arg;
                    // The result is false once any header matches the content type, and true when
                    // none match, including when the list is empty.
                    boolean accepted = true;
                    java.util.Iterator iterator = headers.iterator();
                    while (iterator.hasNext()) {
                        HeaderValue header = (HeaderValue) iterator.next();
                        boolean matches = false;
                        try {
                            if (false) {
                                throw (ContentTypeParseException) null;
                            }
                            ContentTypeValue any = ContentTypeValue.any;
                            ContentTypeValue parsed = ContentTypeParser.parse(header.value);
                            String type = parsed.type;
                            String subtype = parsed.subtype;
                            List params = header.params;
                            // Each header value is parsed into type and subtype, and the header's
                            // own parameters are then attached before matching.
                            matches = new ContentTypeValue(type, subtype, params).matches(inputContentType);
                        } catch (ContentTypeParseException e) {
                        }
                        if (matches) {
                            accepted = false;
                            break;
                        }
                    }
                    return accepted;
                }
            case 26:
                {
                    DispatchAction getter = (DispatchAction) this.target;
                    RequestDefaults defaults = (RequestDefaults) arg;
                    getter.invoke(defaults);
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    RootNode rootNode = (RootNode) this.target;
                    rootNode.finish();
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    TimelineQuery3 query = (TimelineQuery3) this.target;
                    StatementBinder binder = (StatementBinder) arg;
                    // The timeline id goes to parameter 0 and the query's argument to parameter 1.
                    binder.bindString(0, query.timelineId);
                    binder.bindString(1, (String) query.argument);
                    return Unit.INSTANCE;
                }
            default:
                {
                    SqlQueryFactory query = (SqlQueryFactory) this.target;
                    StatementBinder binder = (StatementBinder) arg;
                    // The default case binds the cutoff time, in milliseconds, to parameter 0.
                    binder.bindLong(0, query.cutoffMillis);
                    return Unit.INSTANCE;
                }
        }
    }
}
