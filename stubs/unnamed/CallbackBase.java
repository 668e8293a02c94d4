// Stands in for a library's base type of a registered callback's record; callers use none of its members.
package unnamed;

public abstract class CallbackBase {
}
