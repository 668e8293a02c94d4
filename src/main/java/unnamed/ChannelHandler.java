/*
 * Adds two callbacks to BaseHandler: argument-less onReady, and onMessage receiving an ItemCache
 * and a Dispatchers2.
 */
package unnamed;

public interface ChannelHandler extends BaseHandler {
    void onReady();

    void onMessage(ItemCache itemCache, Dispatchers2 dispatchers2);
}
