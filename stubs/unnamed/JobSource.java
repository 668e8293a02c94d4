// Stands in for kotlinx.coroutines' channel handler holder: key is the onUndeliveredElement function.
package unnamed;

public class JobSource {
    public final Object key;

    public JobSource(Object key) {
        this.key = key;
    }
}
