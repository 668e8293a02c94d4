// Stands in for androidx.lifecycle's viewModelScope: a supervisor scope on the main thread that clearing the model cancels.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

public final class ViewModelScope implements AppCoroutineScope, ScopeHandle, TaskScope, AutoCloseable {
    static final String KEY = "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY";
    public final CoroutineContext context;

    public ViewModelScope() {
        this.context = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate());
    }

    /** The model's scope, made on first use. */
    public static ViewModelScope of(MapBase model) {
        return model.getOrAddCloseable(KEY, ViewModelScope::new);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    public ViewModelScope getScope() {
        return this;
    }

    @Override
    public void close() {
        JobKt.cancel(context, null);
    }
}
