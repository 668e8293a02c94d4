/*
 * Turns Android MotionEvents into EventCarrier batches of PointerSample objects, giving each
 * platform pointer id a sequence number from a running counter that stays fixed while the id is
 * mapped. buildEvent is the entry point: it clears everything on cancel or outside events, resets
 * the maps when a single-pointer event changes tool type or source, registers newly pressed
 * pointers, builds samples through toPointerSample, then prunes ids no longer present.
 * pointerIdMap, stylusPointers, mouseMode, stylusActive and lastOrigin carry over between calls,
 * so events must be fed in delivery order.
 */
package unnamed;

import android.os.Build;
import android.util.SparseBooleanArray;
import android.util.SparseLongArray;
import android.view.MotionEvent;

import java.util.ArrayList;

public final class PointerTracker {
    /**
     * Maps platform pointer id to a number taken from nextPointerSeq; the counter only grows, so
     * an id that is removed and pressed again gets a new number.
     */
    public final SparseLongArray pointerIdMap = new SparseLongArray();
    /**
     * Ids marked here keep their mapping when lifted (see removeStalePointers) and set the
     * isStylus value passed to their PointerSample.
     */
    public final SparseBooleanArray stylusPointers = new SparseBooleanArray();
    /**
     * Reused by every buildEvent call and cleared near its start.
     */
    public final ArrayList pointerList = new ArrayList();
    public final LongSparseMap historyBuffer = new LongSparseMap();
    public long nextPointerSeq;
    public boolean mouseMode;
    /**
     * Screen position packed as two float bit patterns; when set, it replaces the raw position of
     * the sample built for classified events.
     */
    public PointerOrigin lastOrigin;
    public boolean stylusActive;
    /**
     * -1 matches no real tool type or source, so the first single-pointer event always counts as a
     * change.
     */
    public int lastToolType = -1;
    public int lastSource = -1;

    /**
     * Only ACTION_DOWN (0) and ACTION_POINTER_DOWN (5) register the pointer at the action index,
     * and hover enter (9) registers pointer 0; ids already mapped keep their number. A new pointer
     * with tool type 3 is also marked in stylusPointers.
     */
    public final void trackNewPointers(MotionEvent event) {
        int actionMasked = event.getActionMasked();
        SparseLongArray pointerIdMap = this.pointerIdMap;
        if (actionMasked != 0 && actionMasked != 5) {
            if (actionMasked == 9) {
                int id = event.getPointerId(0);
                if (pointerIdMap.indexOfKey(id) < 0) {
                    pointerIdMap.put(id, this.nextPointerSeq++);
                    return;
                }
                return;
            }
            return;
        }
        int idx = event.getActionIndex();
        int id = event.getPointerId(idx);
        if (pointerIdMap.indexOfKey(id) < 0) {
            pointerIdMap.put(id, this.nextPointerSeq++);
            if (event.getToolType(idx) == 3) {
                this.stylusPointers.put(id, true);
            }
        }
    }

    /**
     * Multi-pointer events never trigger a reset. Example: a finger event after mouse events
     * differs in tool type, so both maps are cleared and later pointers get fresh sequence
     * numbers.
     */
    public final void resetOnDeviceChange(MotionEvent event) {
        if (event.getPointerCount() != 1) {
            return;
        }
        int toolType = event.getToolType(0);
        int source = event.getSource();
        if (toolType == this.lastToolType && source == this.lastSource) {
            return;
        }
        this.lastToolType = toolType;
        this.lastSource = source;
        this.stylusPointers.clear();
        this.pointerIdMap.clear();
    }

    public final EventCarrier buildEvent(MotionEvent event, CoordinateMapper resolver) {
        int actionMasked = event.getActionMasked();
        SparseBooleanArray stylusPointers = this.stylusPointers;
        // ACTION_CANCEL (3) and ACTION_OUTSIDE (4) drop all tracking state and produce no event.
        if (actionMasked == 3 || actionMasked == 4) {
            this.pointerIdMap.clear();
            stylusPointers.clear();
            this.mouseMode = false;
            this.stylusActive = false;
            this.lastOrigin = null;
            return null;
        }
        resetOnDeviceChange(event);
        trackNewPointers(event);
        // Hover enter, move and exit (9, 7, 10) mark the acting pointer in stylusPointers, so it
        // keeps its sequence number when lifted.
        boolean isHover = actionMasked == 9 || actionMasked == 7 || actionMasked == 10;
        int i = 0;
        boolean isScroll = actionMasked == 8;
        if (isHover) {
            stylusPointers.put(event.getPointerId(event.getActionIndex()), true);
        }
        // Index of the pointer being lifted: 0 for ACTION_UP, the action index for
        // ACTION_POINTER_UP, otherwise -1, which matches no pointer.
        int releaseIndex = actionMasked != 1 ? actionMasked != 6 ? -1 : event.getActionIndex() : 0;
        ArrayList pointers = this.pointerList;
        pointers.clear();
        int actionMasked2 = event.getActionMasked();
        boolean shouldResetMouseOrigin = false;
        // On ACTION_DOWN mouseMode turns on when the event has classification 3 or 5 (API 34+), or
        // when no button is pressed and the source is mouse or touchpad; it stays on until
        // ACTION_UP, cancel or outside.
        if (actionMasked2 == 0) {
            boolean isStylusClassification = (Build.VERSION.SDK_INT >= 34) && (event.getClassification() == 3 || event.getClassification() == 5);
            if (event.getButtonState() == 0) {
                i = (event.isFromSource(/*SOURCE_MOUSE*/8194) || event.isFromSource(/*SOURCE_TOUCHPAD*/1048584)) ? 1 : 0;
            }
            boolean isPrimaryMouseSource = i != 0;
            if (isStylusClassification || isPrimaryMouseSource) {
                shouldResetMouseOrigin = true;
            }
            if (shouldResetMouseOrigin) {
                this.mouseMode = true;
            }
        }
        boolean isStylusEvent = (Build.VERSION.SDK_INT >= 34) && (event.getClassification() == 3 || event.getClassification() == 5);
        if (isStylusEvent) {
            // A single-pointer event with classification 5 yields no sample; on its ACTION_UP the
            // mode state is cleared, and stale ids are still pruned so the maps stay consistent.
            if (event.getClassification() == 5 && event.getPointerCount() == 1) {
                if (event.getActionMasked() == 1) {
                    this.mouseMode = false;
                    this.stylusActive = false;
                    this.lastOrigin = null;
                }
                removeStalePointers(event);
                return null;
            }
            this.stylusActive = true;
            if (event.getActionMasked() == 0) {
                // Raw X goes in the upper 32 bits and raw Y, masked to 32 bits, in the lower;
                // without the mask a negative Y such as -1.0f (bits 0xBF800000) would sign-extend
                // and overwrite X.
                long firstRawX = Float.floatToRawIntBits(AndroidCompatHelpers.getFirstPointerRawX(event));
                long firstRawY = Float.floatToRawIntBits(AndroidCompatHelpers.getFirstPointerRawY(event)) & 0xffffffffL;
                this.lastOrigin = new PointerOrigin((firstRawX << 32) | firstRawY);
            } else if (event.getActionMasked() == 5 && event.getClassification() == 5 && event.getPointerCount() == 2) {
                float avgRawX = (AndroidCompatHelpers.getFirstPointerRawX(event) + AndroidCompatHelpers.getSecondPointerRawX(event)) / 2.0f;
                float avgRawY = (AndroidCompatHelpers.getFirstPointerRawY(event) + AndroidCompatHelpers.getSecondPointerRawY(event)) / 2.0f;
                long firstRawX2 = Float.floatToRawIntBits(avgRawX);
                long firstRawY2 = Float.floatToRawIntBits(avgRawY) & 0xffffffffL;
                this.lastOrigin = new PointerOrigin((firstRawX2 << 32) | firstRawY2);
            }
            // Classified events produce exactly one sample, for pointer index 0, using lastOrigin
            // when it is set.
            pointers.add(toPointerSample(resolver, event, this.lastOrigin, 0, false));
        } else {
            this.stylusActive = false;
            int pointerCount = event.getPointerCount();
            for (int pointerIndex = 0; pointerIndex < pointerCount; pointerIndex++) {
                // isTarget is false for hover events, the pointer being lifted, and scroll events
                // with no button pressed. Example: ACTION_POINTER_UP with action index 1 over
                // three pointers gives pointers 0 and 2 true and pointer 1 false.
                boolean renderPosition = isHover || pointerIndex == releaseIndex || (isScroll && event.getButtonState() == 0);
                pointers.add(toPointerSample(resolver, event, null, pointerIndex, !renderPosition));
            }
        }
        if (event.getActionMasked() == 1) {
            this.mouseMode = false;
            this.stylusActive = false;
            this.lastOrigin = null;
        }
        removeStalePointers(event);
        event.getEventTime();
        return new EventCarrier(6, pointers, event);
    }

    /**
     * Builds one sample from the sequence number, the packed local position, a screen position and
     * its resolver-mapped counterpart, the mapped tool type, finite historical samples, scroll
     * deltas and axis values.
     */
    public final PointerSample toPointerSample(CoordinateMapper resolver, MotionEvent event, PointerOrigin origin, int pointerIndex, boolean isTarget) {
        long pointerSample3;
        long packedCoords;
        int pointerId = event.getPointerId(pointerIndex);
        SparseLongArray pointerIdMap = this.pointerIdMap;
        int idx = pointerIdMap.indexOfKey(pointerId);
        // A pointer never registered, such as one first seen in a move event, gets a number here
        // and is stored so later events reuse it.
        long pointerSeq = idx >= 0 ? pointerIdMap.valueAt(idx) : this.nextPointerSeq++;
        if (idx < 0) {
            pointerIdMap.put(pointerId, pointerSeq);
        }
        float pressure = event.getPressure(pointerIndex);
        long jFloatToRawIntBits = Float.floatToRawIntBits(event.getX(pointerIndex));
        long jFloatToRawIntBits2 = Float.floatToRawIntBits(event.getY(pointerIndex)) & 0xffffffffL;
        long packed = (jFloatToRawIntBits << 32) | jFloatToRawIntBits2;
        // For pointer 0 the screen position is the origin or getRawX/getRawY, and the second
        // position comes from resolver.screenToLocal.
        if (pointerIndex == 0) {
            if (origin != null) {
                pointerSample3 = origin.packedValue;
            } else {
                long jFloatToRawIntBits3 = Float.floatToRawIntBits(event.getRawX());
                long jFloatToRawIntBits4 = Float.floatToRawIntBits(event.getRawY()) & 0xffffffffL;
                pointerSample3 = (jFloatToRawIntBits3 << 32) | jFloatToRawIntBits4;
            }
            packedCoords = resolver.screenToLocal(pointerSample3);
        } else {
            // From API 29 other pointers follow the same path with their own raw position; below
            // it the direction reverses and the local position is kept as is.
            if (Build.VERSION.SDK_INT >= 29) {
                if (origin != null) {
                    pointerSample3 = origin.packedValue;
                } else {
                    long jFloatToRawIntBits5 = Float.floatToRawIntBits(event.getRawX(pointerIndex));
                    long jFloatToRawIntBits6 = Float.floatToRawIntBits(event.getRawY(pointerIndex)) & 0xffffffffL;
                    pointerSample3 = (jFloatToRawIntBits5 << 32) | jFloatToRawIntBits6;
                }
                packedCoords = resolver.screenToLocal(pointerSample3);
            } else {
                // Raw coordinates of other pointers are unavailable before API 29
                pointerSample3 = resolver.localToScreen(packed);
                packedCoords = packed;
            }
        }
        int toolKind = 0;
        int toolType = event.getToolType(pointerIndex);
        // Tool type 0 and unlisted types give 0; 2 gives 3, 3 gives 2, 4 gives 4; 1 gives 1 unless
        // the source is mouse or touchpad, where it is 1 only while mouseMode is on and
        // stylusActive is off, else 2.
        if (toolType != 0) {
            if (toolType != 1) {
                if (toolType == 2) {
                    toolKind = 3;
                } else if (toolType == 3) {
                    toolKind = 2;
                } else if (toolType == 4) {
                    toolKind = 4;
                }
            } else if (!event.isFromSource(/*SOURCE_MOUSE*/8194) && !event.isFromSource(/*SOURCE_TOUCHPAD*/1048584)) {
                toolKind = 1;
            } else {
                toolKind = (this.mouseMode && !this.stylusActive) ? 1 : 2;
            }
        }
        int historySize = event.getHistorySize();
        ArrayList history = new ArrayList(historySize);
        for (int historyIndex = 0; historyIndex < historySize; historyIndex++) {
            float historicalX = event.getHistoricalX(pointerIndex, historyIndex);
            float historicalY = event.getHistoricalY(pointerIndex, historyIndex);
            // Skip samples whose coordinates are not finite
            if ((Float.floatToRawIntBits(historicalX) & 0x7fffffff) < 2139095040 && (Float.floatToRawIntBits(historicalY) & 0x7fffffff) < 2139095040) {
                long jFloatToRawIntBits9 = ((long) Float.floatToRawIntBits(historicalX) << 32) | (Float.floatToRawIntBits(historicalY) & 0xffffffffL);
                long historicalEventTime = event.getHistoricalEventTime(historyIndex);
                float historicalAxisValue = event.getHistoricalAxisValue(52, pointerIndex, historyIndex);
                // Axis 52 counts only when positive; zero or negative values fall back to 1.0.
                Float fObj = historicalAxisValue > 0.0f ? Float.valueOf(historicalAxisValue) : null;
                float pressureVal = fObj != null ? fObj.floatValue() : 1.0f;
                long packedTilt = 0;
                if (Build.VERSION.SDK_INT >= 29 && event.getClassification() == 3) {
                    float historicalAxisValue2 = event.getHistoricalAxisValue(50, pointerIndex, historyIndex);
                    float historicalAxisValue3 = event.getHistoricalAxisValue(51, pointerIndex, historyIndex);
                    packedTilt = ((long) Float.floatToRawIntBits(historicalAxisValue2) << 32) | (Float.floatToRawIntBits(historicalAxisValue3) & 0xffffffffL);
                }
                history.add(new HistoricalSample(historicalEventTime, jFloatToRawIntBits9, pressureVal, packedTilt, jFloatToRawIntBits9));
            }
        }
        long packedScroll = 0;
        // Scroll deltas are packed only for ACTION_SCROLL (8). Adding 0.0f turns a negated zero
        // (-0.0f, bits 0x80000000) into +0.0f, so an absent vertical scroll packs to zero bits.
        if (event.getActionMasked() == 8) {
            float horizontalScroll = event.getAxisValue(10);
            float verticalScroll = 0.0f + (-event.getAxisValue(9));
            long hScrollBits = Float.floatToRawIntBits(horizontalScroll);
            long vScrollBits = Float.floatToRawIntBits(verticalScroll) & 0xffffffffL;
            packedScroll = (hScrollBits << 32) | vScrollBits;
        }
        float pressure2 = 1.0f;
        if (Build.VERSION.SDK_INT >= 29 && event.getClassification() == 5) {
            float axisPressure = event.getAxisValue(52, pointerIndex);
            Float fObj2 = axisPressure > 0.0f ? Float.valueOf(axisPressure) : null;
            pressure2 = fObj2 != null ? fObj2.floatValue() : 1.0f;
        }
        long packedTilt2 = 0;
        if (Build.VERSION.SDK_INT >= 29 && event.getClassification() == 3) {
            float tiltX = event.getAxisValue(50, pointerIndex);
            float tiltY = event.getAxisValue(51, pointerIndex);
            packedTilt2 = ((long) Float.floatToRawIntBits(tiltX) << 32) | (Float.floatToRawIntBits(tiltY) & 0xffffffffL);
        }
        // Looked up by id, so the flag reflects marks set earlier in the same buildEvent call.
        boolean isStylus = this.stylusPointers.get(event.getPointerId(pointerIndex), false);
        return new PointerSample(pointerSeq, event.getEventTime(), pointerSample3, packedCoords, isTarget, pressure, toolKind, isStylus, history, packedScroll, pressure2, packedTilt2, packed);
    }

    /**
     * Releases the lifted pointer's id unless it is marked in stylusPointers, then drops every
     * mapped id the event no longer contains.
     */
    public final void removeStalePointers(MotionEvent event) {
        int actionMasked = event.getActionMasked();
        SparseBooleanArray stylusPointers = this.stylusPointers;
        SparseLongArray pointerIdMap = this.pointerIdMap;
        if (actionMasked == 1 || actionMasked == 6) {
            int pointerId = event.getPointerId(event.getActionIndex());
            if (!stylusPointers.get(pointerId, false)) {
                pointerIdMap.delete(pointerId);
                stylusPointers.delete(pointerId);
            }
        }
        // The map is scanned backwards so removeAt(i) cannot shift entries still to be visited.
        // Example: mapped ids 0, 1, 2 with an event holding 0 and 2 removes id 1.
        if (pointerIdMap.size() > event.getPointerCount()) {
            for (int i = pointerIdMap.size() - 1; -1 < i; i--) {
                int keyAt = pointerIdMap.keyAt(i);
                int pointerCount = event.getPointerCount();
                int i2 = 0;
                while (true) {
                    if (i2 >= pointerCount) {
                        pointerIdMap.removeAt(i);
                        stylusPointers.delete(keyAt);
                        break;
                    } else if (event.getPointerId(i2) == keyAt) {
                        break;
                    } else {
                        i2++;
                    }
                }
            }
        }
    }
}
