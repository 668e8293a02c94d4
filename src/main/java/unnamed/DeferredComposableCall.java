/*
 * Captures up to five arguments and a variant code, then replays one composable for that variant
 * when invoke3 receives a Composer. Variant 0 calls the stored ComposableLambda2 directly, and 1
 * and 2 call fixed scrollable-content and container functions. Variant 3 calls
 * AccountScreens.showSyncDeviceCard, and every other code calls Checks.showDeviceList. The two
 * typed constructors fix the code at 3 or 4, the generic one takes it from its caller, and the
 * last one fixes 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Restartable call of one of several composables; the variant selects which one is invoked.
 */
public final class DeferredComposableCall implements TwoArgFunction {
    /**
     * magicNumber picks the switch branch; previousValue holds changed flags for variants 0 to 2
     * but an ordinary int argument for variants 3 and 4.
     */
    public final int magicNumber, previousValue;
    /**
     * callee is the lambda to run, or the PlanSession for variants 3 and 4; each branch casts
     * these fields, so their types must match the chosen variant or invoke3 throws
     * ClassCastException.
     */
    public final Object callee, arg1, arg2, arg3, arg4;

    public DeferredComposableCall(PlanSession device, String arg1, int arg2, String arg3, ArrayList arg4, ValueProvider arg5, int arg6) {
        this.magicNumber = 3;
        this.callee = device;
        this.arg1 = arg1;
        // This int is forwarded as the third argument of showSyncDeviceCard rather than used as
        // flags.
        this.previousValue = arg2;
        this.arg2 = arg3;
        this.arg3 = arg4;
        this.arg4 = arg5;
    }

    public DeferredComposableCall(PlanSession device, List arg1, String arg2, ChainableModifier arg3, ValueProvider arg4, int arg5, int arg6) {
        this.magicNumber = 4;
        this.callee = device;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        // previousValue comes from arg6 and becomes the last argument of showDeviceList.
        this.previousValue = arg6;
    }

    /**
     * Only this constructor can produce variants 1 and 2, since the caller chooses magicNumber.
     */
    public DeferredComposableCall(Object arg1, Object arg2, Object arg3, Object arg4, ComposableLambda2 callee, int previousValue, int magicNumber) {
        this.magicNumber = magicNumber;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.callee = callee;
        this.previousValue = previousValue;
    }

    public DeferredComposableCall(ComposableLambda2 callee, Object arg1, Object arg2, Object arg3, Object arg4, int previousValue) {
        this.magicNumber = 0;
        this.callee = callee;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.previousValue = previousValue;
    }

    @Override // unnamed.TwoArgFunction
    public final Object invoke3(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int changed;
        int key = this.magicNumber;
        int previousValue = this.previousValue;
        Object arg4 = this.arg4;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        Object callee = this.callee;
        switch (key) {
            case 0: {
                ComposableLambda2 lambda = (ComposableLambda2) callee;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // This branch sets bit 0 on the result of updateChangedFlags, whereas branches 1
                // and 2 set it on the input.
                changed = StateFactory.updateChangedFlags(previousValue) | 1;
                lambda.invoke(arg1, arg2, arg3, arg4, composer, changed);
                return unit;
            }
            case 1: {
                ChainableModifier modifier = (ChainableModifier) arg1;
                Alignment alignment = (Alignment) arg2;
                Arranger arranger = (Arranger) arg3;
                CallbackRegistry registry = (CallbackRegistry) arg4;
                ComposableLambda2 lambda = (ComposableLambda2) callee;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                CommonCodecUtils.RenderScrollableContent(modifier, alignment, arranger, registry, lambda, composer, StateFactory.updateChangedFlags(previousValue | 1));
                return unit;
            }
            case 2: {
                Modifiers modifiers = (Modifiers) arg1;
                DefaultSpec2 spec = (DefaultSpec2) arg2;
                ShapeSet shapes = (ShapeSet) arg3;
                Typography typography = (Typography) arg4;
                ComposableLambda2 lambda = (ComposableLambda2) callee;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ContainerHost.drawContainer(modifiers, spec, shapes, typography, lambda, composer, StateFactory.updateChangedFlags(previousValue | 1));
                return unit;
            }
            case 3: {
                PlanSession device = (PlanSession) callee;
                String title = (String) arg1;
                String subtitle = (String) arg2;
                ArrayList items = (ArrayList) arg3;
                ValueProvider provider = (ValueProvider) arg4;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The changed flags here are always updateChangedFlags(1), independent of any
                // stored value.
                AccountScreens.showSyncDeviceCard(device, title, previousValue, subtitle, items, provider, composer, StateFactory.updateChangedFlags(1));
                return unit;
            }
            // Reached for variant 4 and for any code outside 0 to 3.
            default: {
                PlanSession device = (PlanSession) callee;
                List items = (List) arg1;
                String text = (String) arg2;
                ChainableModifier modifier = (ChainableModifier) arg3;
                ValueProvider provider = (ValueProvider) arg4;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                Checks.showDeviceList(device, items, text, modifier, provider, composer, StateFactory.updateChangedFlags(1), previousValue);
                return unit;
            }
        }
    }
}
