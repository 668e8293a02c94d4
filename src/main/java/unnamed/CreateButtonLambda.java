/*
 * Renders a create button as a composable lambda. The composer and a changed mask come in, and the
 * button is emitted through ComposeUtils2.ImageLabel at full width. The label and the enabled flag
 * are read from the state cells on every run. The click handler is kept in a composer slot and is
 * rebuilt only when viewModel or repository changes or the slot is still empty. When composer.R
 * returns false, nothing is emitted and composer.U is called instead.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public final class CreateButtonLambda implements Invokable2 {
    /**
     * viewModel and repository are the only values that decide whether the stored click handler is
     * replaced; the seven state cells are passed to it but are not compared.
     */
    public final MembershipSyncController viewModel;
    public final AppState repository;
    public final MutableValueState creatingState;
    public final MutableValueState titleState;
    public final MutableValueState enabledState;
    public final MutableValueState forceState;
    public final MutableValueState selectedState;
    public final MutableValueState onClick;
    public final MutableValueState onDismiss;

    public CreateButtonLambda(
            AppState repository,
            MembershipSyncController viewModel,
            MutableValueState creatingState,
            MutableValueState titleState,
            MutableValueState enabledState,
            MutableValueState forceState,
            MutableValueState selectedState,
            MutableValueState onClick,
            MutableValueState onDismiss
    ) {
        this.viewModel = viewModel;
        this.repository = repository;
        this.creatingState = creatingState;
        this.titleState = titleState;
        this.enabledState = enabledState;
        this.forceState = forceState;
        this.selectedState = selectedState;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        ComposerBase composer = (ComposerBase) composerArg;
        int changed = (Integer) changedArg;

        // The first argument is bit 0 of changed, and the second is false only when the low two
        // bits equal 2; for example changed = 6 gives R(0, false), while changed = 5 gives R(1,
        // true).
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            MutableValueState creatingState = this.creatingState;
            String label;
            // creatingState is read here to pick one of two fixed labels, and again at the end of
            // the clickable check, so a single state value drives both the text and the disabled
            // state.
            if (((Boolean) creatingState.getValue()).booleanValue()) {
                label = "\u6b63\u5728\u521b\u5efa\u2026";
            } else {
                label = "\u521b\u5efa";
            }

            boolean clickable;
            // Clickable only when KotlinStringsHelpers.N0 is false for the title and either force is on or the
            // selection set is non-empty. It is never clickable while creating.
            clickable = !KotlinStringsHelpers.N0((String) this.titleState.getValue());
            // Trace: a title for which N0 is false, force false and an empty selection set gives
            // false; the same title with force true gives true before the creating check.
            if (clickable) {
                boolean hasForce =
                        ((Boolean) this.forceState.getValue()).booleanValue();

                if (!hasForce) {
                    boolean hasSelection =
                            !((Collection) (Set) this.selectedState.getValue()).isEmpty();
                    clickable = hasSelection;
                }
            }

            // Applied last, so a true creating state disables the button whatever the title, force
            // and selection say.
            clickable = clickable &&
                    !((Boolean) creatingState.getValue()).booleanValue();

            // The handler is rebuilt only when viewModel or repository changed or the slot is
            // still ComposerEmptyHolder.a. The state cells are not part of that key, so a cached handler keeps the
            // cells it was built with.
            boolean dependenciesChanged = composer.g(this.viewModel);
            // The compound |= always evaluates composer.i, so both keys are handed to the composer
            // on every run, not only when g reports no change.
            dependenciesChanged |= composer.i(this.repository);

            // M returns the value stored in the current slot; when a new handler is built, j0
            // stores it there so the next run reads it back through M.
            Object existing = composer.M();
            if (dependenciesChanged || existing == ComposerEmptyHolder.a) {
                CreateClickHandler callback = new CreateClickHandler(
                        this.repository,
                        this.viewModel,
                        creatingState,
                        this.titleState,
                        this.enabledState,
                        this.forceState,
                        this.selectedState,
                        this.onClick,
                        this.onDismiss
                );
                composer.j0(callback);
                existing = callback;
            }

            // existing is cast to NoArgLambda, so the slot must hold either the CreateClickHandler
            // written by j0 or a value of that type from an earlier run.
            ComposeUtils2.ImageLabel(
                    label,
                    (NoArgLambda) existing,
                    SizeModifierFunctions.b(EmptyModifierRef.a, 1.0F),
                    clickable,
                    null,
                    0L,
                    0L,
                    composer,
                    384,
                    112
            );
        } else {
            composer.U();
        }

        // Unit.a is returned on both the emit path and the skip path.
        return Unit.a;
    }
}
