/*
 * Accumulates a hash: it starts at 1, and for each appended value it multiplies by HASH_FACTOR and
 * adds that value's hash, with null adding 0.
 */
package auth.signin;

public class HashCodeBuilder {
    static int HASH_FACTOR = 31;
    private int hashValue;

    public HashCodeBuilder() {
        this.hashValue = 1;
    }

    public HashCodeBuilder append(Object obj) {
        this.hashValue = (this.hashValue * HASH_FACTOR) + (obj == null ? 0 : obj.hashCode());
        return this;
    }

    public final HashCodeBuilder appendBoolean(boolean z) {
        // Example: starting from 1, appendBoolean(true) then appendBoolean(false) gives
        // (1*31+1)*31+0 = 992.
        this.hashValue = (this.hashValue * HASH_FACTOR) + (z ? 1 : 0);
        return this;
    }

    public int toHashCode() {
        return this.hashValue;
    }
}
