// Stands in for an R8-merged static holder that MultiKindPolicy creates; no caller reads its members.
package unnamed;

public final class SharedHelper {
}
