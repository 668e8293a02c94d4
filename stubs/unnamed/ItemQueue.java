// Stands in for a library type that its callers only make and hold; members come as callers need them.
package unnamed;

public class ItemQueue {
}
