/*
 * Performs one of seven actions on an item, picked by kind and all driven by the same long value:
 * binding it into a statement, building a circular draw step, feeding a waiting frame callback,
 * drawing a ring with a partial arc, setting a cursor selection handle, rounding a packed float
 * pair, or drawing a circle. Each case casts item to the type it needs, so pairing a kind with the
 * wrong item type throws ClassCastException. Cases 1 and 5 return the object they build; every
 * other case returns the shared UnitValue.
 */
package unnamed;

public final class ActionTask implements ItemFunction {
    public final int kind;
    public final long value;

    public ActionTask(int kind, long value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object apply(Object item) {
        final UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0 -> {
                final StatementBinder store = (StatementBinder) item;
                store.bindLong(0, value);
                return unit;
            }
            case 1 -> {
                final DrawCacheScope scope = (DrawCacheScope) item;
                // The high 32 bits of size() hold the width as float bits, and half of it is the
                // radius, so a scope 200 wide gives a radius of 100.
                final float radius = Float.intBitsToFloat((int) (scope.drawScope.size() >> 32)) / 2.0F;
                final ImageBitmap shape = DrawHelpers.prepare(scope, radius);
                final ColorTint callback = new ColorTint(5, value);
                return scope.onDraw(new DrawStep(radius, shape, callback, 0));
            }
            case 2 -> {
                final FrameAwaiter pending = (FrameAwaiter) item;
                final ItemFunction callback = pending.callback;
                // Nothing happens unless both callback and receiver are set. A throwing callback
                // reaches the receiver as a Failure instead of propagating.
                if (callback != null) {
                    final Continuation receiver = pending.receiver;
                    if (receiver != null) {
                        Object result;
                        try {
                            result = callback.apply(value);
                        } catch (Throwable e) {
                            result = new Failure(e);
                        }
                        receiver.resumeWith(result);
                    }
                }
                return unit;
            }
            case 3 -> {
                final DrawScope surface = (DrawScope) item;
                // Half the stroke is inset on each side: if toPx gives 4 on a 100 by 60 surface,
                // topLeft is (2, 2) and the arc box is 96 by 56.
                final float strokeWidth = surface.toPx(2.0F);
                final float halfStroke = strokeWidth / 2.0F;
                // offset and size are each two floats packed into a long
                final long topLeft = (long) Float.floatToRawIntBits(halfStroke) << 32
                        | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
                final float width = Float.intBitsToFloat((int) (surface.size() >> 32)) - strokeWidth;
                final float height = Float.intBitsToFloat((int) (surface.size() & 0xffffffffL)) - strokeWidth;
                // Width goes in the high half and height in the low half, the same layout that
                // size() is read with above.
                final long arcSize = Float.floatToRawIntBits(height) & 0xffffffffL
                        | (long) Float.floatToRawIntBits(width) << 32;
                // A full 360-degree ring in value at 0.2 alpha is drawn first, then a 100-degree
                // arc from -90 degrees in value itself on top of it.
                DrawScope.drawArc(surface, ColorValue.withAlpha(0.2F, value), 0.0F, 360.0F, topLeft, arcSize, 0.0F,
                        new Stroke(strokeWidth, 0.0F, 0, 0, null, 30), 832);
                DrawScope.drawArc(surface, value, -90.0F, 100.0F, topLeft, arcSize, 0.0F,
                        new Stroke(strokeWidth, 0.0F, 1, 0, null, 26), 832);
                return unit;
            }
            case 4 -> {
                final PropertyReceiver receiver = (PropertyReceiver) item;
                final TranslationKey key = SelectionKeys.handleKey;
                final HandleAnchor anchor = HandleAnchor.Middle;
                final HandleKind handleKind = HandleKind.Cursor;
                receiver.set(key, new SelectionHandleInfo(handleKind, value, anchor, true));
                return unit;
            }
            case 5 -> {
                // rounds both packed float halves to ints
                final int x = MathUtils.roundToInt(Float.intBitsToFloat((int) (value >> 32)));
                // Masking the low int keeps a negative result, such as -1, from sign-extending
                // over the high half that holds x.
                final long packed = MathUtils.roundToInt(Float.intBitsToFloat((int) (value & 0xffffffffL))) & 0xffffffffL
                        | (long) x << 32;
                return new PackedIntPair(packed);
            }
            default -> {
                final DrawScope surface = (DrawScope) item;
                // Any kind outside 0 to 5 lands here and draws a circle with value as its second
                // argument.
                DrawScope.drawCircle$default(surface, value, 0.0F, 0L, null, 126);
                return unit;
            }
        }
    }
}
