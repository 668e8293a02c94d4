/*
 * A LoadException whose message puts a fixed label before the cause's message, and which keeps the
 * cause.
 */
package unnamed;

public final class NetworkException2 extends LoadException {
    public NetworkException2(Exception error) {
        super(Utils.concat("网络不可用：", error.getMessage()), error);
    }
}
