// Stands in for Compose UI's ContentDataType under its short name; DataTypeValue is it (DataTypes holds the values).
package unnamed;

public interface SemanticContentType {
}
