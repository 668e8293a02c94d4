// Stands in for Compose UI's ViewTreeOwners: the view and the lifecycle owner it was attached with.
package unnamed;

import android.view.View;

public class ViewTreeOwners {
    public final View view;
    public final fy1 owner;

    public ViewTreeOwners(View view, fy1 owner) {
        this.view = view;
        this.owner = owner;
    }

    public fy1 lifecycleOwner() {
        return owner;
    }
}
