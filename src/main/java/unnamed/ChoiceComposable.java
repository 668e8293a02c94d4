/*
 * Adapts AccountScreens.showMembershipSection to a two-argument function. invoke casts the first
 * argument to Composer, requires the second to be a non-null Integer, and passes the stored
 * options, onSelect and content along.
 */
package unnamed;

public final class ChoiceComposable implements Lambda2 {
  public final int mode;

  public final MeUiState options;
  public final ValueProvider onSelect;
  public final TwoArgFunction content;

  public ChoiceComposable(final MeUiState options, final ValueProvider onSelect, final TwoArgFunction content, final int flags, final int mode) {
    this.mode = mode;

    this.options = options;
    this.onSelect = onSelect;
    this.content = content;
  }

  @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
    final Composer composer = (Composer) composerArg;
    ((Integer) changedArg).getClass();
    switch (mode) {
      case 0 -> {
        // The caller's changed value is not forwarded; the flags are recomputed from 9 on each
        // call.
        AccountScreens.showMembershipSection(this.options, this.onSelect, this.content, composer, StateFactory.updateChangedFlags(9));
        return UnitValue.INSTANCE;
      }
      default -> {
        AccountScreens.showMembershipSection(this.options, this.onSelect, this.content, composer, StateFactory.updateChangedFlags(9));
        return UnitValue.INSTANCE;
      }
    }
  }
}
