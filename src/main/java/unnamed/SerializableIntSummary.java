/*
 * Random source with no state of its own. nextBits, nextInt2, nextLong2, nextDouble2 and
 * nextLongBelow1000 forward to the shared AbstractRandom.platformRandom instance.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableIntSummary extends AbstractRandom implements Serializable {
    @Override
      public final int nextBits(int bitCount) {
            // Every instance draws from the same shared generator, so nothing about the sequence
            // is stored or serialized here.
            return AbstractRandom.platformRandom.nextBits(bitCount);
      }

      @Override
      public final double nextDouble2() {
            return AbstractRandom.platformRandom.nextDouble2();
      }

      @Override
      public final int nextInt2() {
            return AbstractRandom.platformRandom.nextInt2();
      }

      @Override
      public final int nextIntBounded(int bound) {
            throw null;
      }

      @Override
      public final long nextLong2() {
            return AbstractRandom.platformRandom.nextLong2();
      }

      @Override
      public final long nextBoundedLong() {
            throw null;
      }

      @Override
      public final long nextLongBelow1000() {
            return AbstractRandom.platformRandom.nextLongBelow1000();
      }

      public SerializableIntSummary() {
            // Passes 0 to the AbstractRandom constructor.
            super(0);
      }
}
