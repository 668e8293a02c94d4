/*
 * A two-argument composable function that stores the arguments of one of two screens and draws
 * that screen when invoke3 is called. The constructor sets kind: the moment-form constructor gives
 * 0 and the item-list constructor gives 1. The same fields hold different values for each kind, so
 * their types depend on kind and are cast back in invoke3. invoke3 takes only the Composer from
 * its arguments and computes its own change flags.
 */
package unnamed;

import java.util.ArrayList;

public final class DispatchFunction22 implements TwoArgFunction {

    public final Object primary;
    /**
     * Set only to 0 or 1 by the two constructors; it decides how every other field is read.
     */
    public final int kind;
    public final Object itemIndexState;
    public final TwoArgFunction groupHeader;
    public final OneArgFunction groupSubHeader;
    /**
     * Holds the message callback for kind 0 and the modifier for kind 1.
     */
    public final Object modifier;
    /**
     * Holds the retry trigger for kind 0 and the message content for kind 1.
     */
    public final FunctionMarker content;

    public DispatchFunction22(MomentEdit screenType, MomentEditUiState viewMode, OneArgFunction actions, TwoArgFunction onBack, TwoArgFunction retryTrigger, OneArgFunction messageFlow, int flags) {
        this.kind = 0;
        this.primary = screenType;
        this.itemIndexState = viewMode;
        this.groupSubHeader = actions;
        this.groupHeader = onBack;
        this.content = retryTrigger;
        this.modifier = messageFlow;
    }

    public DispatchFunction22(ArrayList emptyFilter, DragState filtered, TwoArgFunction baseList, OneArgFunction onAction, ChainableModifier titleRes, ComposeLambda msgRes, int flags) {
        this.kind = 1;
        this.primary = emptyFilter;
        this.itemIndexState = filtered;
        this.groupHeader = baseList;
        this.groupSubHeader = onAction;
        this.content = msgRes;
        this.modifier = titleRes;
    }

    @Override
    public Object invoke3(Object composerArg, Object changed) {
        switch (kind) {
            case 0: {
                MomentEdit value = (MomentEdit) primary;
                MomentEditUiState value2 = (MomentEditUiState) itemIndexState;
                Composer composer = (Composer) composerArg;
                // The flags are derived from a fixed constant, not from the changed argument.
                int stateValue = (StateFactory.updateFlags(65));
                ComposeUtils2.MomentFormContent(value, value2, groupSubHeader, groupHeader, (TwoArgFunction) content, (OneArgFunction) modifier, composer, stateValue);
                return kotlin.Unit.INSTANCE;
            }
        }

        // Every kind other than 0 falls through to the list screen; only kind 1 can reach it
        // through the constructors.
        ArrayList value = (ArrayList) primary;
        DragState itemFlagsContainer = (DragState) itemIndexState;
        Composer composer = (Composer) composerArg;
        int stateValue = (StateFactory.updateFlags(3457));
        EmptyInts.ItemList(value, itemFlagsContainer, groupHeader, groupSubHeader, (ChainableModifier) modifier, (ComposeLambda) content, composer, stateValue);
        return kotlin.Unit.INSTANCE;
    }
}
