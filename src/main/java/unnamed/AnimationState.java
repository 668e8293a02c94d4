/*
 * Holds an animated value in observable state, together with its velocity vector, two frame
 * timestamps and a running flag. The converter's convertTo and convertFrom functions translate
 * between the value type and AnimationVector.
 */
package unnamed;

public final class AnimationState implements BooleanState {
    public final LongDescriptor converter;
    public final MutableState valueState;
    public AnimationVector velocity;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos;
    public boolean isRunning;

    public AnimationState(LongDescriptor longDescriptor, Object obj, AnimationVector animationVector, int i) {
        // Bit 4 of the flags argument marks the velocity as omitted, so null is passed and the
        // velocity is derived from the value. Both timestamps start at Long.MIN_VALUE and
        // isRunning starts false.
        this(longDescriptor, obj, (i & 4) != 0 ? null : animationVector, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    public AnimationState(LongDescriptor longDescriptor, Object obj, AnimationVector animationVector, long j, long j2, boolean z) {
        this.converter = longDescriptor;
        this.valueState = StateFactory.mutableStateOf(obj);
        AnimationVector initialVelocity;
        if (animationVector != null) {
            initialVelocity = PaintFactory.copyOf(animationVector);
        } else {
            // With no velocity given, the value is converted with convertTo and the result is
            // reset, so the velocity has the same vector type as the value.
            initialVelocity = (AnimationVector) ((Function1) longDescriptor.convertTo).invoke(obj);
            initialVelocity.reset();
        }
        this.velocity = initialVelocity;
        this.lastFrameTimeNanos = j;
        this.finishedTimeNanos = j2;
        this.isRunning = z;
    }

    public final Object getVelocity() {
        // Converts the stored vector back to the value type with convertFrom on every call.
        return ((Function1) this.converter.convertFrom).invoke(this.velocity);
    }

    @Override // unnamed.BooleanState
    public final Object getValue() {
        return this.valueState.getValue();
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("AnimationState(value=");
        sb2.append(this.valueState.getValue());
        sb2.append(", velocity=");
        sb2.append(getVelocity());
        sb2.append(", isRunning=");
        sb2.append(this.isRunning);
        sb2.append(", lastFrameTimeNanos=");
        sb2.append(this.lastFrameTimeNanos);
        return Strings.appendField(sb2, this.finishedTimeNanos, ", finishedTimeNanos=", ")");
    }
}
