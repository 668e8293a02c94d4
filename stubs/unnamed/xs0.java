// Stands in for kotlinx.serialization's EnumSerializer under the app's name xs0.
package unnamed;

public class xs0 extends EnumSerializer {
    public xs0(String serialName, Enum[] values) {
        super(serialName, values);
    }
}
