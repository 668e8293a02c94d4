/*
 * Marks a Disposable that represents a task and adds no members.
 */
package unnamed;

public interface TaskHandle extends Disposable {
}
