// Stands in for Ktor's ObjectPool under the name ResourcePool: getValue borrows an instance, setValue gives one back.
package unnamed;

public interface ResourcePool {
    Object getValue();

    void setValue(Object instance);

    void release();
}
