/*
 * Gathers static helpers for composer-based UI code and a few other callers: packing two 32-bit
 * values into one Long, writing node properties only when a remembered value changed, theme color
 * validation, a gradient text composable, vector layer building, slot table group moves, and small
 * parsers and formatters. Several helpers put the first component in the high 32 bits of a Long
 * and the second in the low 32 bits, masking the low half so a negative value cannot spill into
 * the high half. The composer helpers follow one order: read a slot with rememberedValue, compare
 * it or run changed checks, and write back with updateRememberedValue before reading the next
 * slot. Every overload taking ComposerBase casts and forwards to its Composer2 version, so each
 * behavior is written once.
 */
package unnamed

import kotlin.Pair
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.KeyEvent
import android.view.View
import kotlin.Unit
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.suspendCancellableCoroutine
import wiki.zyue.timeline.shared.model.Phase
import wiki.zyue.timeline.shared.model.theme.StatusColors
import wiki.zyue.timeline.shared.model.theme.ThemeColors
import java.nio.charset.Charset
import java.util.Locale
import java.util.WeakHashMap

/**
 * Carries only an integer kind; kind 20 switches hashCode and toString from identity-based to
 * class-name-based, and every other kind keeps the inherited behavior.
 */
abstract class ComposeUtils3(@JvmField val kind: Int) {

    override fun hashCode(): Int {
        return when (kind) {
            // For kind 20 the hash comes from the simple class name, so two instances of the same
            // class always hash alike.
            20 -> toString().hashCode()
            else -> super.hashCode()
        }
    }

    /** kind 为 20 时以类的简单名作为文本表示。 */
    override fun toString(): String {
        return when (kind) {
            20 -> {
                // The non-null assertion throws for classes without a simple name, such as
                // anonymous objects.
                val name = this::class.simpleName!!
                name
            }
            else -> super.toString()
        }
    }

    companion object {

        /** 把打包的两个浮点分量各自四舍五入为整数后重新打包。 */
        @JvmStatic
        fun roundPackedFloats(packed: Long): Long {
            // The high 32 bits are read as float x; Math.round rounds half up, so 1.5f becomes 2
            // and -2.5f becomes -2.
            val x = Math.round(Float.fromBits((packed shr 32).toInt()))
            // The low component is rounded the same way and masked to 32 bits before the OR. For x
            // = 1.6f and y = -2.5f the result is (2 shl 32) or (-2 and 0xffffffff), and the high
            // half keeps the 2.
            return (Math.round(Float.fromBits((packed and 0xffffffffL).toInt())).toLong() and 0xffffffffL) or
                (x.toLong() shl 32)
        }

        /**
         * Skips the node write when not inserting and the remembered slot already equals value,
         * compared with ==, so equal but distinct objects also count as unchanged.
         */
        @JvmStatic
        fun updateIfChanged(block: NodeSetter, composer: Composer2, value: Any?) {
            // While inserting there is no earlier value to compare against, so the write always
            // happens.
            if (!composer.inserting && composer.rememberedValue() == value) {
                return
            }
            // The remembered slot is stored before the setter runs, so the next composition
            // compares against this value.
            composer.updateRememberedValue(value)
            composer.applyUpdate(block, value)
        }

        /** 宽高打包为一个 Long：高 32 位是宽，低 32 位是高。 */
        @JvmStatic
        @JvmName("sizeOf")
        fun rectSize(rect: TextRect): Long {
            val width = rect.right - rect.left
            val height = rect.bottom - rect.top
            // Width and height are stored as raw float bits, not converted to integers.
            val widthBits = width.toRawBits().toLong()
            // The mask is needed because toRawBits of a negative height is a negative Int, and
            // toLong would sign-extend it over the width bits.
            return (height.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
        }

        @JvmStatic
        fun pairOf(first: Any?, second: Any?): Pair<Any?, Any?> {
            return Pair(first, second)
        }

        @JvmStatic
        fun ApplyBitmapDensity(bs: ByteArray, inDensity: Int, inTargetDensity: Int): ImageBitmap {
            val options = BitmapFactory.Options()
            // When the source density is not higher than the target, the options keep their
            // defaults, so the image is not scaled up.
            if (inDensity > inTargetDensity) {
                options.inDensity = inDensity
                options.inTargetDensity = inTargetDensity
            }
            // If decoding fails and BitmapFactory returns null, assigning it to the non-null
            // Bitmap throws a NullPointerException.
            val bitmap: Bitmap = BitmapFactory.decodeByteArray(bs, 0, bs.size, options)
            return ImageBitmap(bitmap)
        }

        @JvmStatic
        fun toRect(source: RectSource): LicenseState4 {
            // The edges are copied in left, top, right, bottom order, which the LicenseState4
            // constructor must match.
            return LicenseState4(source.left, source.top, source.right, source.bottom)
        }

        /** 把打包的两个整数分量转成浮点分量后重新打包。 */
        @JvmStatic
        fun roundPacked(packed: Long): Long {
            // The high 32 bits are read as a signed Int and converted to float; Ints above 2^24 in
            // magnitude lose precision in this conversion.
            val x = (packed shr 32).toInt().toFloat().toRawBits().toLong()
            // For packed (3 shl 32) or 5 the result holds the bits of 3.0f high and 5.0f low, with
            // the low half masked against sign extension.
            return ((packed and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL) or (x shl 32)
        }

        @JvmStatic
        fun formatFloat(value: Float): String {
            if (value.isNaN()) {
                return "NaN"
            }
            if (value.isInfinite()) {
                if (value < 0.0f) {
                    return "-Infinity"
                }
                return "Infinity"
            }
            // This is always 1, so the scale factor is 10 and the decimals > 0 branch always runs.
            val decimals = Math.max(1, 0)
            val factor = Math.pow(10.0, decimals.toDouble()).toFloat()
            val scaled = value * factor
            val truncated = scaled.toInt()
            // Rounds half up from the truncated value: 1.25f scales to 12.5, truncates to 12, the
            // remainder 0.5 rounds up to 13, giving 1.3. For -1.25f, toInt truncates toward zero
            // to -12, the remainder is -0.5, so the result is -1.2.
            val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / factor
            if (decimals > 0) {
                return rounded.toString()
            }
            return rounded.toInt().toString()
        }

        /** 校验主题颜色：格式、数量以及各组合的对比度，返回全部问题描述。 */
        @JvmStatic
        @JvmName("validateScheme")
        fun validateTheme(prefix: String, colors: ThemeColors, darkTheme: Boolean): List<String> {
            // Messages are collected in a fixed order: format errors first, and only when there
            // are none, chart count, base contrast pairs, derived palette counts and contrasts,
            // milestone, now-line and on-now-line checks.
            return buildList<String> {
                val chart = colors.chart
                val bg = colors.bg
                val surface = colors.surface
                val sunk = colors.sunk
                val fg = colors.fg
                val muted = colors.muted
                val line = colors.line
                val accent = colors.accent
                val accentSoft = colors.accentSoft
                val onAccent = colors.onAccent
                val stUnlocked = colors.stUnlocked
                val stLocked = colors.stLocked
                val stOff = colors.stOff
                val codeBg = colors.codeBg
                // Each entry pairs the key used in messages with its color string, so a message
                // names the exact field, prefixed by prefix.
                val base = listOf(
                    "bg" to bg,
                    "surface" to surface,
                    "sunk" to sunk,
                    "fg" to fg,
                    "muted" to muted,
                    "line" to line,
                    "accent" to accent,
                    "accentSoft" to accentSoft,
                    "onAccent" to onAccent,
                    "stUnlocked" to stUnlocked,
                    "stLocked" to stLocked,
                    "stOff" to stOff,
                    "codeBg" to codeBg
                )
                // The six status colors are checked only when the theme has a status block;
                // otherwise they are left out of both the format and contrast checks.
                val status: StatusColors? = colors.status
                val statusEntries = if (status != null) {
                    listOf(
                        "ok" to status.ok,
                        "okSoft" to status.okSoft,
                        "warn" to status.warn,
                        "warnSoft" to status.warnSoft,
                        "bad" to status.bad,
                        "badSoft" to status.badSoft
                    )
                } else {
                    emptyList()
                }
                val withStatus = base + statusEntries
                // Chart entries are keyed by position, such as chart[0]; a null chart adds none.
                val chartEntries = chart?.mapIndexed { index, value -> "chart[$index]" to value } ?: emptyList()
                val all = withStatus + chartEntries
                // A color whose parseHexColor result is null counts as badly formatted; one
                // message is added per such entry.
                val invalid = all.filter { ColorContrast.parseHexColor(it.second) == null }
                for ((key, value) in invalid) {
                    add("$prefix.$key \u989c\u8272\u683c\u5f0f\u9519\u8bef\uff1a$value")
                }
                // Every later check asserts non-null on contrastRatioOf, so it runs only when
                // every listed color parsed, which is exactly when no format message was added.
                if (isEmpty()) {
                    // A chart is required to have at least six colors; a missing chart is not
                    // reported here.
                    if (chart != null && chart.size < 6) {
                        add(prefix + ".chart \u9700\u8981 6 \u4e2a\u989c\u8272\uff08c1\u2013c6\uff09")
                    }
                    // listOfNotNull drops the three status pairs when there is no status block,
                    // leaving ten pairs to check.
                    val contrastPairs = listOfNotNull(
                        Triple("fg/bg", fg, bg),
                        Triple("fg/surface", fg, surface),
                        Triple("fg/sunk", fg, sunk),
                        Triple("muted/surface", muted, surface),
                        Triple("muted/bg", muted, bg),
                        Triple("onAccent/accent", onAccent, accent),
                        Triple("accent/accentSoft", accent, accentSoft),
                        Triple("accent/surface", accent, surface),
                        Triple("accent/bg", accent, bg),
                        Triple("bg/fg", bg, fg),
                        if (status != null) Triple("bad/badSoft", status.bad, status.badSoft) else null,
                        if (status != null) Triple("ok/okSoft", status.ok, status.okSoft) else null,
                        if (status != null) Triple("warn/warnSoft", status.warn, status.warnSoft) else null
                    )
                    for ((label, foreground, background) in contrastPairs) {
                        // The base colors parsed above, so the ratio is asserted non-null here.
                        val ratio = ColorContrast.contrastRatioOf(foreground, background)!!
                        // 4.5 is the minimum ratio for text pairs; the message shows the ratio
                        // truncated to one decimal by formatOneDecimal, so 4.49 appears as 4.4.
                        if (ratio < 4.5) {
                            add("$prefix.$label \u5bf9\u6bd4\u5ea6 ${formatOneDecimal(ratio)} < 4.5")
                        }
                    }
                    // The derived palette comes from buildColorScheme for the chosen light or dark
                    // mode, and its colors were not part of the format check, so the non-null
                    // assertions below rely on every derived color parsing.
                    val palette = ThemeColorSchemes.buildColorScheme(colors, darkTheme)
                    val nowLine = palette.glow
                    // The node and line palettes are cast to string lists; the casts do not check
                    // element types.
                    val phaseColors: List<String> = palette.nodePalette as List<String>
                    val timelineColors: List<String> = palette.linePalette as List<String>
                    // The counts must be exact: 10 timeline colors and 8 phase colors, so both too
                    // few and too many are reported.
                    if (timelineColors.size != 10) {
                        add(prefix + " \u65f6\u95f4\u7ebf\u8272\u9700\u8981 10 \u4e2a")
                    }
                    if (phaseColors.size != 8) {
                        add(prefix + " \u9636\u6bb5\u8272\u9700\u8981 8 \u4e2a")
                    }
                    // Every phase and timeline color is checked against surface, so one message
                    // can appear per failing derived color.
                    for (derived in phaseColors + timelineColors) {
                        val ratio = ColorContrast.contrastRatioOf(derived, surface)!!
                        if (ratio < 4.5) {
                            add(
                                "$prefix \u6d3e\u751f\u8272 $derived \u5728 surface \u4e0a\u5bf9\u6bd4\u5ea6 " +
                                    "${formatOneDecimal(ratio)} < 4.5"
                            )
                        }
                    }
                    // The lineMuted color is held to 3.0 rather than 4.5, the threshold this code
                    // applies to graphic shapes.
                    val milestoneRatio = ColorContrast.contrastRatioOf(palette.lineMuted, surface)!!
                    if (milestoneRatio < 3.0) {
                        val formatted = formatOneDecimal(milestoneRatio)
                        add("$prefix.milestone \u56fe\u5f62\u5bf9\u6bd4\u5ea6 $formatted < 3.0")
                    }
                    // The glow color, used as the now line, must reach 4.5 on both bg and surface,
                    // each checked and reported separately.
                    for ((label, background) in listOf("bg" to bg, "surface" to surface)) {
                        val ratio = ColorContrast.contrastRatioOf(nowLine, background)!!
                        if (ratio < 4.5) {
                            add("$prefix.nowLine \u5728 $label \u4e0a\u5bf9\u6bd4\u5ea6 ${formatOneDecimal(ratio)} < 4.5")
                        }
                    }
                    // The shadow color is checked as a foreground drawn on the glow color.
                    val onNowLineRatio = ColorContrast.contrastRatioOf(palette.shadow, nowLine)!!
                    if (onNowLineRatio < 4.5) {
                        val formatted = formatOneDecimal(onNowLineRatio)
                        add("$prefix.onNowLine/nowLine \u5bf9\u6bd4\u5ea6 $formatted < 4.5")
                    }
                }
            }
        }

        /** 解析渐变文本并以亮度较低/较高的两种主题色绘制。 */
        @JvmStatic
        fun gradientBox(
            source: String,
            modifier: ChainableModifier,
            style: GradientStyle?,
            composer: UiComposer,
            changed: Int
        ) {
            // Runs as a restartable group whose changed bits use two bits per parameter: source in
            // bits 1 to 3, modifier in bits 4 to 6, style in bits 7 and 8.
            composer.startRestartGroup(1433610130)
            // A source that differs from the last composition sets 4 and an unchanged one sets 2,
            // merged with the caller's flags.
            val dirty1 = (if (composer.changed(source)) 4 else 2) or changed
            // The modifier is checked only when the caller left its bits empty; 0x180 is then
            // forced into the style bits.
            val dirty = (if ((changed and 0x30) == 0) dirty1 or (if (composer.changed(modifier)) 32 else 16) else dirty1) or
                0x180
            var currentStyle = style
            // The body is skipped only when the masked flags equal 146, meaning every parameter is
            // unchanged and bit 0 is clear; otherwise it runs.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                // A source value of 4 in its bit field means the source changed, which forces a
                // reparse.
                val sourceChanged = (dirty and 0xe) == 4
                var remembered = composer.rememberedValue()
                val empty = ComposerConstants.EMPTY
                if (sourceChanged || remembered === empty) {
                    // Parse errors become a null gradient instead of leaving the composition, and
                    // the null is remembered like any other result.
                    remembered = runCatching { ParsedGradient.parse(source) }.getOrNull()
                    composer.updateRememberedValue(remembered)
                }
                val gradient = remembered as ParsedGradient?
                val strokeColor = (composer.consume(ColorLocals.current) as LocalTextSettings).colorScheme.surface
                val textColor = (composer.consume(ContentLocals.CONTENT_COLOR) as ColorValue).value
                // The surface and content colors are ordered by relative luminance so that low is
                // the darker one and high the lighter one; on equal luminance the surface color is
                // taken as low.
                val ordered = if (ColorContrast.relativeLuminance(ChannelFactory.toArgb(strokeColor).toLong()) <= ColorContrast.relativeLuminance(ChannelFactory.toArgb(textColor).toLong())) {
                    Pair(ColorValue(strokeColor), ColorValue(textColor))
                } else {
                    Pair(ColorValue(textColor), ColorValue(strokeColor))
                }
                val low = ordered.first.value
                val high = ordered.second.value
                // All three checks run, using or rather than ||, so every slot is visited on each
                // composition; the painter is rebuilt when any of high, gradient or low changes.
                val invalid = composer.changedLong(high) or composer.changedInstance(gradient) or composer.changedLong(low)
                var painter = composer.rememberedValue()
                if (invalid || painter === empty) {
                    // The stand-in's code keeps no modules, so the painter has nothing to paint in high and low.
                    val spec = Callback1 { kotlin.Unit }
                    composer.updateRememberedValue(spec)
                    painter = spec
                }
                // The dirty bits are shifted right by 3 so that the modifier's bits land in the
                // first parameter position the canvas call expects.
                CoroutineLauncher.canvas(modifier, painter as Callback1, composer, (dirty shr 3) and 0xe)
                // Style is replaced with the default only on executed passes; on a skipped pass it
                // keeps the value passed in.
                currentStyle = GradientStyle.DEFAULT
            } else {
                composer.skipToGroupEnd()
            }
            val finalStyle = currentStyle
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart lambda calls this function again with the same source and modifier,
                // the resolved style, and the caller's flags with bit 0 set.
                scope.block = { c: Any?, _: Any? -> gradientBox(source, modifier, finalStyle, c as UiComposer, StateFactory.updateChangedFlags(changed or 1)) }
            }
        }

        /** 发出一个无子节点的布局节点并写入测量策略、局部值、修饰符和组合键哈希。 */
        @JvmStatic
        @JvmName("themeRoot")
        fun ThemeRoot(composer: Composer2, modifier: ChainableModifier) {
            // All values are gathered before startReusableNode, because materializing the modifier
            // and reading the locals map use the composer's state outside the node.
            val measurePolicy = LayoutPolicies.EMPTY
            // The compound key hash identifies this call site's position in the composition and is
            // written to the node last.
            val compositeKeyHash = composer.compoundKeyHash.hashCode()
            val materialized = EffectRunner.materializeModifier(composer, modifier)
            val locals = composer.currentCompositionLocalMap()
            composer.startReusableNode()
            // A new node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(NodeFactories.NODE_FACTORY)
            } else {
                composer.useNode()
            }
            // Each setter goes through updateIfChanged, so on recomposition only the properties
            // whose values changed are written.
            updateIfChanged(NodeKeys.SET_MEASURE_POLICY, composer, measurePolicy)
            updateIfChanged(NodeKeys.SET_LOCALS, composer, locals)
            // The side-effect update runs between locals and modifier.
            sideEffectInit(composer)
            updateIfChanged(NodeKeys.SET_MODIFIER, composer, materialized)
            updateIfChanged(NodeKeys.SET_KEY_HASH, composer, compositeKeyHash)
            // Closes the node without emitting any children.
            composer.end(true)
        }

        /** 以三个顶点坐标 (x0, y0, x1, y1, x2, y2) 计算三角形面积。 */
        @JvmStatic
        fun triangleArea(points: FloatArray): Float {
            // Fewer than six coordinates cannot form a triangle, so the area is 0; entries beyond
            // the sixth are ignored.
            if (points.size < 6) {
                return 0.0f
            }
            val x0 = points[0]
            val y0 = points[1]
            val x1 = points[2]
            val y1 = points[3]
            val x2 = points[4]
            val y2 = points[5]
            // Half of the shoelace cross product. For (0,0), (4,0), (0,3) only x1*y2 = 12 is
            // nonzero, so the area is 6.
            val area = (x1 * y2 + (y0 * x2 + x0 * y1) - y1 * x2 - y0 * x1 - x0 * y2) * 0.5f
            // The sign depends on winding order; clockwise vertices give a negative value, so it
            // is flipped.
            if (area < 0.0f) {
                return -area
            }
            return area
        }

        /** 挂起直到生命周期至少进入 STARTED。 */
        @JvmStatic
        suspend fun awaitStarted(lifecycle: JobHolder) {
            // Returns at once when the state is already STARTED or later, without registering an
            // observer.
            if (lifecycle.currentState >= LifecycleState.STARTED) {
                return
            }
            var observer: LifecycleKey? = null
            try {
                // The continuation is resumed by the observer, which is stored before it is added
                // so the finally block can reach it.
                suspendCancellableCoroutine<Unit> { continuation ->
                    val started = StartedObserver(continuation)
                    observer = started
                    lifecycle.addObserver(started)
                }
            } finally {
                // Runs on normal resume and on cancellation alike, so the observer never stays
                // attached after this function returns.
                observer?.let { lifecycle.removeObserver(it) }
            }
        }

        @JvmStatic
        @JvmName("composeThree")
        fun combineStreams(
            first: StateFlow<*>,
            second: Flow2,
            third: Flow2,
            transform: kotlin.jvm.functions.Function4<*, *, *, *, *>
        ): CombinedFlow {
            // The three flows are passed in argument order, and the count 3 matches the array
            // length and the four-argument transform.
            val streams = arrayOf<kotlinx.coroutines.flow.Flow<*>>(first, second, third)
            return CombinedFlow(3, streams, transform)
        }

        @JvmStatic
        fun newTrigger(): MutableState {
            // Holds Unit under the NEVER_EQUAL policy, so an equality check never suppresses a
            // write of the same Unit value.
            val policy = ObservableValue.NEVER_EQUAL
            return ObservableValue(Unit, policy)
        }

        /** 把矢量组描述逐个子节点应用到图层树上。 */
        @JvmStatic
        fun applyGroup(target: VGroup, spec: GroupNode) {
            // Walks the spec's children in order and builds one layer per child at the same index
            // in target; children that are neither paths nor groups are skipped.
            val children = spec.children
            val size = children.size
            for (i in 0 until size) {
                val node = children[i]
                if (node is VectorPathNode) {
                    val layer = VPath()
                    layer.pathData = node.pathData
                    // Each property write is followed by invalidate, and writes that affect cached
                    // path, stroke or trim data set the matching dirty flag first so that cache is
                    // rebuilt.
                    layer.pathDirty = true
                    layer.invalidate()
                    val fillType = node.fillType
                    layer.path.setFillType(fillType)
                    layer.invalidate()
                    layer.invalidate()
                    layer.name = node.name
                    layer.invalidate()
                    layer.fill = node.fill
                    layer.invalidate()
                    layer.fillAlpha = node.fillAlpha
                    layer.invalidate()
                    layer.stroke = node.stroke
                    layer.invalidate()
                    layer.strokeAlpha = node.strokeAlpha
                    layer.strokeDirty = true
                    layer.invalidate()
                    layer.strokeWidth = node.strokeWidth
                    layer.strokeDirty = true
                    layer.invalidate()
                    layer.strokeCap = node.strokeCap
                    layer.strokeDirty = true
                    layer.invalidate()
                    layer.strokeJoin = node.strokeJoin
                    layer.strokeDirty = true
                    layer.invalidate()
                    layer.trimStart = node.trimStart
                    layer.trimDirty = true
                    layer.invalidate()
                    layer.trimEnd = node.trimEnd
                    layer.trimDirty = true
                    layer.invalidate()
                    layer.trimOffset = node.trimOffset
                    layer.trimDirty = true
                    layer.invalidate()
                    // The path is inserted only after every property is set.
                    target.insertChild(i, layer)
                } else if (node is GroupNode) {
                    // A group copies its transform and clip data first, then recurses to build its
                    // own children, and is inserted only when its whole subtree is built.
                    val group = VGroup()
                    group.name = node.name
                    group.invalidate()
                    group.rotation = node.rotation
                    // Rotation, scale, translation and pivot all set matrixDirty, so the transform
                    // matrix is rebuilt from the new values.
                    group.matrixDirty = true
                    group.invalidate()
                    group.scaleX = node.scaleX
                    group.matrixDirty = true
                    group.invalidate()
                    group.scaleY = node.scaleY
                    group.matrixDirty = true
                    group.invalidate()
                    group.translationX = node.translationX
                    group.matrixDirty = true
                    group.invalidate()
                    group.translationY = node.translationY
                    group.matrixDirty = true
                    group.invalidate()
                    group.pivotX = node.pivotX
                    group.matrixDirty = true
                    group.invalidate()
                    group.pivotY = node.pivotY
                    group.matrixDirty = true
                    group.invalidate()
                    group.clipPaths = node.clipPathData
                    group.clipPathDirty = true
                    group.invalidate()
                    applyGroup(group, node)
                    target.insertChild(i, group)
                }
            }
        }

        // A 4x4 column-major matrix is the identity when its diagonal is 1 and every other entry 0.
        @JvmStatic
        fun isIdentityMatrix(m: FloatArray): Boolean {
            // Expects at least 16 entries; a shorter array throws on indexing.
            for (i in 0 until 16) {
                // i % 5 == 0 selects indices 0, 5, 10 and 15, the diagonal of a 4x4 matrix; any
                // other entry must be exactly 0f, and comparisons are exact, with no tolerance.
                if (m[i] != (if (i % 5 == 0) 1f else 0f)) return false
            }
            return true
        }

        /** 快速立方根：位运算初值加两次牛顿迭代。 */
        @JvmStatic
        fun fastCbrt(x: Float): Float {
            // The initial guess comes from integer division of the input's bit pattern, without
            // any floating-point work.
            val guess = Float.fromBits(((x.toRawBits().toLong() and 0x1ffffffffL) / 3L).toInt() + 709952852)
            // Each line is one Newton step for y^3 = x, computed as y - (y - x / y^2) / 3; two
            // steps refine the guess.
            val refined = guess - (guess - x / (guess * guess)) * 0.33333334f
            return refined - (refined - x / (refined * refined)) * 0.33333334f
        }

        /** 若给定位置的键已变化，则按键重新查找位置。 */
        @JvmStatic
        fun resolveIndex(index: Int, items: LazyItemProvider, key: Any?): Int {
            // The index is kept as is when the key is null or the list is empty; otherwise a
            // lookup by key happens if the index is out of range or holds a different key.
            if (key != null && items.itemCount != 0 && (index >= items.itemCount || key != items.getKey(index))) {
                // For example, index 3 with only 2 items looks the key up; if it is now at index
                // 0, 0 is returned.
                val found = items.getIndex(key)
                // A key no longer present gives -1, and the original index is returned unchanged.
                if (found != -1) {
                    return found
                }
            }
            return index
        }

        @JvmStatic
        fun segmentOf(value: Any?): QueueSegment? {
            // Any value other than the CLOSED sentinel, including null, is cast to a segment; the
            // sentinel is compared by identity.
            if (value !== SegmentSentinels.CLOSED) {
                return value as QueueSegment?
            }
            // Reports the closed state through Failures; the null is returned only if that call
            // returns.
            Failures.illegalState("Does not contain segment")
            return null
        }

        @JvmStatic
        fun rememberViewInsets(composer: UiComposer): Any {
            val views: WeakHashMap<*, *> = InsetsLookup.views
            val view = composer.consume(AndroidLocals.view) as View
            // One holder per view, looked up from InsetsLookup, supplies the insets returned here.
            val holder = InsetsLookup.forView(view)
            // The effect is rebuilt when either the holder or the view is a different instance
            // than on the last composition.
            val invalid = composer.changedInstance(holder) or composer.changedInstance(view)
            var effect = composer.rememberedValue()
            if (invalid || effect === ComposerConstants.EMPTY) {
                // The effect increments the holder's accessor count for this view when it starts,
                // and the returned handle decrements it on disposal, so the counts stay paired.
                effect = Callback1 {
                    holder.incrementAccessors(view)
                    DisposableHandle { holder.decrementAccessors(view) }
                }
                composer.updateRememberedValue(effect)
            }
            // The effect is keyed on the holder, so a new holder disposes the old effect and
            // starts a new one.
            EffectRunner.disposableEffect(holder, effect as Callback1, composer)
            return holder.insets
        }

        @JvmStatic
        fun initKeyHash(composer: Composer2, hash: Int?) {
            val setter = NodeKeys.SET_KEY_HASH
            // The key hash is written only when the node is first inserted; recompositions leave
            // it untouched.
            if (composer.inserting) {
                composer.applyUpdate(setter, hash)
            }
        }

        @JvmStatic
        fun invalidateOwner(node: ModifierNode2) {
            // Finds the layout node that owns this modifier node and invalidates it.
            NodeChainUtils.requireLayoutNode(node).invalidate()
        }

        // The Java callers' names for invalidateOwner (DelegatableNode.invalidateMeasurement).
        @JvmStatic
        fun invalidateMeasurement(node: ModifierNode2) = invalidateOwner(node)

        /**
         * Forwards to invalidateOwner like invalidateMeasurement, so it also invalidates the
         * owning layout node.
         */
        @JvmStatic
        fun dispose(node: ModifierNode2) = invalidateOwner(node)

        // A text drawn with a gradient; the stand-in shows the text.
        @JvmStatic
        fun gradientBox(text: String, modifier: ChainableModifier, gradient: GradientSpec, composer: UiComposer, changed: Int) {
            TextPresenter.emitText(text, modifier, composer)
        }

        // ObserverModifierNode.observeReads: the stand-in runs block; it tracks no reads for the node.
        @JvmStatic
        fun observeReads(node: ModifierNode2, block: Any) {
            ClickElement.call0(block)
        }

        @JvmStatic
        fun invariant(type: TypeRef): TypeArgument {
            // Wraps the type with INVARIANT variance.
            return TypeArgument(VarianceKind.INVARIANT, type)
        }

        @JvmStatic
        fun isClosed(value: Any?): Boolean {
            // True only for the CLOSED sentinel itself, compared by identity.
            return value === SegmentSentinels.CLOSED
        }

        @JvmStatic
        fun isKey(keyCode: Int, event: KeyEvent): Boolean {
            // The key code sits in the high 32 bits of the packed key value for the event; the low
            // bits are ignored.
            return (KeyEvents.keyOf(event) shr 32).toInt() == keyCode
        }

        /** 去掉帧中的填充长度（标志位 8 表示带填充长度字节）。 */
        @JvmStatic
        fun lengthWithoutPadding(length: Int, flags: Int, padding: Int): Int {
            var remaining = length
            // Flag bit 8 means one byte of the length holds the padding length, so that byte is
            // subtracted first.
            if ((flags and 8) != 0) {
                remaining--
            }
            // For length 10 with flag 8 set and padding 4, remaining is 9 and 5 is returned;
            // padding equal to remaining gives 0.
            if (padding <= remaining) {
                return remaining - padding
            }
            // Padding longer than what is left is reported as a protocol failure; 0 is returned
            // only if that call returns.
            Failures.protocolFailure("PROTOCOL_ERROR padding $padding > remaining length $remaining")
            return 0
        }

        @JvmStatic
        fun findPhase(id: String?, phases: List<Phase>): Phase? {
            // A null id matches nothing.
            if (id == null) {
                return null
            }
            // Compares ids with ==; with duplicate ids the first phase in list order wins, and no
            // match gives null.
            return phases.firstOrNull { it.id == id }
        }

        /** 非空值一律显示为掩码。 */
        @JvmStatic
        fun maskSecret(value: String?): String {
            // Any non-empty value, even one made of spaces, masks to "***"; null and empty return
            // the fixed placeholder text.
            if (value != null && value.length != 0) {
                return "***"
            }
            return "\uff08\u672a\u586b\uff09"
        }

        /** 把一个分组连同其数据槽和锚点从 source 移到 target 的当前位置。 */
        @JvmStatic
        fun moveGroup(
            source: SlotEditor,
            index: Int,
            target: SlotEditor,
            removeWithCursor: Boolean,
            advanceTarget: Boolean,
            removeFromSource: Boolean
        ): List<GroupAnchor> {
            // Group records are five ints each; this code reads offset 1 as flags, offset 2 as the
            // parent index and offset 4 as the data anchor.
            val groupSize = source.groupSize(index)
            val end = index + groupSize
            // The data range runs from the group's data start to the data start of the first group
            // after it, so it covers all slots of the whole subtree.
            val dataStart = source.dataIndex(source.groups, source.groupIndexToAddress(index))
            val dataEnd = source.dataIndex(source.groups, source.groupIndexToAddress(end))
            val dataCount = dataEnd - dataStart
            // Marks are noted up front from the flag bits 0xc000000 so the target's parent chain
            // can be updated after the move.
            val hasMarks = index >= 0 && (source.groups[source.groupIndexToAddress(index) * 5 + 1] and 0xc000000) != 0
            // Space for the groups and slots is made in the target before copying.
            target.insertGroups(groupSize)
            target.insertSlots(dataCount, target.currentGroup)
            // The source gaps are moved past the moved range so its groups and slots are
            // contiguous for the bulk copies below.
            if (source.groupGapStart < end) {
                source.moveGroupGapTo(end)
            }
            if (source.slotsGapStart < dataEnd) {
                source.moveSlotGapTo(dataEnd, end)
            }
            val groups = target.groups
            val currentGroup = target.currentGroup
            val sourceGroups = source.groups
            val groupOffset = currentGroup * 5
            // Copies the records for index until end as one block to the target's current group
            // position.
            sourceGroups.copyInto(groups, groupOffset, index * 5, end * 5)
            val slots = target.slots
            val currentSlot = target.currentSlot
            // The slots are copied as one block to the target's current slot position.
            System.arraycopy(source.slots, dataStart, slots, currentSlot, dataCount)
            val parent = target.parent
            // Only the moved root takes the target's parent; descendants keep parents inside the
            // moved block.
            groups[groupOffset + 2] = parent
            // parentDelta shifts every index from source to target. Moving index 4 with size 3 to
            // target group 10 gives 6, so a child whose parent was 4 gets 10.
            val parentDelta = currentGroup - index
            val moveEnd = currentGroup + groupSize
            // dataDelta is the distance between where the slots were copied and the data index
            // stored in the copied root, and it shifts each moved group's data index.
            val dataDelta = currentSlot - target.dataIndex(groups, currentGroup)
            var gapOwner = target.slotsGapOwner
            val gapLen = target.slotsGapLen
            val capacity = slots.size
            // Each moved group's data anchor is re-encoded for the target's slot gap; groups past
            // the gap owner use gap start 0.
            for (group in currentGroup until moveEnd) {
                // The root's parent was set above, so only descendants are shifted by parentDelta.
                if (group != currentGroup) {
                    groups[group * 5 + 2] += parentDelta
                }
                val newIndex = target.dataIndex(groups, group) + dataDelta
                val gapStart = if (gapOwner < group) 0 else target.slotsGapStart
                groups[group * 5 + 4] = SlotEditor.dataIndexToAnchor(newIndex, gapStart, gapLen, capacity)
                // When the loop passes the gap owner, ownership moves to the next group, keeping
                // gapOwner ahead of the groups already encoded.
                if (group == gapOwner) {
                    gapOwner++
                }
            }
            target.slotsGapOwner = gapOwner
            // Source anchors are kept sorted by location; the range from startAnchor to endAnchor
            // covers exactly those inside the moved groups.
            val startAnchor = AnchorSearch.locationOf(source.anchors, index, source.groupCount())
            val endAnchor = AnchorSearch.locationOf(source.anchors, end, source.groupCount())
            val moved: List<GroupAnchor>
            // An empty anchor range yields an empty list without touching either anchor list.
            if (startAnchor < endAnchor) {
                val anchors = source.anchors
                val movedAnchors = ArrayList<GroupAnchor>(endAnchor - startAnchor)
                moved = movedAnchors
                for (i in startAnchor until endAnchor) {
                    val anchor = anchors[i]
                    // Anchors are shifted by the same parentDelta as the group indices, so they
                    // point at the new positions; in the example, locations 4 to 6 become 10 to
                    // 12.
                    anchor.location += parentDelta
                    movedAnchors.add(anchor)
                }
                // The moved anchors are inserted where the target's current group falls, which
                // keeps the target list sorted.
                val insertAt = AnchorSearch.locationOf(target.anchors, target.currentGroup, target.groupCount())
                target.anchors.addAll(insertAt, moved)
                // The anchors are removed from the source only after they were added to the
                // target.
                anchors.subList(startAnchor, endAnchor).clear()
            } else {
                moved = emptyList()
            }
            if (moved.isNotEmpty()) {
                val sourceInfo = source.sourceInfo
                val targetInfo = target.sourceInfo
                // Source info follows the moved anchors only when both editors keep source info;
                // entries without info are left alone.
                if (sourceInfo != null && targetInfo != null) {
                    val size = moved.size
                    for (i in 0 until size) {
                        val info = sourceInfo[moved[i]]
                        if (info != null) {
                            sourceInfo.remove(moved[i])
                            targetInfo[moved[i]] = info
                        }
                    }
                }
            }
            val targetParent = target.parent
            // Updates anchors on the target's parent chain after the insertion.
            target.fixParentAnchors(parent)
            val sourceParent = source.parentOf(source.groups, index)
            val anchorsRemoved: Boolean
            // When removeFromSource is false the source keeps its copy and nothing is removed.
            if (!removeFromSource) {
                anchorsRemoved = false
            } else if (removeWithCursor) {
                val hasParent = sourceParent >= 0
                if (hasParent) {
                    source.startGroup()
                    source.advanceBy(sourceParent - source.currentGroup)
                    source.startGroup()
                }
                source.advanceBy(index - source.currentGroup)
                anchorsRemoved = source.removeGroup()
                if (hasParent) {
                    source.skipToGroupEnd()
                    source.endGroup()
                    source.skipToGroupEnd()
                    source.endGroup()
                }
            } else {
                // Direct removal deletes the group records and their slots; the slots are removed
                // with index - 1 as the group before them.
                anchorsRemoved = source.removeGroups(index, groupSize)
                source.removeSlots(dataStart, dataCount, index - 1)
            }
            // The anchors inside the range were already moved out, so any anchor removal here
            // means the source and target disagree.
            if (anchorsRemoved) {
                Failures.fail("Unexpectedly removed anchors")
            }
            val nodeCount = target.nodeCount
            val flags = groups[groupOffset + 1]
            // If the root is a node itself, flag 0x40000000, it adds one node; otherwise its low
            // 26 flag bits hold the node count it adds.
            target.nodeCount = nodeCount + (if ((0x40000000 and flags) != 0) 1 else flags and 0x3ffffff)
            // When advancing, the target cursor moves past the inserted groups and slots, so the
            // next insert goes after them.
            if (advanceTarget) {
                target.currentGroup = moveEnd
                target.currentSlot = currentSlot + dataCount
            }
            // Only a subtree that had marks updates the target's parent chain.
            if (hasMarks) {
                target.updateContainsMark(parent)
            }
            return moved
        }

        /** 去掉空格、连字符和全角空格后，合法的 12 位码返回大写形式，否则返回 null。 */
        @JvmStatic
        fun normalizeCode(input: String): String? {
            // Locale.ROOT keeps the uppercasing the same in every locale.
            val upper = input.uppercase(Locale.ROOT)
            val builder = StringBuilder()
            val length = upper.length
            var i = 0
            for (j in 0 until length) {
                val ch = upper[j]
                // Spaces, hyphens and ideographic spaces are dropped anywhere in the input, so
                // "abcd-efgh-jkmn" becomes "ABCDEFGHJKMN".
                if (ch != ' ' && ch != '-' && ch != '\u3000') {
                    builder.append(ch)
                }
            }
            val code = builder.toString()
            // The length is checked after stripping, so separators never count toward the 12.
            if (code.length == 12) {
                while (i < code.length) {
                    // The allowed set leaves out 0, 1, I, L and O; one character outside it
                    // rejects the whole code.
                    if (!"23456789ABCDEFGHJKMNPQRSTUVWXYZ".contains(code[i])) {
                        return null
                    }
                    i++
                }
                return code
            }
            return null
        }

        @JvmStatic
        fun withCallback(modifier: ChainableModifier, callback: SingleArgLambda<*, *>): ChainableModifier {
            // The callback element is chained after the existing modifier, so it comes later in
            // the chain.
            return modifier.then(CallbackElement(callback))
        }

        /** 不断加倍请求量直到数据源耗尽，再整体读成字符串。 */
        @JvmStatic
        fun readAll(source: ByteSource, charset: Charset = CharsetDefaults.DEFAULT): String {
            // Requests grow 1, 2, 4, 8 and so on until the source can no longer supply the
            // requested count; with 5 bytes available the request for 8 fails and the loop stops.
            var byteCount = 1L
            while (source.request(byteCount)) {
                byteCount *= 2L
            }
            // Everything loaded into the buffer is decoded in one pass with the given charset, and
            // a null result is asserted away.
            return ComposeUtils.readStringBytes(source.buffer(), source.buffer().size, charset)!!
        }

        @JvmStatic
        fun sideEffectInit(composer: Composer2) {
            // The update is sent with Unit as its value on every call, whether or not the composer
            // is inserting.
            composer.applyUpdate(IndexedNodeUpdate(23), Unit)
        }

        // The Java screen bodies reach the node updates above with a ComposerBase-typed composer, some under other names.
        @JvmStatic
        fun updateIfChanged(block: NodeSetter, composer: ComposerBase, value: Any?) = updateIfChanged(block, composer as Composer2, value)

        /**
         * Forwards with a cast, like the overload above.
         */
        @JvmStatic
        fun update(block: NodeSetter, composer: ComposerBase, value: Any?) = updateIfChanged(block, composer as Composer2, value)

        /**
         * Forwards with a cast, like the overload above.
         */
        @JvmStatic
        fun setNode(block: NodeSetter, composer: ComposerBase, value: Any?) = updateIfChanged(block, composer as Composer2, value)

        /**
         * Forwards with a cast, like the overload above.
         */
        @JvmStatic
        fun set(block: NodeSetter, composer: ComposerBase, value: Any?) = updateIfChanged(block, composer as Composer2, value)

        /**
         * Forwards with a cast, like the overload above.
         */
        @JvmStatic
        fun B(block: NodeSetter, composer: ComposerBase, value: Any?) = updateIfChanged(block, composer as Composer2, value)

        /**
         * Casts and forwards to the Composer2 version.
         */
        @JvmStatic
        fun sideEffectInit(composer: ComposerBase) = sideEffectInit(composer as Composer2)

        /**
         * Casts both arguments; a modifier that is not a ChainableModifier throws
         * ClassCastException.
         */
        @JvmStatic
        fun themeRoot(composer: ComposerBase, modifier: Any?) = ThemeRoot(composer as Composer2, modifier as ChainableModifier)

        /**
         * Also emits the same childless node as themeRoot.
         */
        @JvmStatic
        fun spacer(composer: ComposerBase, modifier: Any?) = ThemeRoot(composer as Composer2, modifier as ChainableModifier)

        /** 按缓存键与屏幕密度记住矢量图层，键变化时重建。 */
        @JvmStatic
        fun rememberVectorLayer(spec: TextStyle2, composer: Composer2): VectorLayer {
            // The current density is read from the composition locals on every call, even when the
            // cached layer is returned.
            val density = composer.consume(CompositionErrors.LocalDensity) as Density
            // The serial id as a float serves as the cache key; very large ids lose precision in
            // this conversion.
            val cacheKey = spec.serialId.toFloat()
            val densityValue = density.density
            val keyBits = cacheKey.toRawBits().toLong()
            // Key and density are packed into one Long, key high and density low, so a single
            // changedLong check covers both.
            val changed = composer.changedLong((densityValue.toRawBits().toLong() and 0xffffffffL) or (keyBits shl 32))
            var cached = composer.rememberedValue()
            // A new layer is built only when the key or density changed or no layer is remembered.
            if (changed || cached === ComposerConstants.EMPTY) {
                val group = VGroup()
                // The root group is filled from spec.fontWeight, which is passed as a group spec.
                applyGroup(group, spec.fontWeight)
                val defaultWidth = spec.fontSize
                val defaultHeight = spec.letterSpacing
                // The default size is converted to pixels with the current density; for density 2
                // and a size of 24, widthPx is 48.
                val widthPx = density.toPx(defaultWidth)
                val heightPx = density.toPx(defaultHeight)
                // The pixel width and height are packed as float bits, width high and height low.
                val defaultSize = (widthPx.toRawBits().toLong() shl 32) or (heightPx.toRawBits().toLong() and 0xffffffffL)
                val viewportWidth = spec.lineHeight
                val viewportHeight = spec.paragraphSpacing
                // A NaN viewport dimension falls back to the default pixel size, so in that
                // example the viewport width also becomes 48.
                val resolvedWidth = if (viewportWidth.isNaN()) Float.fromBits((defaultSize shr 32).toInt()) else viewportWidth
                val resolvedHeight =
                    if (viewportHeight.isNaN()) Float.fromBits((defaultSize and 0xffffffffL).toInt()) else viewportHeight
                // The resolved viewport is packed like the default size, with the low half masked.
                val viewportSize =
                    (resolvedWidth.toRawBits().toLong() shl 32) or (0xffffffffL and resolvedHeight.toRawBits().toLong())
                val layer = VectorLayer(group)
                val name = spec.fontFamily
                val tintColor = spec.seed
                val blendMode = spec.maxLines
                // 16 表示未指定着色
                val tint = if (tintColor != 16L) ColorTint(blendMode, tintColor) else null
                val autoMirror = spec.softWrap
                val size = PackedSize(defaultSize)
                // Size and mirroring are set on the layer, while tint, viewport and name are set
                // on its root group.
                layer.size.setValue(size)
                layer.autoMirror.setValue(autoMirror)
                val root = layer.root
                root.tint.setValue(tint)
                root.viewportSize.setValue(PackedSize(viewportSize))
                root.name = name
                // The new layer is remembered so that later compositions with the same key and
                // density return it without rebuilding.
                composer.updateRememberedValue(layer)
                cached = layer
            }
            return cached as VectorLayer
        }

        /** 截断到一位小数，格式为 "整数.小数"。 */
        @JvmStatic
        fun formatOneDecimal(value: Double): String {
            // Truncates toward zero rather than rounding: 4.49 becomes 44, so a ratio just under
            // 4.5 never prints as 4.5.
            val scaled = (value * 10.0).toLong()
            // Integer division and remainder split the scaled value; 44 gives "4.4" and 7 gives
            // "0.7".
            return "${scaled / 10L}.${scaled % 10L}"
        }
    }
}
