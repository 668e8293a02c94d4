// Stands in for a library object, named v70 in the app's files, that the app's lazy provider creates (kind 26); nothing reads its members.
package unnamed;

public final class v70 {
}
