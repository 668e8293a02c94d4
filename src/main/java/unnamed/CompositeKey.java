/*
 * A key made of four final parts. Two keys are equal when all four parts are equal in order, and
 * hashCode mixes the same four parts.
 */
package unnamed;

public final class CompositeKey {

    public final SingletonBase first;

    public final UiHelpers second;

    public final DelayHelper third;

    public final CommonCodecUtils fourth;

    public CompositeKey(SingletonBase first, UiHelpers second, DelayHelper third, CommonCodecUtils fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CompositeKey) {
                CompositeKey otherKey = (CompositeKey) other;
                return this.first.equals(otherKey.first) 
                    && this.second.equals(otherKey.second) 
                    && this.third.equals(otherKey.third) 
                    && this.fourth.equals(otherKey.fourth);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the parts as ((h1*31 + h2)*31 + h3)*31 + h4, with int overflow wrapping. For
        // example, part hashes 1, 2, 3 and 4 give 31810. Every part must be non-null, because each
        // one is dereferenced here and in equals.
        int hash = this.first.hashCode() * 31;
        hash = (hash + this.second.hashCode()) * 31;
        hash = (hash + this.third.hashCode()) * 31;
        return hash + this.fourth.hashCode();
    }
}
