package unnamed

/**
 * 支持方向切换
 *
 * @param value 长度
 * @param owner 根据 owner 的配置取反
 * @return 支持方向切换后的长度
 */
private suspend fun negateFloat(value: Float, owner: ScrollHost): Float {
    val scope = owner.host.translations
    val helper = scope.values[TranslationKeys.REVERSE_SCROLLING]
    val block = checkNotNull(helper)

    val scrollAxisState = scope.get(TranslationKeyConstants.SCROLL_AXIS)
    val reverseScrolling = scrollAxisState.reverseScrolling

    val input = if (reverseScrolling) -value else value
    // x 为 0, y 为长度, 两个 Float 按位打包进一个 Long
    val packed = (0f.toRawBits().toLong() shl 32) or (input.toRawBits().toLong() and 0xffffffffL)
    return block(PackedOffset(packed)).let {
        // Only the low 32 bits (y) are read back; the returned x is ignored.
        val result = Float.fromBits((it.packed and 0xffffffffL).toInt())
        // The negation is undone here, matching the one applied to the input.
        if (reverseScrolling)
            -result
        else
            result
    }
}
