/*
 * Serves a LazyListScrollState in two modes chosen by index. Mode 0 turns a float delta into a
 * clamped pixel move, updates the scroll flags, and either shifts the current layout in place or
 * adjusts the offset fraction and forces a remeasure. Other modes register the interval content
 * with a collector.
 */
package unnamed;

public final class ScrollHandler implements SuspendFunction1 {
   public final int index;
   public final LazyListScrollState state;

   public ScrollHandler(LazyListScrollState state, int index) {
      this.index = index;
      this.state = state;
   }

   // Index 0 applies a scroll delta and returns the consumed amount; otherwise the item content is registered.
   @Override
   public final Object invoke(Object value) {
      int index = this.index;
      UnitValue unit = UnitValue.INSTANCE;
      SuspendFunction1 readObserver = null;
      ScrollLayoutInfo shifted = null;
      LazyListScrollState state = this.state;
      switch (index) {
         case 0: {
            Float delta = (Float) value;
            Number original = delta;
            float floatValue = delta;
            long currentFirstPx = ScrollMath.currentOffset(state);
            // The sub-pixel remainder carries across calls. A remainder of 0.3 plus a delta of 1.4
            // gives 1.7, and if that rounds to 2, -0.3 is kept for next time.
            float total = state.pendingRemainder + floatValue;
            long roundedDelta = MathUtils.roundToLong(total);
            state.pendingRemainder = total - roundedDelta;
            if (!(Math.abs(floatValue) < 0.0001F)) {
               long targetPx = currentFirstPx + roundedDelta;
               // The target is clamped to the scroll range, and consumed is true only when
               // clamping changed it.
               long newFirstPx = SnapshotHelpers.coerceIn(targetPx, state.minScrollOffset, state.maxScrollOffset);
               boolean consumed = targetPx != newFirstPx;
               long consumedPx = newFirstPx - currentFirstPx;
               float consumedFloat = consumedPx;
               state.lastScrollDelta = consumedFloat;
               // Direction flags change only when pixels moved: a positive amount sets forward
               // true and backward false, and a negative one does the reverse.
               if (Math.abs(consumedPx) != 0L) {
                  state.canScrollForwardState.setValue(consumedFloat > 0.0F);
                  state.canScrollBackwardState.setValue(consumedFloat < 0.0F);
               }

               ScrollLayoutInfo layoutInfo = (ScrollLayoutInfo) state.layoutInfoState.getValue();
               int consumedInt = (int) consumedPx;
               int shift = -consumedInt;
               ScrollLayoutInfo candidate = layoutInfo.shiftedBy(shift);
               // A null from shiftedBy means the layout cannot be shifted in place. With a
               // lookahead layout, both layouts must shift, or the slow path below runs.
               if (candidate != null) {
                  ScrollLayoutInfo lookahead = state.lookaheadLayoutInfo;
                  if (lookahead != null) {
                     ScrollLayoutInfo shiftedLookahead = lookahead.shiftedBy(shift);
                     if (shiftedLookahead != null) {
                        state.lookaheadLayoutInfo = shiftedLookahead;
                        shifted = candidate;
                     }
                  } else {
                     shifted = candidate;
                  }
               }

               if (shifted != null) {
                  // Applies the shifted layout and writes to placementInvalidator so that
                  // placement runs again.
                  state.applyLayoutInfo(shifted, state.hasLookaheadPassOccurred, true);
                  state.placementInvalidator.setValue(unit);
               } else {
                  ScrollPosition position = state.scrollPosition;
                  LazyListScrollState owner = position.state;
                  FloatStateHolder fraction = position.offsetFraction;
                  // Consumed pixels become a fraction of one item size, so 30 px with 120 px items
                  // adds 0.25. A zero item size adds nothing.
                  float fractionDelta = owner.itemSizeWithSpacing() != 0 ? (float) consumedInt / owner.itemSizeWithSpacing() : 0.0F;
                  fraction.setFloatValue(fraction.getFloatValue() + fractionDelta);
                  RemeasureHandle remeasurement = (RemeasureHandle) state.remeasurementState.getValue();
                  if (remeasurement != null) {
                     remeasurement.forceRemeasure();
                  }
               }

               // When clamped, the moved pixel count is returned: a 50 px request with 20 px of
               // room returns 20. Otherwise the original delta is returned.
               floatValue = (consumed ? Long.valueOf(consumedPx) : original).floatValue();
            }
            return floatValue;
         }
         default: {
            ItemCollector collector = (ItemCollector) value;
            SnapshotHandle snapshot = SnapshotHelpers.currentThreadSnapshot();
            if (snapshot != null) {
               readObserver = snapshot.getReadObserver();
            }
            // Reads made during addEntry are kept out of snapshot observation. The finally block
            // restores the previous snapshot and read observer even if addEntry throws.
            SnapshotHandle previous = SnapshotHelpers.makeCurrentNonObservable(snapshot);
            try {
               collector.addEntry(state.intervalContent);
            } finally {
               SnapshotHelpers.restoreNonObservable(snapshot, previous, readObserver);
            }
            return unit;
         }
      }
   }
}
