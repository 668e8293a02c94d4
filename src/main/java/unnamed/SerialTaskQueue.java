/*
 * Holds an empty listener list, an active flag starting false, and a lock object created in the
 * constructor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class SerialTaskQueue {
  public final ArrayList listeners;
  public boolean active;

  public SerialTaskQueue(Executor executor, TaskListener listener) {
    executor.getClass();
    lock = new Object();
    this.listeners = new ArrayList();
  }

  public final Object lock;
}
