/*
 * A ValueProvider bound to one mutable state, with an opcode that picks what a call does. Read
 * opcodes return the stored value or something built from it. Write opcodes set a fixed value or
 * flip the Boolean stored there, then return kotlin.Unit. Because the stored value is cast to the
 * type each opcode expects, the state must hold a type that matches the opcode.
 */
package unnamed;

import java.util.List;

public final class StateUpdater implements ValueProvider {

    public final int opcode;
    public final MutableState2 stateHolder;

    public StateUpdater(MutableState2 stateHolder, int opcode) {
        this.opcode = opcode;
        this.stateHolder = stateHolder;
    }

    @Override
    public Object provideValue() {
        switch (opcode) {
            case 0: {
                EditorState requiredData = (EditorState) stateHolder.getValue();
                // If the state holds null, the failure is reported; if those calls return, null is
                // returned to the caller.
                if (requiredData != null) {
                    return requiredData;
                }

                Check.fail("Required value was null.");
                ErrorReporter.report();
                return null;
            }
            case 1: {
                Object newValue = null;
                // Creates a fresh state when none is set, otherwise clears the current one.
                if ((AppState) stateHolder.getValue() == null) {
                    // One repository object fills every repository slot of the new state and
                    // supplies its clock, platform and location.
                    TimelineRepository2 repository = new TimelineRepository2();
                    newValue = new AppState(
                            repository,
                            repository,
                            repository,
                            repository,
                            repository,
                            repository,
                            repository,
                            repository,
                            repository,
                            repository,
                            repository,
                            repository.clock,
                            repository.platform,
                            repository,
                            null,
                            repository.platform,
                            null,
                            null,
                            null,
                            repository.location
                    );
                }

                stateHolder.setValue(newValue);
                break;
            }
            case 2: {
                stateHolder.setValue(null);
                break;
            }
            case 3: {
                stateHolder.setValue(null);
                break;
            }
            case 4: {
                ValueProvider invoker = (ValueProvider) stateHolder.getValue();
                // Runs the provider currently stored in the state, as case 5 does.
                invoker.provideValue();
                break;
            }
            case 5: {
                ValueProvider invoker = (ValueProvider) stateHolder.getValue();
                invoker.provideValue();
                break;
            }
            case 6: {
                EditorState form = (EditorState) stateHolder.getValue();
                Object formOrNull = form;
                if (form == null) {
                    Check.fail("Required value was null.");
                    ErrorReporter.report();
                }

                return formOrNull;
            }
            case 7: {
                // Returns null when there is no state holder.
                return stateHolder != null ? (List) stateHolder.getValue() : null;
            }
            case 8: {
                Boolean value = (Boolean) stateHolder.getValue();
                return value;
            }
            case 9: {
                stateHolder.setValue(true);
                break;
            }
            case 10: {
                stateHolder.setValue(false);
                break;
            }
            case 11: {
                // Flips the stored Boolean, as case 15 does.
                stateHolder.setValue(!((Boolean) stateHolder.getValue()));
                break;
            }
            case 12: {
                OneArgFunction valueToSet = (OneArgFunction) stateHolder.getValue();
                return new GroupReader(valueToSet);
            }
            case 13: {
                ValueProvider providerFactory = (ValueProvider) stateHolder.getValue();
                // Calls the factory stored in the state and returns the provider it builds.
                LazyItemProvider itemProvider = (LazyItemProvider) providerFactory.provideValue();
                return itemProvider;
            }
            case 14: {
                OneArgFunction viewModel = (OneArgFunction) stateHolder.getValue();
                return new ReaderWrapper(viewModel);
            }
            case 15: {
                boolean current = ((Boolean) stateHolder.getValue()).booleanValue();
                stateHolder.setValue(!current);
                break;
            }
            case 16: {
                stateHolder.setValue(false);
                break;
            }
            case 17: {
                stateHolder.setValue(true);
                break;
            }
            case 18: {
                stateHolder.setValue(true);
                break;
            }
            case 19: {
                stateHolder.setValue(null);
                break;
            }
            case 20: {
                stateHolder.setValue(false);
                break;
            }
            case 21: {
                stateHolder.setValue((Object) null);
                break;
            }
            case 22: {
                stateHolder.setValue((Object) null);
                break;
            }
            case 23: {
                stateHolder.setValue((Object) null);
                break;
            }
            case 24:
                stateHolder.setValue(Boolean.FALSE);
                break;
            case 25: {
                stateHolder.setValue(Boolean.FALSE);
                break;
            }
            case 26: {
                stateHolder.setValue(Boolean.FALSE);
                break;
            }
            case 27: {
                stateHolder.setValue((Object) null);
                break;
            }
            case 28: {
                stateHolder.setValue((Object) null);
                break;
            }
            default: {
                // Any opcode outside 0 to 28 sets the state to false.
                stateHolder.setValue(Boolean.FALSE);
                break;
            }
        }
        // Write cases break here and return Unit.
        return kotlin.Unit.INSTANCE;
    }
}
