// Stands in for Compose UI's posted lifecycle registration: run on the view's thread, it attaches the host to the lifecycle.
package unnamed;

public final class PostedAttach implements Runnable {
    public final int kind;
    public final CompositionHost host;
    public final JobHolder lifecycle;

    public PostedAttach(int kind, CompositionHost host, JobHolder lifecycle) {
        this.kind = kind;
        this.host = host;
        this.lifecycle = lifecycle;
    }

    @Override
    public void run() {
        if (!host.disposed && host.lifecycle == null) {
            host.lifecycle = lifecycle;
            lifecycle.addObserver(host);
        }
    }
}
