package unnamed;

import java.io.Serializable;

/**
 * An event AssetDataLoader posts on its executor: the code and data go to the loader's listener.
 */
public final class LoaderEvent implements Runnable {
    public final AssetDataLoader loader;
    public final int code;
    public final Serializable data;
    public final int kind;

    public LoaderEvent(AssetDataLoader loader, int code, Serializable data, int kind) {
        this.loader = loader;
        this.code = code;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((EventListener) loader.listener).emit(code, data);
    }
}
