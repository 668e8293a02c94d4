// Stands in for kotlinx.serialization's JsonPrimitive: a literal or null.
package unnamed;

public abstract class JsonPrimitive extends JsonScalar {
}
