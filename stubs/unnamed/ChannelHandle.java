// Stands in for kotlinx.coroutines' BufferedChannel under the app's name: so far only the context its undelivered elements are reported in.
package unnamed;

public class ChannelHandle {
    public final Object context;

    public ChannelHandle(Object context) {
        this.context = context;
    }
}
