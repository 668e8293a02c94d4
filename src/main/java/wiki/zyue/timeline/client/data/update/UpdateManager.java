package wiki.zyue.timeline.client.data.update;

import unnamed.EventFlow;

/**
 * The platform's self-update engine as the app sees it: a stream of its events (install requests,
 * install results) for the UI to act on.
 */
public interface UpdateManager {
    EventFlow getEvents();
}
