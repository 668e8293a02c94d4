package unnamed;

import java.util.Collection;
import java.util.Set;

public final class CreateButtonLambda implements c61 {
    public final MembershipSyncController viewModel;
    public final AppState repository;
    public final zd2 creatingState;
    public final zd2 titleState;
    public final zd2 enabledState;
    public final zd2 forceState;
    public final zd2 selectedState;
    public final zd2 onClick;
    public final zd2 onDismiss;

    public CreateButtonLambda(
            AppState repository,
            MembershipSyncController viewModel,
            zd2 creatingState,
            zd2 titleState,
            zd2 enabledState,
            zd2 forceState,
            zd2 selectedState,
            zd2 onClick,
            zd2 onDismiss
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
        y61 composer = (y61) composerArg;
        int changed = (Integer) changedArg;

        // The low two bits of changed decide whether to draw. Otherwise composer.U runs.
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            zd2 creatingState = this.creatingState;
            String label;
            if (((Boolean) creatingState.getValue()).booleanValue()) {
                label = "\u6b63\u5728\u521b\u5efa\u2026";
            } else {
                label = "\u521b\u5efa";
            }

            boolean clickable;
            // Clickable only when ex3.N0 is false for the title and either force is on or the
            // selection set is non-empty. It is never clickable while creating.
            clickable = !ex3.N0((String) this.titleState.getValue());
            if (clickable) {
                boolean hasForce =
                        ((Boolean) this.forceState.getValue()).booleanValue();

                if (!hasForce) {
                    boolean hasSelection =
                            !((Collection) (Set) this.selectedState.getValue()).isEmpty();
                    clickable = hasSelection;
                }
            }

            clickable = clickable &&
                    !((Boolean) creatingState.getValue()).booleanValue();

            // The handler is rebuilt only when viewModel or repository changed or the slot is
            // still u60.a. The state cells are not part of that key, so a cached handler keeps the
            // cells it was built with.
            boolean dependenciesChanged = composer.g(this.viewModel);
            dependenciesChanged |= composer.i(this.repository);

            Object existing = composer.M();
            if (dependenciesChanged || existing == u60.a) {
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

            ComposeUtils2.ImageLabel(
                    label,
                    (n51) existing,
                    js3.b(m92.a, 1.0F),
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

        return Unit.a;
    }
}
