/*
 * Holds one Environment2 channel. equals compares only that channel, by reference, and hashCode
 * folds the channel's hash with fixed constants, so equal instances hash alike. toString adds
 * fixed text after the channel.
 */
package unnamed;

public final class AndroidUpdateEnv {
    public final Environment2 channel;

    public AndroidUpdateEnv(Environment2 channel) {
        this.channel = channel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AndroidUpdateEnv)) {
            return false;
        }
        AndroidUpdateEnv androidUpdateEnv = (AndroidUpdateEnv) obj;
        return this.channel == androidUpdateEnv.channel;
    }

    @Override
    public final int hashCode() {
        return ((this.channel.hashCode() * 31 - 409534901) * 31 + 1975155590) * 31 - 1798786810;
    }

    @Override
    public final String toString() {
        return "AndroidUpdateEnv(channel=" + this.channel + ", variant=universal, currentVersion=2026.11.29.2.release, apiBaseUrl=https://updates.example)";
    }
}
