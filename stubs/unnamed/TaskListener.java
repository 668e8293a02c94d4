// Stands in for a library task queue's listener callback (handed to SerialTaskQueue).
package unnamed;

public interface TaskListener {
}
