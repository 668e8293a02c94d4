/*
 * A two-argument function that switches on kind. Kinds 0 and 1 emit one layout node through
 * Composer2, set its policy, owner, key hash and modifier, and call delegate as its content. They
 * differ only in the modifier: kind 0 uses one built from defaultCornerRadius over NoopModifier,
 * and kind 1 uses a weight of 1 with a 16 or 24 dp size. Any other kind treats the first argument
 * as a ListSaver, validates the list that delegate returns, and hands back a copy or null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ParameterizedLambda implements Lambda2 {

    public final int kind;
    public final Lambda2 delegate;

    public ParameterizedLambda(int kind, Lambda2 delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object arg, Object changedArg) {
        // Shared by both composable kinds; createNode uses it only while the composer is
        // inserting.
        NodeFactory factory = UiNode.FACTORY;
        switch (kind) {
            case 0: {
                Composer2 composer = (Composer2) arg;
                int changed = (Integer) changedArg;
                // Passes bit 0 of changed and whether its low two bits differ from 2. Changed 2
                // gives (0, false) and changed 3 gives (1, true). When shouldExecute returns
                // false, the group is skipped.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ChainableModifier sizedModifier = ComposeUtils.modifierFor(NoopModifier.INSTANCE, ComposeHelpersKt.defaultCornerRadius);
                    HorizontalBias verticalAlignment = ElementKey.center;
                    ChainableModifier modifierThen = sizedModifier.then(new DataNodeElement(verticalAlignment));
                    BooleanState flags = ComposeRunner.remember(Alignments.TOP_START, false);
                    // The long compositionKey is folded to an int with Long.hashCode before it is
                    // set on the node.
                    int keyHash = Long.hashCode(composer.compositionKey);
                    ComposeOwner localCompositionContext = composer.compositionContext();
                    ChainableModifier modifier = ComposeUtils.layoutNode(composer, modifierThen);
                    CompositionHolder.DEFAULT.getClass();
                    composer.startRestartGroup();
                    // A node is created only during insertion; otherwise the composer skips to the
                    // group end. The setters below run on both paths.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    ComposeUtils3.updateIfChanged(NodeSetters.setPolicy, composer, flags);
                    ComposeUtils3.updateIfChanged(NodeSetters.setOwner, composer, localCompositionContext);
                    ComposeUtils3.updateIfChanged(NodeSetters.setKeyHash, composer, Integer.valueOf(keyHash));
                    // sideEffectInit sits between the key hash setter and the modifier setter, so
                    // the modifier is set last, just before the content runs.
                    ComposeUtils3.sideEffectInit(composer);
                    ComposeUtils3.updateIfChanged(NodeSetters.setModifier, composer, modifier);
                    // The content always receives changed 0, not the caller's flags.
                    this.delegate.invoke(composer, 0);
                    // Closes the group opened by startRestartGroup; every executed path must reach
                    // it.
                    composer.endGroupFlag(true);
                } else {
                    composer.skipCurrentGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                Composer2 composer2 = (Composer2) arg;
                int changed2 = (Integer) changedArg;
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    // The size is 16 dp while IconSizeState holds true and 24 dp otherwise, read
                    // each time this runs.
                    ChainableModifier weightedModifier = ComposeUtils.modifierFor(new WeightModifier(1.0f, false), ComposeUtils.dp(((Boolean) IconSizeState.state.getValue()).booleanValue() ? 16.0f : 24.0f));
                    HorizontalBias verticalAlignment2 = ElementKey.center;
                    ChainableModifier modifierThen2 = weightedModifier.then(new DataNodeElement(verticalAlignment2));
                    BooleanState flags2 = ComposeRunner.remember(Alignments.TOP_START, false);
                    int keyHash2 = Long.hashCode(composer2.compositionKey);
                    ComposeOwner localCompositionContext2 = composer2.compositionContext();
                    ChainableModifier modifier2 = ComposeUtils.layoutNode(composer2, modifierThen2);
                    CompositionHolder.DEFAULT.getClass();
                    composer2.startRestartGroup();
                    if (composer2.inserting) {
                        composer2.createNode(factory);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    ComposeUtils3.updateIfChanged(NodeSetters.setPolicy, composer2, flags2);
                    ComposeUtils3.updateIfChanged(NodeSetters.setOwner, composer2, localCompositionContext2);
                    ComposeUtils3.updateIfChanged(NodeSetters.setKeyHash, composer2, Integer.valueOf(keyHash2));
                    ComposeUtils3.sideEffectInit(composer2);
                    ComposeUtils3.updateIfChanged(NodeSetters.setModifier, composer2, modifier2);
                    this.delegate.invoke(composer2, 0);
                    composer2.endGroupFlag(true);
                } else {
                    composer2.skipCurrentGroup();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                ListSaver listSaver = (ListSaver) arg;
                // changedArg is forwarded untouched to the delegate, which must return a List.
                List list = (List) this.delegate.invoke(listSaver, changedArg);
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    Object item = list.get(index);
                    // Null items skip validation, and a null validator accepts every item. A
                    // rejected item at index 2 throws with the message item at index 2 can't be
                    // saved, followed by the item.
                    if (item != null) {
                        ItemValidator validator = listSaver.validator;
                        if (validator != null && !validator.matches(item)) {
                            String message = "item at index " + index + " can't be saved: " + item;
                            throw new IllegalArgumentException(message);
                        }
                    }
                }
                // An empty list saves as null. A non-empty one is copied into a new ArrayList, so
                // later changes to the source list do not reach the saved value.
                return !list.isEmpty() ? new ArrayList<>(list) : null;
            }
        }
    }
}
