package unnamed;

import java.io.Serializable;

/**
 * Declares no fields and forwards each supported call to the shared AbstractRandom.platformRandom.
 */
public final class SerializableIntSummary extends AbstractRandom implements Serializable {
    @Override
      public final int nextBits(int bitCount) {
            return AbstractRandom.platformRandom.nextBits(bitCount);
      }

      @Override
      public final double nextDouble() {
            return AbstractRandom.platformRandom.nextDouble();
      }

      @Override
      public final int nextInt() {
            return AbstractRandom.platformRandom.nextInt();
      }

      @Override
      public final int nextInt(int bound) {
            throw null;
      }

      @Override
      public final long nextLong() {
            return AbstractRandom.platformRandom.nextLong();
      }

      @Override
      public final long nextRawLong() {
            throw null;
      }

      @Override
      public final long nextLongValue() {
            return AbstractRandom.platformRandom.nextLongValue();
      }

      public SerializableIntSummary() {
            super(0);
      }
}
