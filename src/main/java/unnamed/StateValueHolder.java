/*
 * Reads a value for one content key, with behaviour chosen by kind. Kind 0 treats state as a
 * StateOwner and answers for DerivedStateKeys.derivedState; any other kind treats state as a
 * MutableState and answers for SlotKeys.contentSlot. Only kind 1 creates its state in the
 * constructor; for other kinds state stays null unless assigned from outside.
 */
package unnamed;

public final class StateValueHolder extends ErrorLogger
{
    public final int kind;
    public Object state;
    
    public StateValueHolder(final int kind) {
        this.kind = kind;
        if (kind != 1) {
            return;
        }
        this.state = StateFactory.createState(null);
    }
    
    @Override
    public final boolean matches(final ContentHolder contentHolder) {
        switch (this.kind) {
            default: {
                return contentHolder == SlotKeys.contentSlot;
            }
            case 0: {
                ((StateOwner)this.state).getClass();
                return contentHolder == DerivedStateKeys.derivedState;
            }
        }
    }
    
    @Override
    public final Object readValue(final ContentHolder contentHolder) {
        switch (this.kind) {
            default: {
                if (contentHolder != SlotKeys.contentSlot) {
                    // A key other than the expected slot fails the precondition before the state
                    // is read; the same rule holds for kind 0 below.
                    Precondition.fail("Check failed.");
                }
                final Object value = ((MutableState)this.state).getValue();
                return (value == null) ? null : value;
            }
            case 0: {
                ((StateOwner)this.state).getClass();
                if (contentHolder != DerivedStateKeys.derivedState) {
                    Precondition.fail("Check failed.");
                }
                return ((StateOwner)this.state).stateHolder.getValue();
            }
        }
    }
}
