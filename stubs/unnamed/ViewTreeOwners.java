// Stands in for Compose UI's ViewTreeOwners: the view and the lifecycle owner it was attached with.
package unnamed;

import android.view.View;

public class ViewTreeOwners {
    public final View view;
    public final LifecycleOwnerRef owner;

    public ViewTreeOwners(View view, LifecycleOwnerRef owner) {
        this.view = view;
        this.owner = owner;
    }

    public LifecycleOwnerRef lifecycleOwner() {
        return owner;
    }
}
