// Stands in for Compose UI's DelegatableNode: a modifier node that sits in a layout node's chain.
package unnamed;

public interface BaseCallbacks {
}
