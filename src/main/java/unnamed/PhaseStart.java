/*
 * List entry marking the start of a phase, keyed by "p" plus the phase id. Equality and hashing
 * use both the phase and the optional line phase.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.Phase;

public final class PhaseStart implements KeyedEntry {
    public final Phase phase;
    public final Phase linePhase;
    public final String key;

    public PhaseStart(Phase phase, Phase linePhase) {
        this.phase = phase;
        this.linePhase = linePhase;
        // The key is built once here, so two entries whose phases share an id get the same key
        // even when equals says they differ.
        this.key = Utils.concat("p", phase.id);
    }

    @Override
    public final Phase getLinePhase() {
        return this.linePhase;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhaseStart)) {
            return false;
        }
        PhaseStart that = (PhaseStart) other;
        if (!Objects2.areEqual(this.phase, that.phase)) {
            return false;
        }
        return Objects2.areEqual(this.linePhase, that.linePhase);
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        // phase must be non-null, while a null linePhase adds 0 to the hash.
        int result = this.phase.hashCode() * 31;
        if (this.linePhase == null) {
            return result + 0;
        }
        return result + this.linePhase.hashCode();
    }

    @Override
    public final String toString() {
        return "PhaseStart(phase=" + this.phase + ", linePhase=" + this.linePhase + ")";
    }
}
