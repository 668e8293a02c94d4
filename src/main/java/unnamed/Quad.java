/*
 * Tuple of four span-style holders, any of which may be null, compared and hashed member by
 * member.
 */
package unnamed;

public final class Quad {

    public final SpanStyleHolder first;

    public final SpanStyleHolder second;

    public final SpanStyleHolder third;

    public final SpanStyleHolder fourth;

    public Quad(SpanStyleHolder a, SpanStyleHolder b, SpanStyleHolder c, SpanStyleHolder d) {
        this.first = a;
        this.second = b;
        this.third = c;
        this.fourth = d;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || !(o instanceof Quad)) {
            return false;
        }
        Quad quad = (Quad) o;
        if (!Objects2.equal(this.first, quad.first) || !Objects2.equal(this.second, quad.second) || !Objects2.equal(this.third, quad.third) || !Objects2.equal(this.fourth, quad.fourth)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        SpanStyleHolder spanStyleHolder = this.first;
        int i = 0;
        // Folds left to right as ((h1*31+h2)*31+h3)*31+h4, with a null member counting as 0; for
        // example, hashes 1, 2, 3 and 4 give 1026*31+4 = 31810.
        int hashCode = (spanStyleHolder != null ? spanStyleHolder.hashCode() : 0) * 31;
        SpanStyleHolder spanStyleHolder2 = this.second;
        int hashCode2 = (hashCode + (spanStyleHolder2 != null ? spanStyleHolder2.hashCode() : 0)) * 31;
        SpanStyleHolder spanStyleHolder3 = this.third;
        int hashCode3 = (hashCode2 + (spanStyleHolder3 != null ? spanStyleHolder3.hashCode() : 0)) * 31;
        SpanStyleHolder spanStyleHolder4 = this.fourth;
        if (spanStyleHolder4 != null) {
            i = spanStyleHolder4.hashCode();
        }
        return hashCode3 + i;
    }
}
