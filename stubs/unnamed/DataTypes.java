// Stands in for Compose UI's ContentDataType values: what kind of data a node holds, for autofill.
package unnamed;

public final class DataTypes {
    public static final DataTypeValue toggle = new DataTypeValue() {
        @Override
        public String toString() {
            return "ContentDataType.Toggle";
        }
    };

    public static final DataTypeValue text = new DataTypeValue() {
        @Override
        public String toString() {
            return "ContentDataType.Text";
        }
    };
    public static final DataTypeValue none = new DataTypeValue() {
        @Override
        public String toString() {
            return "ContentDataType.None";
        }
    };

    private DataTypes() {
    }
}
