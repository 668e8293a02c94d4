/*
 * Lists three failure categories: network, server and a full disk.
 */
package unnamed;

public enum ErrorType {
  NETWORK,
  SERVER,
  DISK_FULL;
}
