/*
 * Tracking key "P20" for a timeline's share-link settings page. There is one key per timeline id,
 * and equality and hash depend only on timelineId.
 */
package unnamed;

/** 分享链接设置. */
public final class ShareLinkKey implements TrackingKey {
    public final String timelineId;
    /**
     * getClass() rejects a null timelineId with a NullPointerException.
     */
    public ShareLinkKey(String timelineId) { super(); timelineId.getClass(); this.timelineId = timelineId; }
    @Override
    public final String getKey() { return "P20"; }
    @Override
    public final boolean equals(Object other) { if(this == other){return true;}else if(!(other instanceof ShareLinkKey)){return false;}ShareLinkKey key = (ShareLinkKey)other; if(!Objects2.areEqual(this.timelineId, key.timelineId)){return false;} return true; }
    @Override
    public final int hashCode() { return this.timelineId.hashCode(); }
    @Override
    public final String toString() { return StringHelpers.join("ShareLinkSettings(timelineId=", timelineId, ")");}
}
