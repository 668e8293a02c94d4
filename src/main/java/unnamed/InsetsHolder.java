/*
 * Keeps rectangle arrays and inset values for ten single-bit type masks, 1 through 512, each
 * stored at the slot BaseNode.bitIndex gives for that bit. At construction the provider's primary
 * and secondary rect lists are copied into arrays. setInsets records a RectSource for every bit in
 * a mask, and applyInsets then hands those values to subclass callbacks, taking the first two from
 * the provider when unset. Subclasses must implement the system, status and build hooks; the
 * right, top and bottom hooks default to doing nothing.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public abstract class InsetsHolder
{
    public RectSource[] insets;
    public final InsetsProvider provider;
    public final Rect[][] primaryRects;
    public final Rect[][] secondaryRects;
    
    public InsetsHolder() {
        this(new InsetsProvider());
    }
    
    public InsetsHolder(final InsetsProvider provider) {
        this.primaryRects = new Rect[10][];
        this.secondaryRects = new Rect[10][];
        this.provider = provider;
        this.cacheRects(provider);
    }
    
    public void cacheRects(final InsetsProvider provider) {
        // Visits the masks 1, 2, 4, ... 512, ten in all; the loop stops once i shifts to 1024.
        for (int i = 1; i <= 512; i <<= 1) {
            final List<Rect> primaryRects = provider.compat.getPrimaryRects(i);
            final int bitIndex = BaseNode.bitIndex(i);
            this.primaryRects[bitIndex] = primaryRects.toArray(new Rect[primaryRects.size()]);
            // Mask 8 gets no secondary list, so that slot of secondaryRects stays null.
            if (i != 8) {
                final List<Rect> secondaryRects = provider.compat.getSecondaryRects(i);
                this.secondaryRects[bitIndex] = secondaryRects.toArray(new Rect[secondaryRects.size()]);
            }
        }
    }
    
    public void setInsets(final int n, final RectSource rectSource) {
        // The inset array is created lazily, so applyInsets does nothing until setInsets has been
        // called once.
        if (this.insets == null) {
            this.insets = new RectSource[10];
        }
        // Store the value under every type bit set in the mask
        for (int i = 1; i <= 512; i <<= 1) {
            // For n = 0x12, masks 2 and 16 both receive the same rectSource; bits above 512 are
            // never tested and are ignored.
            if ((n & i) != 0x0) {
                this.insets[BaseNode.bitIndex(i)] = rectSource;
            }
        }
    }
    
    public final void applyInsets() {
        if (this.insets != null) {
            RectSource firstInsets = this.insets[0];
            RectSource secondInsets = this.insets[1];
            final InsetsProvider provider = this.provider;
            // Missing values fall back to the provider's own insets
            if (secondInsets == null) {
                secondInsets = provider.compat.getInsetsAt(2);
            }
            if (firstInsets == null) {
                firstInsets = provider.compat.getInsetsAt(1);
            }
            // Once insets exist, onStatusInsets is called on every applyInsets with the union of
            // both values, even when neither was set and both came from the provider.
            this.onStatusInsets(RectSource.union(firstInsets, secondInsets));
            // Only masks 16, 32 and 64 are delivered beyond the union, each only when set; values
            // stored for other masks are not passed on here.
            final RectSource right = this.insets[BaseNode.bitIndex(16)];
            if (right != null) {
                this.onRightInsets(right);
            }
            final RectSource top = this.insets[BaseNode.bitIndex(32)];
            if (top != null) {
                this.onTopInsets(top);
            }
            final RectSource bottom = this.insets[BaseNode.bitIndex(64)];
            if (bottom != null) {
                this.onBottomInsets(bottom);
            }
        }
    }
    
    public abstract void onSystemInsets(final RectSource rectSource);
    
    public abstract void onStatusInsets(final RectSource rectSource);
    
    public void onRightInsets(final RectSource rectSource) {
    }
    
    public void onTopInsets(final RectSource rectSource) {
    }
    
    public void onBottomInsets(final RectSource rectSource) {
    }
    
    public abstract InsetsProvider buildInsets();
}
