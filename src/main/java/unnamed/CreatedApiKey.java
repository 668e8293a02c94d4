/*
 * Immutable pair of a newly created ApiKey and its secret string, with value equality over both
 * fields.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.ApiKey;

public final class CreatedApiKey  {
    /** 新建的密钥. */
    public final ApiKey key;
    public final String secret;

    public CreatedApiKey(ApiKey key, String secret) {
        super();
        // getClass() makes a null key or secret fail here with a NullPointerException.
        key.getClass();
        secret.getClass();
        this.key = key;
        this.secret = secret;
    }

    @Override
    public final boolean equals(Object other) {if(this == other){return true;}else if(!(other instanceof CreatedApiKey)){return false;}CreatedApiKey created = (CreatedApiKey)other; if(!Objects2.areEqual(this.key, created.key)){return false;}else if(!Objects2.areEqual(this.secret, created.secret)){return false;} return true; }

    @Override
    public final int hashCode() { return this.secret.hashCode() + this.key.hashCode() * 31; }

    @Override
    public final String toString() {return "CreatedApiKey(key=" + this.key + ", secret=" + this.secret + ")";}
}
