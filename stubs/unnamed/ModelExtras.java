// Stands in for androidx.lifecycle's CreationExtras: what a view model is created with besides its class, by key.
package unnamed;

import java.util.LinkedHashMap;

public abstract class ModelExtras {
    public final LinkedHashMap map = new LinkedHashMap();
}
