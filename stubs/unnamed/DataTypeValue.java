// Stands in for Compose UI's ContentDataType: what kind of data a node holds, for autofill (DataTypes holds the values).
package unnamed;

public interface DataTypeValue extends SemanticContentType {
}
