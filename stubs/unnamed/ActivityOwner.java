// Stands in for androidx.activity's owner side of ComponentActivity: the activity as the owner of its UI state.
package unnamed;

public interface ActivityOwner {
}
