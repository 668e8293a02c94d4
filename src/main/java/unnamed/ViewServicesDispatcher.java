/*
 * Function1 bound to one CoordinateMapper, whose kind chooses what invoke does. It can start a
 * text input session for a scope, run a task on the view's handler thread, or move focus.
 * Otherwise it returns one of the view's services: saved state registry, scroll capture flag,
 * input mode manager, text input service, keyboard controller, text toolbar or pointer icon
 * service.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class ViewServicesDispatcher implements Function1 {
    public final int kind;
    public final CoordinateMapper view;

    public ViewServicesDispatcher(CoordinateMapper coordinateMapper, int kind) {
        this.kind = kind;
        this.view = coordinateMapper;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        CoordinateMapper coordinateMapper = this.view;
        switch (this.kind) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) obj;
                // Kind 0 builds a new session on every call from the view, its text input service
                // and the given scope.
                return new PlatformTextInputSession(coordinateMapper, coordinateMapper.getTextInputService(), scope);
            }
            case 1: {
                ValueProvider valueProvider = (ValueProvider) obj;
                Handler handler = coordinateMapper.getHandler();
                // When the current thread's looper is the handler's looper, the task runs at once;
                // otherwise it is posted wrapped in a RunnableAction. With no handler the looper
                // side is null, so a thread without a looper runs the task directly, while a
                // looper thread neither runs nor posts it.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    valueProvider.provideValue();
                } else {
                    Handler handler2 = coordinateMapper.getHandler();
                    if (handler2 != null) {
                        handler2.post(new RunnableAction(0, valueProvider));
                    }
                }
                return unit;
            }
            case 2: {
                FocusRequest request = (FocusRequest) obj;
                FocusOwner focusOwner = coordinateMapper.getFocusOwner();
                ((FocusController) focusOwner).moveFocus(request.direction, false);
                return unit;
            }
            // Kinds 3 to 8 and any higher kind return a service read from the view at call time.
            case 3: {
                ComposeOwner owner = (ComposeOwner) obj;
                return coordinateMapper.getSavedStateRegistry();
            }
            case 4: {
                ComposeOwner owner = (ComposeOwner) obj;
                return coordinateMapper.getScrollCaptureInProgress();
            }
            case 5: {
                ComposeOwner owner = (ComposeOwner) obj;
                return coordinateMapper.getInputModeManager();
            }
            case 6: {
                ComposeOwner owner = (ComposeOwner) obj;
                return coordinateMapper.getTextInputService();
            }
            case 7: {
                ComposeOwner owner = (ComposeOwner) obj;
                return coordinateMapper.getSoftwareKeyboardController();
            }
            case 8: {
                ComposeOwner owner = (ComposeOwner) obj;
                return coordinateMapper.getTextToolbar();
            }
            default: {
                ComposeOwner owner = (ComposeOwner) obj;
                return coordinateMapper.getPointerIconService();
            }
        }
    }
}
