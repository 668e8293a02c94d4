// Stands in for Compose animation's Animatable(initialValue, Float.VectorConverter, visibilityThreshold) as the
// app's decompiled call builds it (the last argument is the default-argument mask).
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class ProgressSpec(initialValue: Float, val typeConverter: Any?, val visibilityThreshold: Any?, mask: Int) :
    Animatable<Float, AnimationVector1D>(initialValue)
