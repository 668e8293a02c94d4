// Stands in for Compose runtime's ValueHolder (a composition local's provided value) under the app's name.
package unnamed;

public class ValueHolder {
    public Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
