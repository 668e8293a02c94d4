/*
 * Contract for converting a value on its own, or with a ResolveContext.
 */
package unnamed;

public interface ValueResolver {

   Object mapValue(Object value);

   Object resolve(ResolveContext context, Object value);
}
