// Stands in for Compose foundation's clickable node base: the click, its label and role, and the press interactions it
// reports to the interaction source. The stand-in delivers clicks through ClickElement, so no pointer or key event
// reaches these hooks unless a caller sends one.
package unnamed;

import android.view.KeyEvent;
import java.util.ArrayList;

public abstract class ClickableNodeBase extends ModifierNode2 {
    public InteractionEmitter interactionSource;
    public IndicationNodeFactory indicationFactory;
    public boolean indicationCreated;
    public boolean enabled;
    public String onClickLabel;
    public SemanticsRole role;
    public ValueProvider onClick;
    public PressStart pressInteraction;
    /** Whether presses are tracked (gestureState and the tracking node); off unless a subclass turns it on. */
    public boolean tracking;
    public TrackingNode tracker;
    public String gestureState = "idle";
    public final ArrayList<ModifierNode2> delegates = new ArrayList<>();
    /** The indication's node once one is made; the stand-in draws no indication, so it makes none. */
    public IndicationNode indicationNode;
    /** Whether the indication waits for the first event: in the stand-in it always does. */
    public boolean lazyIndication = true;

    public ClickableNodeBase(InteractionEmitter interactionSource, IndicationNodeFactory indicationFactory, boolean indicationCreated,
            boolean enabled, String onClickLabel, SemanticsRole role, ValueProvider onClick) {
        update(interactionSource, indicationFactory, indicationCreated, enabled, onClickLabel, role, onClick);
    }

    public final void update(InteractionEmitter interactionSource, IndicationNodeFactory indicationFactory, boolean indicationCreated,
            boolean enabled, String onClickLabel, SemanticsRole role, ValueProvider onClick) {
        this.interactionSource = interactionSource;
        this.indicationFactory = indicationFactory;
        this.indicationCreated = indicationCreated;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    public boolean onKeyPreview(KeyEvent event) {
        return false;
    }

    public void onKeyUp(KeyEvent event) {
    }

    public void onCancel() {
    }

    public void onSyncEvent(ItemCache event, Dispatchers2 pass) {
    }

    public void onPointerEvent(TouchEventState event, Dispatchers2 pass, long bounds) {
    }

    public void applySemantics(SemanticsConfig config) {
    }

    public final void invokeOnClick() {
        if (enabled && onClick != null) {
            onClick.provideValue();
        }
    }

    /** The indication is made once, on the first event, when there is an interaction source to show. */
    public final void initIndicationIfNeeded() {
        if (!indicationCreated && interactionSource != null && indicationFactory != null) {
            indicationCreated = true;
        }
    }

    public final void delegate(ModifierNode2 node) {
        node.parent = this;
        delegates.add(node);
    }

    public final void undelegate(IndicationNode node) {
        delegates.remove(node);
    }

    public void onTrackedPress(TrackedPointer pointer) {
        press(pointer.position);
    }

    public void onPointerWaiting(Sample pointer) {
        press(pointer.position);
    }

    public void onRecognized(long position, boolean sync) {
        release();
    }

    public void onGestureCancelled(boolean sync) {
        release();
    }

    /** How far beyond its bounds a pointer may go and still count; the stand-in has no minimum touch target. */
    public long extendedTouchPadding(long bounds) {
        return 0L;
    }

    private void press(long position) {
        release();
        PressStart press = new PressStart(position);
        pressInteraction = press;
        if (interactionSource != null) {
            interactionSource.tryEmit(press);
        }
    }

    private void release() {
        PressStart press = pressInteraction;
        if (press != null && interactionSource != null) {
            interactionSource.tryEmit(new PressRelease(press));
        }
        pressInteraction = null;
    }
}
