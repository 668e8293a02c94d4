/*
 * Collects static helpers for a Compose-style UI layer: forwarders that expose modifier, padding,
 * effect and layout calls under several names, arithmetic on two floats packed into one Long,
 * walks over modifier node chains, a weighted row/column measuring pass, composable image,
 * node-host and mini-axis emitters, and text for fuzzy dates, categories and pending-sync counts.
 * The abstract class itself maps a global item index onto an interval of an IntervalList and asks
 * that interval for content or a key. Packed vectors keep x in the high 32 bits and y in the low
 * 32 bits as raw float bits; unpackX, unpackY and ComposeUtils2.packFloats convert between the two
 * forms, and most vector helpers go through them. The composable emitters share one protocol:
 * start a restart group, build dirty bits from changed and composer.changed, run or skip the body,
 * then give the restart scope a block that calls the same function again.
 */
package unnamed

import android.graphics.Rect
import android.graphics.RectF
import java.io.EOFException
import java.io.IOException
import java.nio.charset.Charset
import kotlin.Unit
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import okio.Path
import okio.Path.Companion.toPath
import wiki.zyue.timeline.shared.model.FuzzyDate

/**
 * Subclasses supply itemCache and the two setters; both open lookups turn a global index into the
 * owning interval's local index (index minus its startIndex) before calling that interval's
 * functions.
 */
abstract class ComposeUtils {
	abstract fun itemCache(): IntervalList

	open fun getItemContent(index: Int): Any? {
		val item = itemCache().intervalAt(index)
		// Example: an interval whose startIndex is 5, asked for global index 7, receives local
		// index 2.
		val localIndex = index - item.startIndex
		return item.value.content().invoke(localIndex)
	}

	open fun getItemKey(index: Int): Any {
		val item = itemCache().intervalAt(index)
		val localIndex = index - item.startIndex
		val key = item.value.getKey()
		if (key != null) {
			val result = key.invoke(localIndex)
			if (result != null) {
				return result
			}
		}
		// Reached when the interval has no key function or its key function returns null, so every
		// index still gets a non-null key; the fallback is built from the global index, not the
		// local one.
		return DefaultLazyKey(index)
	}

	abstract fun setEnabled(value: Boolean)

	abstract fun setVisible(value: Boolean)

	companion object {
		// profileinstaller's writeProfile(context, executor, diagnostics, force) and its default diagnostics callback.
		@JvmField
		val DEFAULT_CALLBACK: Any? = ProfileWriter.NO_DIAGNOSTICS

		// Passes all four arguments unchanged to ProfileWriter.writeProfile; DEFAULT_CALLBACK is
		// the value to pass when no diagnostics are wanted.
		@JvmStatic
		fun runTask(context: android.content.Context, executor: java.util.concurrent.Executor, callback: Any?, force: Boolean) =
			ProfileWriter.writeProfile(context, executor, callback, force)

		// Compose helpers under the names the Java callers use; EffectRunner holds them. A trailing Int is the default
		// mask of the Kotlin original (bit i set: argument i at its default).
		@JvmStatic
		fun materialize(composer: UiComposer, modifier: ChainableModifier): Modifier = EffectRunner.materialize(composer, modifier)

		// The overview, details and empty-state pages that DispatchFunction5's restart blocks (16 to 21) name; their
		// bodies are not in the first commit and nothing composes them: each is its page's node.
		@JvmStatic
		fun showOverview(composer: UiComposer, changed: Int) = ComposeUtils2.container(null, null, composer, changed, 0)

		// Same body as showOverview: all three page functions call ComposeUtils2.container with
		// null for its first two arguments and 0 for its last, passing only composer and changed
		// through.
		@JvmStatic
		fun showDetails(composer: UiComposer, changed: Int) = ComposeUtils2.container(null, null, composer, changed, 0)

		@JvmStatic
		fun showEmptyState(composer: UiComposer, changed: Int) = ComposeUtils2.container(null, null, composer, changed, 0)

		// Another name for materialize; materializeModifier, composeModifier, composed, b0,
		// resolve, resolveModifier and layoutNode all pass composer and modifier straight to
		// EffectRunner.materialize.
		@JvmStatic
		fun materializeModifier(composer: UiComposer, modifier: ChainableModifier): Modifier = EffectRunner.materialize(composer, modifier)

		@JvmStatic
		fun composeModifier(composer: UiComposer, modifier: ChainableModifier): Modifier = EffectRunner.materialize(composer, modifier)

		@JvmStatic
		fun composed(composer: UiComposer, modifier: ChainableModifier): Modifier = EffectRunner.materialize(composer, modifier)

		/** rememberDraggableState: a remembered drag state that hands each delta to the latest onDelta. */
		@JvmStatic
		fun X(onDelta: SuspendFunction1<Any?, Any?>, composer: ComposerBase): LazyState {
			// The LazyState lambda below reads latest.getValue() each time a delta arrives instead
			// of capturing onDelta, so the state built once keeps following whatever value latest
			// holds at that moment.
			val latest = PagerMath.M(onDelta, composer)
			var state = composer.M()
			// A new LazyState is built and handed to composer.j0 only when composer.M() returns
			// ComposerConstants.EMPTY; in every other case the value M returned is cast and
			// returned as it is.
			if (state === ComposerConstants.EMPTY) {
				state = LazyState { delta -> @Suppress("UNCHECKED_CAST") (latest.getValue() as SuspendFunction1<Any?, Any?>).invoke(delta) }
				composer.j0(state)
			}
			return state as LazyState
		}

		// runEffect and launchedEffect are the same call; effect is cast to TwoArgFunction here,
		// so any other type fails with ClassCastException before EffectRunner runs.
		@JvmStatic
		fun runEffect(effect: Any, composer: UiComposer, key: Any?) = EffectRunner.launchedEffect(effect as TwoArgFunction, composer, key)

		@JvmStatic
		fun launchedEffect(effect: Any, composer: UiComposer, key: Any?) = EffectRunner.launchedEffect(effect as TwoArgFunction, composer, key)

		// Bit 0 of mask forces enabled to true, the parameter's default. Example: mask 1 with
		// enabled false still produces an enabled clickable, while mask 0 passes enabled as given.
		@JvmStatic
		fun clickable(modifier: ChainableModifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Any, mask: Int): Modifier =
			ClickModifiers.clickable(modifier, (mask and 1) != 0 || enabled, onClick)

		// paddingAll, padding(all) and withBackgroundColor are the same call: the single float
		// goes to EffectRunner.paddingAll.
		@JvmStatic
		fun paddingAll(modifier: ChainableModifier, all: Float): Modifier = EffectRunner.paddingAll(modifier, all)

		@JvmStatic
		fun padding(modifier: ChainableModifier, all: Float): Modifier = EffectRunner.paddingAll(modifier, all)

		// Every two-float form without a mask (padding, paddingXY, paddingSymmetric, paddingPair,
		// sizeWithPadding) goes to EffectRunner.padding with horizontal first and vertical second.
		@JvmStatic
		fun padding(modifier: ChainableModifier, horizontal: Float, vertical: Float): Modifier = EffectRunner.padding(modifier, horizontal, vertical)

		@JvmStatic
		fun paddingXY(modifier: ChainableModifier, horizontal: Float, vertical: Float): Modifier = EffectRunner.padding(modifier, horizontal, vertical)

		@JvmStatic
		fun paddingSymmetric(modifier: ChainableModifier, horizontal: Float, vertical: Float): Modifier = EffectRunner.padding(modifier, horizontal, vertical)

		// With a trailing mask the two-float forms go to EffectRunner.paddingSymmetric instead,
		// which receives the mask untouched; no bits are read here.
		@JvmStatic
		fun padding(modifier: ChainableModifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
			EffectRunner.paddingSymmetric(modifier, horizontal, vertical, mask)

		@JvmStatic
		fun paddingSymmetric(modifier: ChainableModifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
			EffectRunner.paddingSymmetric(modifier, horizontal, vertical, mask)

		@JvmStatic
		fun paddingSymmetricFlagged(modifier: ChainableModifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
			EffectRunner.paddingSymmetric(modifier, horizontal, vertical, mask)

		@JvmStatic
		fun paddingSymmetricMasked(modifier: ChainableModifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
			EffectRunner.paddingSymmetric(modifier, horizontal, vertical, mask)

		@JvmStatic
		fun paddingOpt(modifier: ChainableModifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
			EffectRunner.paddingSymmetric(modifier, horizontal, vertical, mask)

		// Four-edge forms pass start, top, end and bottom in that order to
		// EffectRunner.paddingEdgesOptional along with the caller's mask.
		@JvmStatic
		fun padding(modifier: ChainableModifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
			EffectRunner.paddingEdgesOptional(modifier, start, top, end, bottom, mask)

		@JvmStatic
		fun paddingOf(modifier: ChainableModifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
			EffectRunner.paddingEdgesOptional(modifier, start, top, end, bottom, mask)

		@JvmStatic
		fun paddingDp(modifier: ChainableModifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
			EffectRunner.paddingEdgesOptional(modifier, start, top, end, bottom, mask)

		@JvmStatic
		fun paddingValues(modifier: ChainableModifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
			EffectRunner.paddingEdgesOptional(modifier, start, top, end, bottom, mask)

		@JvmStatic
		fun paddingOptional(modifier: ChainableModifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
			EffectRunner.paddingEdgesOptional(modifier, start, top, end, bottom, mask)

		@JvmStatic
		fun paddingEdges(modifier: ChainableModifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
			EffectRunner.paddingEdgesOptional(modifier, start, top, end, bottom, mask)

		// The mask-less four-edge forms (paddingEdges, paddingEach) pass mask 0, so no bit marks
		// any edge as left at its default.
		@JvmStatic
		fun paddingEdges(modifier: ChainableModifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
			EffectRunner.paddingEdgesOptional(modifier, start, top, end, bottom, 0)

		@JvmStatic
		fun paddingEach(modifier: ChainableModifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
			EffectRunner.paddingEdgesOptional(modifier, start, top, end, bottom, 0)

		@JvmStatic
		fun paddingOffsets(modifier: ChainableModifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
			EffectRunner.paddingEdgesOptional(modifier, start, top, end, bottom, mask)

		@JvmStatic
		fun paddingPair(modifier: ChainableModifier, horizontal: Float, vertical: Float): Modifier = EffectRunner.padding(modifier, horizontal, vertical)

		@JvmStatic
		fun sizeWithPadding(modifier: ChainableModifier, horizontal: Float, vertical: Float): Modifier = EffectRunner.padding(modifier, horizontal, vertical)

		// Despite taking a single float like a color-free helper, this is the same
		// EffectRunner.paddingAll call as paddingAll.
		@JvmStatic
		fun withBackgroundColor(modifier: ChainableModifier, all: Float): Modifier = EffectRunner.paddingAll(modifier, all)

		// Modifier.padding(PaddingValues).
		@JvmStatic
		fun applyInsets(modifier: ChainableModifier, insets: PaddingSpec): Modifier = ModifierRecord.then(modifier, "padding", insets)

		// PaddingValues(all).
		@JvmStatic
		fun paddingValues(all: Float): PaddingSpec = UniformInsets(all)

		// Same EffectRunner.materialize forward as materialize.
		@JvmStatic
		fun b0(composer: UiComposer, modifier: ChainableModifier): Modifier = EffectRunner.materialize(composer, modifier)

		// A sync status dot: the stand-in draws no pixels, so it is a box in the modifier's place.
		@JvmStatic
		fun StatusIndicator(status: SyncStatus, compact: Boolean, modifier: ChainableModifier, composer: UiComposer, changed: Int) {
			BoxLayout.box(modifier, composer, changed)
		}

		// Compose's RectangleShape.
		@JvmField
		val RECTANGLE: RectShape = RectShape.INSTANCE

		// Modifier.offset(x, y); bit 1 of mask leaves y at 0.
		@JvmStatic
		fun offsetOf(modifier: ChainableModifier, x: Float, y: Float, mask: Int): Modifier =
			ModifierRecord.then(modifier, "offset", x, if ((mask and 2) != 0) 0f else y)

		// Modifier.size(size).
		@JvmStatic
		fun modifierFor(modifier: ChainableModifier, size: CornerSize): Modifier = SizeModifiers.size(modifier, size.size)

		// Wraps value in a CornerSize; modifierFor reads size back out of it to build the size
		// modifier.
		@JvmStatic
		fun dp(value: Float): CornerSize = CornerSize(value)

		// Modifier.onGloballyPositioned: the node's window bounds go to controller under tag once it is laid out.
		@JvmStatic
		fun withTag(modifier: ChainableModifier, controller: MembershipSyncController, tag: String): Modifier =
			ModifierRecord.then(modifier, "onGloballyPositioned", MultiLambda(10, controller, tag))

		// Modifier.composed(factory).
		@JvmStatic
		fun chainElement(modifier: ChainableModifier, factory: ComposeLambda): Modifier = EffectRunner.applyModifier(modifier, factory)

		// Same EffectRunner.materialize forward as materialize, under another name for Java
		// callers.
		@JvmStatic
		fun resolve(composer: UiComposer, modifier: ChainableModifier): Modifier = EffectRunner.materialize(composer, modifier)

		@JvmStatic
		fun resolveModifier(composer: UiComposer, modifier: ChainableModifier): Modifier = EffectRunner.materialize(composer, modifier)

		@JvmStatic
		fun layoutNode(composer: UiComposer, modifier: ChainableModifier): Modifier = EffectRunner.materialize(composer, modifier)

		// Unlike clickable, no mask bits are read here: every argument, mask included, goes to
		// EffectRunner.clickableWith.
		@JvmStatic
		fun clickableWith(modifier: ChainableModifier, interactionSource: Any?, indication: Any?, enabled: Boolean, onClick: ValueProvider, mask: Int): Modifier =
			EffectRunner.clickableWith(modifier, interactionSource, indication, enabled, onClick, mask)

		@JvmStatic
		fun utcOffsetMinutesAt(epochMillis: Long): Int = EffectRunner.utcOffsetMinutesAt(epochMillis)

		// LaunchedEffect(key1, key2) with an app suspend lambda.
		@JvmStatic
		fun launchedEffectKeys(key1: Any?, key2: Any?, block: Any, composer: UiComposer) =
			EffectRunner.runKeyed(key1, key2, TwoArgFunction { scope, completion -> CoroutineLauncher.body(block).invoke(scope, completion) }, composer)

		// Forwards key, block and composer to TimelineUtils2.composableLambda, the same call
		// miniAxis uses to wrap its box content.
		@JvmStatic
		fun ComposableLambda(key: Int, block: LambdaFunctionMarker, composer: UiComposer): ComposableLambda2 = TimelineUtils2.composableLambda(key, block, composer)

		// FlowRow.
		@JvmStatic
		fun RenderContentSection(
			modifier: Any?, horizontalArrangement: Any?, verticalArrangement: Any?, itemAlignment: Any?, maxItemsInEachRow: Int, maxLines: Int,
			content: Any, composer: UiComposer, changed: Int, defaults: Int,
		) = FlowLayouts.FlowRow(modifier, horizontalArrangement, verticalArrangement, itemAlignment, maxItemsInEachRow, maxLines, content, composer, changed, defaults)

		// Any CharSequence, such as a StringBuilder, becomes a String through its toString.
		@JvmStatic
		fun asText(text: CharSequence): String = text.toString()

		// Same result as toDisplayString: the optional approximate prefix followed by formatDate
		// with the year included.
		@JvmStatic
		fun toDisplay(date: FuzzyDate): String = toDisplayString(date)

		// A timeline category's name as the screens show it.
		@JvmStatic
		fun labelOf(category: TimelineCategory): String = when (category) {
			// The when has no else branch, so as an expression it must cover every
			// TimelineCategory value; a new value needs its own label here before this compiles.
			TimelineCategory.LOVE -> "\u604b\u7231"
			TimelineCategory.STUDY -> "\u5b66\u4e1a"
			TimelineCategory.DRIVING -> "\u5b66\u8f66"
			TimelineCategory.GROWTH -> "\u6210\u957f"
			TimelineCategory.HISTORY -> "\u5386\u53f2"
			TimelineCategory.RENOVATION -> "\u88c5\u4fee"
			TimelineCategory.TRAVEL -> "\u65c5\u884c"
			TimelineCategory.OTHER -> "\u5176\u4ed6"
		}

		// Alias of labelOf with the same result for every category.
		@JvmStatic
		fun categoryLabel(category: TimelineCategory): String = labelOf(category)

		// Offset.round(): the rounded Ints of a packed offset.
		@JvmStatic
		fun round(offset: Long): Long = roundPacked(offset)

		// The coordinates' bounds in the window (clipped to the root when clip is set).
		@JvmStatic
		fun rootOf(coordinates: EditorState, clip: Boolean): TextRect = boundsInWindow(coordinates, clip)

		// The root the coordinates belong to.
		@JvmStatic
		fun ownerOf(coordinates: EditorState): EditorState = getRootLayout(coordinates)

		// Layout's contents: each composable of the list in a node of its own.
		@JvmStatic
		fun x(contents: List<*>, composer: Composer2, changed: Int) {
			ItemListRunner(contents, 1, 0).g(composer, changed)
		}

		// Left's halves are read as float bits but right's halves as plain Ints, so this adds
		// integer offsets to a float vector. Example: left x 1.5f plus a right high word of 2
		// gives x 3.5f; toInt on the masked low word keeps a right y of -1 as -1.
		fun addPacked(left: Long, right: Long): Long {
			val result = Float.fromBits((left shr 32).toInt()) + (right shr 32).toInt()
			val result1 = Float.fromBits((left and 0xFFFFFFFF).toInt()) + (right and 0xFFFFFFFF).toInt()
			// Masking the low word with 0xFFFFFFFF stops the sign extension of toLong from
			// overwriting the high word when y's float bits are negative.
			return (result.toRawBits().toLong() shl 32) or (result1.toRawBits().toLong() and 0xFFFFFFFF)
		}

		// Componentwise float sum of two packed vectors, unlike addPacked whose right side holds
		// integers.
		fun addVectors(left: Long, right: Long): Long {
			val value1 = unpackX(left)
			val value2 = unpackX(right)
			val value3 = unpackY(left)
			val value4 = unpackY(right)

			return ComposeUtils2.packFloats(value1 + value2, value3 + value4)
		}

		fun subtractVectors(a: Long, b: Long): Long {
			return ComposeUtils2.packFloats(unpackX(a) - unpackX(b), unpackY(a) - unpackY(b))
		}

		// Euclidean length computed in double and narrowed to Float; the vector (3, 4) gives 5.
		fun vectorLength(v: Long): Float {
			val x = unpackX(v)
			val y = unpackY(v)
			return Math.sqrt((y * y + x * x).toDouble()).toFloat()
		}

		// Emits every value and keeps the last one; fails when the flow was empty.
		suspend fun awaitFirstValue(flow: Flow2): Any? {
			// marker is a fresh local object, so comparing pattern to it by identity tells
			// "nothing stored" apart from a stored null value.
			val marker = Any()
			val result = RegexPattern(0)
			result.pattern = marker

			flow.collect(ValueEmitter(result, 1))

			val value = result.pattern
			if (value !== marker) {
				return value
			}
			// A flow that emitted nothing ends here with NoSuchElementException rather than a null
			// result; a real null element is returned above.
			throw NoSuchElementException("Expected at least one element")
			return null
		}

		// Stops collecting at the first emitted value.
		suspend fun firstEmitted(flow: Flow2): Any? {
			val marker = Any()
			val result = RegexPattern(0)
			result.pattern = marker
			val collector = ValueEmitter(result, 0)

			// A SuspendSignal whose owner is this collector is the early-stop path: it is
			// swallowed, then ensureActive throws if the coroutine was cancelled meanwhile; a
			// signal owned by any other collector is rethrown so an outer collection still stops.
			try {
				flow.collect(collector)
			} catch (e: SuspendSignal) {
				if (e.owner !== collector) {
					throw e
				}
				coroutineContext.ensureActive()
			}

			val value = result.pattern
			if (value !== marker) {
				return value
			}
			throw NoSuchElementException("Expected at least one element")
			return null
		}

		fun checkSpecified(v: Long) {
			// Only the bits of the mask 0xFF00000000 are tested; a value with none of them set is
			// reported through Preconditions.fail, every other value passes silently.
			if (((v and 0xFF00000000) == 0L)) {
				Preconditions.fail("Cannot perform operation for Unspecified type.")
			}
		}

		// Returns the first child node whose kind set matches the mask, stopping at the first node of kind 2.
		fun findNodeWithMask(delegate: ModifierNode2, mask: Int): ModifierNode2? {
			// Returns null without walking when head is null or head.aggregateKinds shares no bit
			// with mask. Otherwise it follows child links: a node whose kinds include bit 2 ends
			// the search with null even if a later node matches. Example: mask 4 over kinds [1, 4]
			// returns the second node; over [2, 4] it returns null.
			val head = (delegate as ModifierNode2).node.child

			if (head != null && (head.aggregateKinds and mask) != 0) {
				var entry: ModifierNode2? = head

				while (entry != null) {
					val kindSet = entry.kinds
					if ((kindSet and 2) != 0) return null
					if ((kindSet and mask) != 0) return entry
					entry = entry.child
				}
				return null
			}
			return null
		}

		// Walks up the tree and calls block on every traversable ancestor with the given key until it returns false.
		fun visitAncestors(delegate: ModifierNode2, key: Any, block: Callback1) {
			// The node must be attached; otherwise Preconditions.fail is called before any
			// walking.
			if (!(delegate as ModifierNode2).node.isAttached) {
				Preconditions.fail("visitAncestors called on an unattached node")
			}
			// The walk starts at the parent of this node, so the node itself is never passed to
			// block; when a layout node's chain runs out, the walk moves to the parent layout node
			// and resumes from the tail of its chain.
			var node: ModifierNode2? = (delegate as ModifierNode2).node.parent
			var layoutNode: NodeChainUtils.LayoutChain? = NodeChainUtils.requireLayoutNode(delegate)
			while (layoutNode != null) {
				// A layout node whose head aggregate lacks bit 0x40000 is skipped entirely; node
				// is still reset to the parent's tail at the bottom of the loop, so skipping never
				// leaves it inside the skipped chain.
				if ((layoutNode.nodes.head.aggregateKinds and 0x40000) != 0) {
					while (node != null) {
						if ((node.kinds and 0x40000) != 0) {
							var current: ModifierNode2? = node
							var target: Listeners? = null
							while (current != null) {
								if (current is TraversableNode) {
									var proceed = true
									// key is compared with nodeName by equals; a TraversableNode
									// with another key is passed over and the walk goes on without
									// calling block.
									if (key == current.nodeName) {
										// block's result is cast to Boolean; false returns from
										// the whole method at once, leaving every outer loop
										// unfinished.
										proceed = block.invoke(current) as Boolean
									}
									if (!proceed) {
										return
									}
								} else if ((current.kinds and 0x40000) != 0 && current is ChildHolderNode) {
									// A ChildHolderNode is opened rather than visited: its
									// delegate chain is scanned through child links for nodes
									// carrying bit 0x40000.
									var delegateNode = current.delegate
									var count = 0
									while (delegateNode != null) {
										if ((delegateNode.kinds and 0x40000) != 0) {
											// With exactly one matching delegate, current simply
											// becomes it and the continue below re-enters the loop
											// without popping. With two or more, the first is
											// moved onto target when the second appears, and all
											// later ones follow, to be popped one at a time.
											count++
											if (count == 1) {
												current = delegateNode
											} else {
												// target is created lazily, only once a second
												// matching delegate shows up, starting from a
												// 16-slot array.
												if (target == null) target = Listeners(arrayOfNulls<Any>(16))
												if (current != null) {
													target.add(current)
													current = null
												}
												target.add(delegateNode)
											}
										}
										delegateNode = delegateNode.child
									}
									if (count == 1) {
										continue
									}
								}
								// The next deferred delegate comes from popOrNull(target); when it
								// gives null, this node's expansion is over and the walk moves to
								// the parent node.
								current = NodeChainUtils.popOrNull(target)
							}
						}
						node = node.parent
					}
				}
				layoutNode = layoutNode.parent()
				node = layoutNode?.nodes?.tail
			}
		}

		// Walks up the tree and calls block on every ancestor of the same class and key until it returns false.
		fun visitAncestorsOfSameKey(element: TraversableNode, block: Callback1) {
			// Same walk as visitAncestors, including its attached precondition and delegate
			// expansion; only the match test differs.
			val self = element as ModifierNode2
			if (!self.node.isAttached) {
				Preconditions.fail("visitAncestors called on an unattached node")
			}
			var node: ModifierNode2? = self.node.parent
			var layoutNode: NodeChainUtils.LayoutChain? = NodeChainUtils.requireLayoutNode(element)
			while (layoutNode != null) {
				if ((layoutNode.nodes.head.aggregateKinds and 0x40000) != 0) {
					while (node != null) {
						if ((node.kinds and 0x40000) != 0) {
							var current: ModifierNode2? = node
							var target: Listeners? = null
							while (current != null) {
								if (current is TraversableNode) {
									var proceed = true
									// A match needs an equal nodeName and exactly the same runtime
									// class, so a node of a subclass of element's class with the
									// same key is passed over.
									if (element.nodeName == current.nodeName && element.javaClass == current.javaClass) {
										proceed = block.invoke(current) as Boolean
									}
									if (!proceed) {
										return
									}
								} else if ((current.kinds and 0x40000) != 0 && current is ChildHolderNode) {
									var delegateNode = current.delegate
									var count = 0
									while (delegateNode != null) {
										if ((delegateNode.kinds and 0x40000) != 0) {
											count++
											if (count == 1) {
												current = delegateNode
											} else {
												if (target == null) target = Listeners(arrayOfNulls<Any>(16))
												if (current != null) {
													target.add(current)
													current = null
												}
												target.add(delegateNode)
											}
										}
										delegateNode = delegateNode.child
									}
									if (count == 1) {
										continue
									}
								}
								current = NodeChainUtils.popOrNull(target)
							}
						}
						node = node.parent
					}
				}
				layoutNode = layoutNode.parent()
				node = layoutNode?.nodes?.tail
			}
		}

		// Depth-first walk over the subtree, calling block on traversable nodes with the given key.
		fun visitSubtreeIf(root: ModifierNode2, key: String, block: Callback1) {
			// The root must be attached; otherwise Preconditions.fail is called before the stack
			// is built.
			if (!root.node.isAttached) {
				Preconditions.fail("visitSubtreeIf called on an unattached node")
			}
			// stack holds branches still to visit; removing from its end makes the walk
			// depth-first.
			val stack = Listeners(arrayOfNulls<Any>(16))
			val self = root.node
			// The walk starts at the child in root's own chain, so root itself is never passed to
			// block; with no such child, addChildren seeds the stack from root.
			val child = self.child
			if (child == null) {
				NodeChainUtils.addChildren(stack, self)
			} else {
				stack.add(child)
			}
			outer@ while (true) {
				var size = stack.size
				if (size == 0) {
					return
				}
				size--
				val branch = stack.removeAt(size) as ModifierNode2
				// A branch whose aggregateKinds lacks bit 0x40000 is not walked, yet its children
				// are still pushed at the bottom of the loop.
				if ((branch.aggregateKinds and 0x40000) != 0) {
					var node: ModifierNode2? = branch
					// Follows child links down the branch while nodes stay attached; a detached
					// node ends this branch's chain walk early.
					while (node != null && node.isAttached) {
						if ((node.kinds and 0x40000) != 0) {
							var prepared: ModifierNode2? = node
							var arry: Listeners? = null
							while (prepared != null) {
								if (prepared is TraversableNode) {
									// A matching node's block result is cast to TraversalResult:
									// CancelTraversal returns from the whole walk,
									// SkipSubtreeAndContinueTraversal jumps to the next stacked
									// branch, and anything else continues; non-matching nodes
									// count as ContinueTraversal.
									val result = if (key == prepared.nodeName) {
										block.invoke(prepared) as TraversalResult
									} else {
										TraversalResult.ContinueTraversal
									}
									if (result == TraversalResult.CancelTraversal) {
										return
									}
									if (result == TraversalResult.SkipSubtreeAndContinueTraversal) {
										continue@outer
									}
								} else if ((prepared.kinds and 0x40000) != 0 && prepared is ChildHolderNode) {
									// Delegates of a ChildHolderNode are expanded exactly as in
									// visitAncestors: one match is followed directly, several are
									// deferred through arry.
									var sharedIndex = prepared.delegate
									var count = 0
									while (sharedIndex != null) {
										if ((sharedIndex.kinds and 0x40000) != 0) {
											count++
											if (count == 1) {
												prepared = sharedIndex
											} else {
												if (arry == null) arry = Listeners(arrayOfNulls<Any>(16))
												if (prepared != null) {
													arry.add(prepared)
													prepared = null
												}
												arry.add(sharedIndex)
											}
										}
										sharedIndex = sharedIndex.child
									}
									if (count == 1) {
										continue
									}
								}
								prepared = NodeChainUtils.popOrNull(arry)
							}
						}
						node = node.child
					}
				}
				// Children of branch are pushed only after its own chain is done, and not at all
				// when a skip result jumped past this line.
				NodeChainUtils.addChildren(stack, branch)
			}
		}

		// Depth-first walk over the subtree, calling block on nodes of the same class and key.
		fun visitSubtreeIfOfSameKey(element: TraversableNode, block: Callback1) {
			// Same depth-first walk as visitSubtreeIf with the class-and-key match of
			// visitAncestorsOfSameKey; element itself is never passed to block because the walk
			// starts below it.
			val self = element as ModifierNode2
			if (!self.node.isAttached) {
				Preconditions.fail("visitSubtreeIf called on an unattached node")
			}
			val stack = Listeners(arrayOfNulls<Any>(16))
			val head = self.node
			val child = head.child
			if (child == null) {
				NodeChainUtils.addChildren(stack, head)
			} else {
				stack.add(child)
			}
			outer@ while (true) {
				var size = stack.size
				if (size == 0) {
					return
				}
				size--
				val branch = stack.removeAt(size) as ModifierNode2
				if ((branch.aggregateKinds and 0x40000) != 0) {
					var node: ModifierNode2? = branch
					while (node != null && node.isAttached) {
						if ((node.kinds and 0x40000) != 0) {
							var prepared: ModifierNode2? = node
							var arry: Listeners? = null
							while (prepared != null) {
								if (prepared is TraversableNode) {
									val result = if (element.nodeName == prepared.nodeName && element.javaClass == prepared.javaClass) {
										block.invoke(prepared) as TraversalResult
									} else {
										TraversalResult.ContinueTraversal
									}
									if (result == TraversalResult.CancelTraversal) {
										return
									}
									if (result == TraversalResult.SkipSubtreeAndContinueTraversal) {
										continue@outer
									}
								} else if ((prepared.kinds and 0x40000) != 0 && prepared is ChildHolderNode) {
									var sharedIndex = prepared.delegate
									var count = 0
									while (sharedIndex != null) {
										if ((sharedIndex.kinds and 0x40000) != 0) {
											count++
											if (count == 1) {
												prepared = sharedIndex
											} else {
												if (arry == null) arry = Listeners(arrayOfNulls<Any>(16))
												if (prepared != null) {
													arry.add(prepared)
													prepared = null
												}
												arry.add(sharedIndex)
											}
										}
										sharedIndex = sharedIndex.child
									}
									if (count == 1) {
										continue
									}
								}
								prepared = NodeChainUtils.popOrNull(arry)
							}
						}
						node = node.child
					}
				}
				NodeChainUtils.addChildren(stack, branch)
			}
		}

		@JvmStatic
		fun createState(block: TwoArgFunction): Iterator<Any?> {
			// The unchecked cast does not check block's real type; a block that is not a suspend
			// SequenceScope lambda fails only when iteration runs it. Nothing runs until hasNext
			// or next is first called, and items come from yield calls inside block.
			@Suppress("UNCHECKED_CAST")
			return iterator(block as suspend SequenceScope<Any?>.() -> Unit)
		}

		// Division is in float, so scalar 0 gives infinities or NaN rather than an exception.
		fun divideVector(scalar: Float, v: Long): Long {
			return ComposeUtils2.packFloats(unpackX(v) / scalar, unpackY(v) / scalar)
		}

		// x1·x2 + y1·y2 in float; (1, 2) with (3, 4) gives 11.
		fun dotProduct(a: Long, other: Long): Float {
			val l = unpackX(a) * unpackX(other) + unpackY(a) * unpackY(other)

			return l
		}

		// Compares raw bits, so 0f and -0f differ, and two NaNs with identical bits are equal.
		fun equalsPacked(value: Long, other: Long): Boolean {
			return value == other
		}

		// kotlinx first with a predicate throws NoSuchElementException when no element matches.
		suspend fun findFirstMatching(flow: Flow2, predicate: TwoArgFunction): Any? {
			@Suppress("UNCHECKED_CAST")
			return (flow as Flow<Any?>).first(predicate as suspend (Any?) -> Boolean)
		}

		// firstOrNull returns null when nothing matches, so a matched null element and no match
		// look alike to the caller.
		suspend fun findFirstMatchingOrNull(flow: Flow2, predicate: TwoArgFunction): Any? {
			@Suppress("UNCHECKED_CAST")
			return (flow as Flow<Any?>).firstOrNull(predicate as suspend (Any?) -> Boolean)
		}

		// For Horizontal the four values pass through in their own order; for any other axis the
		// height pair comes first and the width pair second, swapping the two axes.
		@JvmStatic
		fun flipAxis(v: Long, axis: Orientation2): Long {
			return ConstraintsFactory.create(
				if (axis == Orientation2.Horizontal) Constraints.minWidth(v) else Constraints.minHeight(v),
				if (axis == Orientation2.Horizontal) Constraints.maxWidth(v) else Constraints.maxHeight(v),
				if (axis == Orientation2.Horizontal) Constraints.minHeight(v) else Constraints.minWidth(v),
				if (axis == Orientation2.Horizontal) Constraints.maxHeight(v) else Constraints.maxWidth(v)
			)
		}

		// The first value is always 0 and the maxima are kept; the third keeps minHeight only when
		// bit 4 of mask is set. Example: mask 4 keeps a minHeight of 50, mask 0 makes it 0.
		@JvmStatic
		@JvmName("withDirection")
		fun relaxConstraints(mask: Int, v: Long): Long {
			return ConstraintsFactory.create(
				0,
				Constraints.maxWidth(v),
				if ((mask and 4) != 0) Constraints.minHeight(v) else 0,
				Constraints.maxHeight(v)
			)
		}

		// The cast to KClassSource fails with ClassCastException for any other ClassRef type.
		@JvmStatic
		fun getJavaClass(classRef: ClassRef): Class<*> {
			return (classRef as KClassSource).jClass()
		}

		// Overload for vz that calls its jClass directly, with no cast.
		@JvmStatic
		fun getJavaClass(kClass: vz): Class<*> = kClass.jClass()

		// Maps a primitive class to its boxed counterpart.
		fun getJavaObjectType(classRef: ClassRef): Class<*> {
			// Only primitive classes are mapped, such as int to Integer and void to Void; any
			// class that is not primitive comes back unchanged.
			val type = (classRef as KClassSource).jClass()
			if (type.isPrimitive) {
				when (type.name) {
					"double" -> return java.lang.Double::class.java
					"int" -> return java.lang.Integer::class.java
					"byte" -> return java.lang.Byte::class.java
					"char" -> return java.lang.Character::class.java
					"long" -> return java.lang.Long::class.java
					"void" -> return java.lang.Void::class.java
					"boolean" -> return java.lang.Boolean::class.java
					"float" -> return java.lang.Float::class.java
					"short" -> return java.lang.Short::class.java
				}
			}
			return type
		}

		@JvmStatic
		@JvmName("layoutRoot")
		fun getRootLayout(es: EditorState): EditorState {
			// First climbs parentLayoutCoordinates to the topmost coordinates; coordinates with no
			// parent are their own top.
			var nodeParent = es.parentLayoutCoordinates
			var child = es
			while (nodeParent != null) {
				child = nodeParent
				nodeParent = child.parentLayoutCoordinates
			}
			// If that top is an ItemWrapper, wrappedBy is followed outward to the last wrapper,
			// which is returned; a top that is not a wrapper is returned as is.
			var outerParent = child as? ItemWrapper
			var outer: ItemWrapper? = null
			while (outerParent != null) {
				outer = outerParent
				outerParent = outerParent.wrappedBy
			}
			return outer ?: child
		}

		fun boundsInParent(coordinates: EditorState): TextRect {
			val parent = coordinates.parentLayoutCoordinates
			if (parent != null) {
				return parent.localBoundingBoxOf(coordinates, true)
			}
			// Without a parent the bounds are the coordinates' own size at the origin; size holds
			// width in the high 32 bits and height in the low 32 as Ints, so size (100, 50) gives
			// (0, 0, 100, 50).
			return TextRect(
				0f,
				0f,
				(coordinates.size shr 32).toInt().toFloat(),
				(coordinates.size and 0xFFFFFFFF).toInt().toFloat()
			)
		}

		// Bounds of the coordinates in window space, optionally clipped to the root size.
		@JvmStatic
		@JvmName("getBoundingBox")
		fun boundsInWindow(coordinates: EditorState, clip: Boolean): TextRect {
			// Bounds are taken in root-local space, each edge clamped to the root's width or
			// height when clip is set, then all four corners are mapped with localToWindow and the
			// axis-aligned box around the mapped corners is returned.
			val root = getRootLayout(coordinates)
			val rootWidth = (root.size shr 32).toInt().toFloat()
			val rootHeight = (root.size and 0xFFFFFFFF).toInt().toFloat()
			val bounds = root.localBoundingBoxOf(coordinates, clip)
			var left = bounds.left
			if (clip) {
				if (left < 0f) left = 0f
				if (left > rootWidth) left = rootWidth
			}
			var top = bounds.top
			if (clip) {
				if (top < 0f) top = 0f
				if (top > rootHeight) top = rootHeight
			}
			var right = bounds.right
			if (clip) {
				if (right < 0f) right = 0f
				if (right > rootWidth) right = rootWidth
			}
			var bottom = bounds.bottom
			if (clip) {
				if (bottom < 0f) bottom = 0f
				if (bottom > rootHeight) bottom = rootHeight
			}
			// Zero width or height short-circuits to TextRect.Zero without any window mapping.
			// Example: with clip set, a child spanning x from -50 to -10 in a 100-wide root clamps
			// both edges to 0.
			if (left == right || top == bottom) {
				return TextRect.Zero
			}
			// Each corner is packed like a vector, x bits high and y bits low, before
			// localToWindow maps it; the results are unpacked the same way below.
			val topLeft = root.localToWindow((left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xFFFFFFFF))
			val topRight = root.localToWindow((right.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xFFFFFFFF))
			val bottomRight = root.localToWindow((right.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xFFFFFFFF))
			val bottomLeft = root.localToWindow((left.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xFFFFFFFF))
			val x0 = Float.fromBits((topLeft shr 32).toInt())
			val x1 = Float.fromBits((topRight shr 32).toInt())
			val x2 = Float.fromBits((bottomLeft shr 32).toInt())
			val x3 = Float.fromBits((bottomRight shr 32).toInt())
			val minX = Math.min(x0, Math.min(x1, Math.min(x2, x3)))
			val maxX = Math.max(x0, Math.max(x1, Math.max(x2, x3)))
			val y0 = Float.fromBits((topLeft and 0xFFFFFFFF).toInt())
			val y1 = Float.fromBits((topRight and 0xFFFFFFFF).toInt())
			val y2 = Float.fromBits((bottomLeft and 0xFFFFFFFF).toInt())
			val y3 = Float.fromBits((bottomRight and 0xFFFFFFFF).toInt())
			val minY = Math.min(y0, Math.min(y1, Math.min(y2, y3)))
			val maxY = Math.max(y0, Math.max(y1, Math.max(y2, y3)))
			return TextRect(minX, minY, maxX, maxY)
		}

		@JvmStatic
		fun halvePacked(l: Long): Long {
			// Halves both components in float: (10, 3) becomes (5, 1.5).
			val unpackX = unpackX(l)
			val unpackY = unpackY(l)
			return (((unpackX / 2f).toRawBits().toLong() shl 32) or ((unpackY / 2f).toRawBits().toLong() and 0xFFFFFFFF))
		}

		// Converts v to float and packs its bits into the low word, with 4294967296L (1 shl 32)
		// supplying the high word.
		fun packInt(v: Int): Long = packFloatWithFlags(v.toFloat(), 4294967296L)

		// Only the low 32 bits of value's raw bits are kept; any flags bits that also fall in the
		// low word are ORed into the float bits.
		@JvmStatic
		fun packFloatWithFlags(value: Float, flags: Long): Long {
			val rawBits = value.toRawBits().toLong()
			return rawBits and 0xFFFFFFFFL or flags
		}

		// The double is narrowed to float first, so precision beyond float is lost before packing.
		fun packDouble(v: Double): Long = packFloatWithFlags(v.toFloat(), 4294967296L)

		@JvmStatic
		fun measureFlexChildren(
			tb: LinearMeasurePolicy,
			mainAxisMin: Int,
			crossAxisMin: Int,
			mainAxisMax: Int,
			crossAxisMax: Int,
			spacing: Int,
			y: MeasureScope,
			list: List<Measurable>,
			rts: Array<SizedLayoutNode?>,
			startIndex: Int,
			endIndex: Int,
			crossAxisOffset: IntArray?,
			lineIndex: Int,
		): MeasureResult {
			// spacing widened to Long so the weighted-space sums below are computed in Long.
			val l = spacing.toLong()

			// axisSizes and positions are indexed from 0, while list and rts use absolute indices
			// from startIndex until endIndex; i - startIndex converts between them.
			val childCount = endIndex - startIndex
			val axisSizes = IntArray(childCount)
			var height = 0
			var weightedChildCount = 0
			var frw = 0  // fixedRigidWidth
			var spaceLeft = 0
			var totalWeight = 0f

			// First measure all rigid (non-weighted widget) widgets.

			for (i in startIndex..<endIndex) {
				val childRects = list[i]
				val weight = RowColumnUtils.getWeight(RowColumnUtils.getParentData(childRects))

				// Children with weight > 0 are only counted in this pass; every other child is
				// measured now unless rts already holds a placeable for it.
				if (weight > 0f) {
					totalWeight += weight
					weightedChildCount += 1
				} else {
					// The main-axis room left after the rigid children and the gaps measured so
					// far.
					val remaingWidth = mainAxisMax - frw
					var childWidth = rts[i]

					if (childWidth == null) {
						// An unbounded main axis stays unbounded; otherwise a rigid child may take
						// at most the room left, never a negative amount.
						val maxChildWidth = if (mainAxisMax == Int.MAX_VALUE) Int.MAX_VALUE else remaingWidth.coerceAtLeast(0)

						// Rigid children are measured with main-axis range 0 to maxChildWidth,
						// crossAxisMax across, and false as createConstraints' last flag.
						childWidth = childRects.measure(tb.createConstraints(0, maxChildWidth, crossAxisMax, false))
					}

					val childMainSize = tb.mainAxisSize(childWidth)
					val childCrossSize = tb.crossAxisSize(childWidth)

					axisSizes[i - startIndex] = childMainSize
					var spaceAfter = remaingWidth - childMainSize

					if (spaceAfter < 0) {
						spaceAfter = 0
					}

					// The gap after this child is cut to the room left: spacing 8 with 5 left
					// after the child adds only 5. spaceLeft keeps just the last rigid child's
					// gap, which the no-weight branch below removes.
					spaceLeft = Math.min(spacing, spaceAfter)
					frw += childMainSize + spaceLeft
					height = Math.max(height, childCrossSize)

					rts[i] = childWidth
				}
			}

			var weightedSpace: Int
			if (weightedChildCount == 0) {
				// No weighted children, so the spacing after the last rigid child is dropped.
				frw -= spaceLeft
				weightedSpace = 0
			} else {
				// Share what is left of the main axis between the weighted children.
				val spacingSize = (weightedChildCount - 1) * l
				// Weighted room is the main maximum (or the minimum when the maximum is unbounded)
				// minus rigid use minus the gaps between weighted children, floored at 0. Example:
				// max 300, rigid 100, three weighted children and spacing 10 give 300 - 100 - 20 =
				// 180.
				var availableSpaceForWeightedWidget = (if (mainAxisMax != Int.MAX_VALUE) mainAxisMax else mainAxisMin) - frw - spacingSize

				if (availableSpaceForWeightedWidget < 0L) {
					availableSpaceForWeightedWidget = 0L
				}

				// Long divided by Float gives Float: with 180 left and total weight 3 each weight
				// point is worth 60.
				val widthPerWeightedPoint = availableSpaceForWeightedWidget / totalWeight

				// Subtracts every child's rounded share, so afterwards the variable holds only the
				// rounding remainder. Example: 100 over weights 1, 1, 1 rounds each 33.33 to 33
				// and leaves 1.
				for (i in startIndex..<endIndex) {
					availableSpaceForWeightedWidget -= Math.round(RowColumnUtils.getWeight(RowColumnUtils.getParentData(list[i])) * widthPerWeightedPoint).toLong()
				}

				var allocatedWidth = 0

				for (i in startIndex..<endIndex) {
					if (rts[i] == null) {
						val child = list[i]
						val info = RowColumnUtils.getParentData(child)

						val growFactor = RowColumnUtils.getWeight(info)

						// Any child still without a placeable here is expected to be weighted; one
						// with weight <= 0 is reported through LayoutPreconditions.reportError.
						if (!(growFactor > 0f)) {
							LayoutPreconditions.reportError("All weights <= 0 should have placeables")
						}

						// The remainder is handed out one pixel at a time: each weighted child
						// gets its rounded share plus the sign of what remains, and the remainder
						// steps toward 0. With remainder 1 the first weighted child gets 34 and
						// the others 33; a negative remainder takes pixels away instead.
						val signum = java.lang.Long.signum(availableSpaceForWeightedWidget)
						val target = Math.round(growFactor * widthPerWeightedPoint) + signum
						availableSpaceForWeightedWidget -= signum.toLong()
						// A negative target is floored at 0 before it becomes the child's maximum.
						val growSize = Math.max(0, target)
						// The minimum equals growSize when the parent data's fill is true or
						// absent and growSize is finite, so filling children take exactly their
						// share; otherwise the minimum is 0.
						val childWidth = child.measure(
							tb.createConstraints(
								if ((info?.fill ?: true) && growSize != Int.MAX_VALUE) growSize else 0,
								growSize,
								crossAxisMax,
								true,
							),
						)

						val childMainSize = tb.mainAxisSize(childWidth)
						val childSpace = tb.crossAxisSize(childWidth)

						axisSizes[i - startIndex] = childMainSize
						allocatedWidth += childMainSize
						height = Math.max(height, childSpace)

						rts[i] = childWidth
					}
				}

				// The weighted total includes the gaps between weighted children and is clamped to
				// 0 and then to the room the rigid children left.
				weightedSpace = (allocatedWidth + spacingSize).toInt()
				val available = mainAxisMax - frw
				if (weightedSpace < 0) {
					weightedSpace = 0
				}
				if (weightedSpace > available) {
					weightedSpace = available
				}
			}

			// Main size is rigid plus weighted use, floored at 0 and then raised to mainAxisMin.
			val mainAxisLayoutSize = Math.max((weightedSpace + frw).let {
				if (it < 0)
					0
				else
					it
			}, mainAxisMin)

			// Cross size is the largest child cross size, at least crossAxisMin, with a negative
			// minimum treated as 0.
			val crossAxisLayoutSize = Math.max(height, Math.max(crossAxisMin, 0))
			val positions = IntArray(childCount)

			// The policy fills positions from the main size and the per-child sizes before
			// placeHelper places the children at them.
			tb.populateMainAxisPositions(mainAxisLayoutSize, axisSizes, positions, y)
			return tb.placeHelper(
				rts,
				y,
				positions,
				mainAxisLayoutSize,
				crossAxisLayoutSize,
				crossAxisOffset,
				lineIndex,
				startIndex,
				endIndex,
			)
		}

		// The float's bits go in the high word; bit 0 of the low word marks lowFlag and bit 1
		// marks highFlag. Example: 1f with only highFlag gives 0x3F800000_00000002.
		fun packFloatAndFlags(componentFloat: Float, lowFlag: Boolean, highFlag: Boolean): Long {
			val component = componentFloat.toRawBits()
			return ((if (lowFlag) 1L else 0L) or
				(if (highFlag) 2L else 0L)) and 0xFFFFFFFF or
				(component.toLong() shl 32)
		}

		@JvmStatic
		fun openDocument(state: MembershipSyncController, uriOpener: UriOpener, page: LegalDocument) {
			val toaster = state.dialogHelper
			val config = state.appState
			// The official site (the base DownloadUtils checks site addresses against), not the API server.
			val baseUrl = DownloadUtils.getBaseUrl()
			// A non-null prototype on appState short-circuits: a message built around the page
			// title is shown and no URI is opened.
			val isPrototype = config.prototype != null
			val title = page.title
			if (isPrototype) {
				ResultChannel.show(toaster, TextConcat.join3("\u539f\u578b\uff1a\u6253\u5f00\u300a", title, "\u300b\u7f51\u9875"), null, 0L, null, 14)
				return
			}
			// Any exception from openUri is caught by runCatching and turned into a second message
			// naming the page title, so nothing propagates to the caller.
			val failure = runCatching {
				uriOpener.openUri(StringUtils.trimTrailing(baseUrl, '/') + page.path)
			}.exceptionOrNull()
			if (failure != null) {
				ResultChannel.show(
					toaster,
					TextConcat.join3("\u6253\u4e0d\u5f00\u6d4f\u89c8\u5668\uff0c\u8bf7\u5728\u6d4f\u89c8\u5668\u91cc\u6253\u5f00\u65f6\u95f4\u7ebf\u5b98\u7f51\u7684\u300a", title, "\u300b"),
					null,
					0L,
					null,
					14
				)
			}
		}

		fun readStringBytes(buffer: SegmentBuffer, byteCount: Long, charset: Charset): String? {
			// byteCount must lie between 0 and Int.MAX_VALUE inclusive; any other value ends in
			// the IllegalArgumentException at the bottom.
			if (byteCount >= 0L && byteCount <= 2147483647L) {
				// Too few buffered bytes throw EOFException before anything is consumed.
				if (buffer.size < byteCount) {
					throw EOFException(
						TextJoin.builderAround("Buffer contains less bytes then required (byteCount: ", byteCount, ", size: ")
							.append(buffer.size).append(')').toString()
					)
				}
				// Zero bytes return at once, before the head segment is looked at.
				if (byteCount == 0L) {
					return ""
				}
				if (!buffer.exhausted()) {
					// Fast path: when the head segment alone holds byteCount bytes, the text is
					// decoded straight from its array at pos and exactly those bytes are skipped;
					// otherwise result stays null and readByteArray gathers the bytes across
					// segments.
					val head = buffer.head!!
					val data = head.data
					val pos = head.pos
					val read: Int
					val result: String?
					if (head.limit - pos >= byteCount) {
						read = byteCount.toInt()
						result = String(data, pos, read, charset)
					} else {
						read = 0
						result = null
					}
					if (read != 0) {
						if (read < 0) {
							throw IllegalStateException("Returned negative read bytes count")
						}
						if (read > head.size()) {
							throw IllegalStateException("Returned too many bytes")
						}
						buffer.skip(read.toLong())
					}
					if (result == null) {
						return String(buffer.readByteArray(byteCount.toInt()), charset)
					}
					return result
				}
				throw EOFException("Buffer is empty")
			}
			throw IllegalArgumentException(TextJoin.longBetween("byteCount (", byteCount, ") is not within the range [0..2147483647)"))
		}

		// Remembers a state whose initial value is loaded by blocking on block until the keys change.
		fun rememberScopedState(
			key: ScopeKey,
			reader: ResourceReader,
			subject: Any,
			onInit: ValueProvider,
			block: TwoArgFunction,
			composer: UiComposer,
		): MutableState {
			composer.consume(ScopeProvider.local) as ScopeProvider
			val handle = ScopeProvider.obtain(composer)
			// Non-short-circuit or makes every changed call run on each composition, whatever the
			// earlier calls return.
			val invalid = composer.changed(key) or composer.changed(reader) or composer.changed(subject) or composer.changed(handle)
			var value = composer.rememberedValue()
			// On first composition or any key change, runBlocking runs block with the handle on
			// the current thread until it finishes, and its result seeds a new mutable state;
			// otherwise the remembered state is returned unchanged.
			if (invalid || value === ComposerConstants.EMPTY) {
				@Suppress("UNCHECKED_CAST")
				val load = block as suspend (Any?) -> Any?
				value = StateFactory.mutableStateOf(runBlocking { load(handle) })
				composer.updateRememberedValue(value)
			}
			return value as MutableState
		}

		fun rememberDerivedValue(calculation: Callback1, composer: UiComposer): BooleanState {
			val state = StateFactory.rememberUpdatedState(calculation, composer)
			var value = composer.rememberedValue()
			if (value === ComposerConstants.EMPTY) {
				// The lambda given to DerivedStateFactory.b reads state.getValue() each time it is
				// evaluated instead of capturing calculation, and calls that value with Unit; it
				// is created only on the first composition.
				val derived = DerivedStateFactory.b { (state.getValue() as Callback1).invoke(kotlin.Unit) }
				composer.updateRememberedValue(derived)
				value = derived
			}
			return value as BooleanState
		}

		@JvmStatic
		fun roundPacked(l: Long): Long {
			// Rounds each float half with Math.round and packs the resulting Ints, not float bits:
			// (1.5, -1.5) becomes (2, -1).
			val unpackX = unpackX(l)
			val unpackY = unpackY(l)
			return (Math.round(unpackX).toLong() shl 32) or (Math.round(unpackY).toLong() and 0xFFFFFFFF)
		}

		// Draws the painter inside a layout node, with optional semantics for the content description.
		fun paintImage(
			painter: Painter,
			contentDescription: String?,
			modifier: ChainableModifier,
			alignment: Alignment?,
			contentScale: ContentScale?,
			alpha: Float,
			composer: UiComposer,
			changed: Int,
			defaults: Int,
		) {
			composer.startRestartGroup(1142754848)
			// Painter slot: bit 8 of changed selects changedInstance over changed; either result
			// sets the slot to 4 (changed) or 2 (same), ORed over changed.
			val dirty0 = (if (if ((changed and 8) == 0) composer.changed(painter) else composer.changedInstance(painter)) 4 else 2) or changed
			// contentDescription's slot is compared only when the caller left bits 0x30 at 0;
			// modifier's slot is compared on every call.
			val dirty1 = (if ((changed and 0x30) == 0) dirty0 or (if (composer.changed(contentDescription)) 32 else 16) else dirty0) or
				(if (composer.changed(modifier)) 256 else 128)
			// Each bit of defaults marks a parameter to be filled with its default: 8 alignment,
			// 0x10 content scale, 0x20 alpha.
			val alignmentDefault = defaults and 8
			var dirty: Int
			var alignmentArg = alignment
			if (alignmentDefault != 0) {
				// A defaulted parameter gets both bits of its slot set (0xc00, 0x6000, 0x30000)
				// instead of a comparison.
				dirty = dirty1 or 0xc00
			} else {
				dirty = dirty1 or (if (composer.changed(alignment)) 2048 else 1024)
			}
			val scaleDefault = defaults and 0x10
			var scaleArg = contentScale
			if (scaleDefault != 0) {
				dirty = dirty or 0x6000
			} else if ((changed and 0x6000) == 0) {
				dirty = dirty or (if (composer.changed(contentScale)) 16384 else 8192)
			}
			val alphaDefault = defaults and 0x20
			var alphaArg = alpha
			if (alphaDefault != 0) {
				dirty = dirty or 0x30000
			} else {
				dirty = dirty or (if (composer.changed(alpha)) 131072 else 65536)
			}
			dirty = dirty or (if ((defaults and 0x40) != 0) 1572864 else if (composer.changed(null)) 1048576 else 524288)
			// When shouldExecute returns false, skipToGroupEnd keeps the earlier output and none
			// of the defaults below are applied.
			if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
				// Defaults are filled only here: CENTER, Fit and alpha 1f; the restart block at
				// the end captures these filled values.
				if (alignmentDefault != 0) {
					alignmentArg = Alignments.CENTER
				}
				if (scaleDefault != 0) {
					scaleArg = ContentScale.Fit
				}
				if (alphaDefault != 0) {
					alphaArg = 1.0f
				}
				var semantics: ChainableModifier = NoopModifier.INSTANCE
				val empty = ComposerConstants.EMPTY
				// With a description, a remembered semantics block sets it and role 5 on the
				// receiver; it is rebuilt when the description slot reads 32 or nothing is
				// remembered yet. The two replace-group keys keep the two branches' slots apart.
				if (contentDescription != null) {
					composer.startReplaceGroup(1899222916)
					val invalid = (dirty and 0x70) == 32
					var semanticsBlock = composer.rememberedValue()
					if (invalid || semanticsBlock === empty) {
						semanticsBlock = Callback1 { receiver ->
							SemanticsProps.setDescription(receiver as PropertyReceiver, contentDescription)
							SemanticsProps.setRole(receiver, 5)
						}
						composer.updateRememberedValue(semanticsBlock)
					}
					semantics = SemanticsModifiers.withSemantics(semantics, semanticsBlock as Callback1)
					composer.endGroup(false)
				} else {
					composer.startReplaceGroup(1899381698)
					composer.endGroup(false)
				}
				// Clipping wraps modifier plus semantics and the painter element is chained after
				// it; alignment and scale must be non-null by now, so a null passed without its
				// default bit throws at !!.
				val painted = ClipModifiers.clipToBounds(modifier.then(semantics))
					.then(PainterElement(painter, alignmentArg!!, scaleArg!!, alphaArg, null))
				// The measure policy is remembered once as LayoutPolicies.EMPTY and reused on
				// every later composition.
				var policyValue = composer.rememberedValue()
				if (policyValue === empty) {
					policyValue = LayoutPolicies.EMPTY
					composer.updateRememberedValue(policyValue)
				}
				val policy = policyValue
				val hashCode = composer.compoundKeyHash.hashCode()
				val materialized = EffectRunner.materialize(composer, painted)
				val localMap = composer.currentLocalMap()
				// The node is created with UiNode.NODE_FACTORY while inserting and reused
				// otherwise; then measure policy, local map, modifier and key hash are set in that
				// order, with reconcile between the local map and the modifier.
				composer.startReusableNode()
				if (composer.inserting) {
					composer.createNode(UiNode.NODE_FACTORY)
				} else {
					composer.useNode()
				}
				NodeUpdater.set(NodeSetters.measurePolicy, composer, policy)
				NodeUpdater.set(NodeSetters.localMap, composer, localMap)
				NodeUpdater.reconcile(composer)
				NodeUpdater.set(NodeSetters.modifier, composer, materialized)
				NodeUpdater.set(NodeSetters.keyHash, composer, hashCode)
				composer.endGroup(true)
			} else {
				composer.skipToGroupEnd()
			}
			val scope = composer.endRestartGroup()
			// A non-null restart scope gets a block that recomposes with the same arguments and
			// changed or 1, passed through updateChangedFlags.
			if (scope != null) {
				scope.block = { c: Any?, _: Any? -> paintImage(painter, contentDescription, modifier, alignmentArg, scaleArg, alphaArg, c as UiComposer, StateFactory.updateChangedFlags(changed or 1), defaults) }
			}
		}

		fun bitmapImage(bitmap: ImageBitmap, contentDescription: String?, modifier: ChainableModifier, composer: UiComposer, changed: Int) {
			val alignment = Alignments.CENTER
			// The BitmapPainter is remembered and rebuilt only when bitmap changes.
			val bitmapChanged = composer.changed(bitmap)
			var painterValue = composer.rememberedValue()
			if (bitmapChanged || painterValue === ComposerConstants.EMPTY) {
				painterValue = BitmapPainter(bitmap)
				composer.updateRememberedValue(painterValue)
			}
			// Calls paintImage with CENTER, Crop, alpha 1 and defaults 0; changed keeps the
			// caller's bits 0x70 and adds 0x6008, where 8 makes paintImage compare the painter by
			// instance and 0x6000 makes it skip its own contentScale check.
			paintImage(
				painterValue as BitmapPainter,
				contentDescription,
				modifier,
				alignment,
				ContentScale.Crop,
				1.0f,
				composer,
				(changed and 0x70) or 0x6008,
				0
			)
		}

		// Emits a reusable node that holds a remembered state and passes it to the content.
		fun nodeHost(content: ComposeLambda, composer: UiComposer, changed: Int) {
			composer.startRestartGroup(441837433)
			if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
				var holderValue = composer.rememberedValue()
				val empty = ComposerConstants.EMPTY
				// The holder and then the node factory are each remembered once, in that order;
				// the factory makes a plain UiNode.
				if (holderValue === empty) {
					holderValue = NodeStateHolder()
					composer.updateRememberedValue(holderValue)
				}
				val holder = holderValue as NodeStateHolder
				var factoryValue = composer.rememberedValue()
				if (factoryValue === empty) {
					factoryValue = ValueProvider { UiNode() }
					composer.updateRememberedValue(factoryValue)
				}
				val factory = factoryValue as ValueProvider
				composer.startReusableNode()
				if (composer.inserting) {
					composer.createNode(factory)
				} else {
					composer.useNode()
				}
				// The stand-in's nodes carry no lookahead-root flag, so there is nothing to initialise.
				val init = NodeSetter { _, _ -> }
				// init is applied only while inserting, that is when the node is first created.
				if (composer.inserting) {
					composer.applyUpdate(init, Unit)
				}
				// The setter handed to NodeUpdater.set writes the node into holder.root; content
				// is called next with that holder and 48.
				NodeUpdater.set(NodeSetter { node, scope -> (scope as NodeStateHolder).root = node }, composer, holder)
				content.invoke(holder, composer, 48)
				composer.endGroup(true)
			} else {
				composer.skipToGroupEnd()
			}
			val scope = composer.endRestartGroup()
			if (scope != null) {
				scope.block = { c: Any?, _: Any? -> nodeHost(content, c as UiComposer, StateFactory.updateChangedFlags(changed or 1)) }
			}
		}

		// Small axis indicator whose opacity rises while scrolling or dragging.
		fun miniAxis(
			state: FirstVisibleItemState,
			count: Int,
			list: List<*>,
			onSelect: Callback1,
			modifier: ChainableModifier,
			composer: UiComposer,
			changed: Int,
		) {
			composer.startRestartGroup(1392825793)
			val dirty = changed or (if (composer.changed(state)) 4 else 2) or (if (composer.changed(count)) 32 else 16) or
				(if (composer.changed(list)) 256 else 128) or (if (composer.changedInstance(onSelect)) 2048 else 1024) or
				(if (composer.changed(modifier)) 16384 else 8192)
			if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
				// Remembered once each, in this order: coroutine scope, dragging flag, drag
				// position 0, track length 1 and hovered flag; each later read takes the next
				// remembered value.
				var scopeValue = composer.rememberedValue()
				val empty = ComposerConstants.EMPTY
				if (scopeValue === empty) {
					scopeValue = EffectRunner.createCoroutineScope(composer)
					composer.updateRememberedValue(scopeValue)
				}
				val scope = scopeValue as ScopeHandle
				val motion = ThemeAccess.motion(composer)
				var draggingValue = composer.rememberedValue()
				if (draggingValue === empty) {
					draggingValue = StateFactory.mutableStateOf(false)
					composer.updateRememberedValue(draggingValue)
				}
				val isDragging = draggingValue as MutableState
				var dragValue = composer.rememberedValue()
				if (dragValue === empty) {
					dragValue = FloatSlot(0.0f)
					composer.updateRememberedValue(dragValue)
				}
				val dragPosition = dragValue as FloatSlot
				var lengthValue = composer.rememberedValue()
				if (lengthValue === empty) {
					lengthValue = FloatSlot(1.0f)
					composer.updateRememberedValue(lengthValue)
				}
				val trackLength = lengthValue as FloatSlot
				var hoveredValue = composer.rememberedValue()
				if (hoveredValue === empty) {
					hoveredValue = StateFactory.mutableStateOf(false)
					composer.updateRememberedValue(hoveredValue)
				}
				val hovered: ObservedState = hoveredValue as MutableState
				val scrolling = state.isScrollInProgress()
				val dragging = isDragging.getValue() as Boolean
				val scrollingChanged = composer.changed(scrolling)
				// Rebuilt only when scrolling changes; the lambda captures the scrolling value of
				// the composition that built it, while runKeyed is keyed on both scrolling and
				// dragging.
				var effect = composer.rememberedValue()
				if (scrollingChanged || effect === empty) {
					effect = TwoArgFunction { _, completion ->
						// Scrolling shows the axis at once; once it stops, it fades after a second unless it is dragged.
						@Suppress("UNCHECKED_CAST")
						(suspend {
							if (scrolling) {
								(hovered as MutableState).setValue(true)
							} else if (!(isDragging.getValue() as Boolean)) {
								delay(1000L)
								(hovered as MutableState).setValue(false)
							}
						}).startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Any?>)
					}
					composer.updateRememberedValue(effect)
				}
				EffectRunner.runKeyed(scrolling, dragging, effect as TwoArgFunction, composer)
				// Targets alpha 0.5 while neither hovered nor dragging and 1 otherwise, animated
				// with a tween built from motion.mediumDuration.
				val alphaState = Animations.animateFloat(
					if (!(hovered.getValue() as Boolean) && !(isDragging.getValue() as Boolean)) 0.5f else 1.0f,
					ChannelFactory.tween(motion.mediumDuration, 0, null, 6),
					"mini-axis",
					composer,
					3072,
					20
				)
				// The track inset: 10 converted to pixels with the current LocalDensity.
				val inset = (composer.consume(CompositionErrors.LocalDensity) as Density).toPx(10.0f)
				// count - 1 floored at 1, so the progress division never divides by 0; count 0 or
				// 1 still gives divisor 1.
				var lastIndex = count - 1
				if (lastIndex < 1) {
					lastIndex = 1
				}
				// The derived progress is rebuilt when state's slot reads 4 or lastIndex changes.
				// Example: first visible index 25 with count 101 gives 25 / 100 = 0.25.
				val indexChanged = ((dirty and 0xe) == 4) or composer.changed(lastIndex)
				var progressValue = composer.rememberedValue()
				if (indexChanged || progressValue === empty) {
					progressValue = DerivedStateFactory.b { state.firstVisibleItemIndex.toFloat() / lastIndex }
					composer.updateRememberedValue(progressValue)
				}
				val progress = progressValue as BooleanState
				val outline = ThemeAccess.colorScheme(composer).outline
				val onSurfaceVariant = ThemeAccess.colorScheme(composer).onSurfaceVariant
				val outlineVariant = ThemeAccess.colorScheme(composer).outlineVariant
				val surfaceContainer = ThemeAccess.extendedColors(composer).surfaceContainer
				val primary = ThemeAccess.colorScheme(composer).primary
				val accent = ThemeAccess.extendedColors(composer).accent
				val labelStyle = SpanStyle.copy(
					ThemeAccess.typography(composer).label,
					ThemeAccess.colorScheme(composer).onSurfaceVariant,
					0L,
					null,
					null,
					0L,
					0L,
					null,
					16777214
				)
				val scrollPosition = ScrollModifiers.rememberScrollState(composer)
				// While dragging, fraction follows the drag: (drag - inset) / (track - 2·inset)
				// clamped to [0, 1]; otherwise it is the list progress. Example: track 220, inset
				// 10, drag 110 gives 100 / 200 = 0.5.
				val fraction = if (isDragging.getValue() as Boolean) {
					((dragPosition.value() - inset) / (trackLength.value() - 2.0f * inset)).coerceIn(0.0f, 1.0f)
				} else {
					(progress.getValue() as Number).toFloat()
				}
				// The box content receives every value computed above through MiniAxisContent; the
				// last argument moves modifier's dirty bits down by 12 and adds 0xc00.
				ConstraintsBox.box(
					modifier,
					null,
					TimelineUtils2.composableLambda(
						1174438955,
						MiniAxisContent(
							list, lastIndex, inset, scope, state, isDragging, dragPosition, trackLength, onSelect, alphaState,
							accent, outline, fraction, onSurfaceVariant, scrollPosition, labelStyle, surfaceContainer,
							outlineVariant, primary
						),
						composer
					),
					composer,
					dirty shr 12 and 0xe or 0xc00
				)
			} else {
				composer.skipToGroupEnd()
			}
			val restartScope = composer.endRestartGroup()
			if (restartScope != null) {
				restartScope.block = { c: Any?, _: Any? -> miniAxis(state, count, list, onSelect, modifier, c as UiComposer, StateFactory.updateChangedFlags(changed or 1)) }
			}
		}

		fun provideTextStyle(color: Long, style: TypeStyle, content: Invokable2, composer: UiComposer, changed: Int) {
			composer.startRestartGroup(-684938728)
			var dirty = (if (composer.changed(color)) 4 else 2) or changed or (if (composer.changed(style)) 32 else 16)
			// content is compared by instance, and only when the caller's bits 0x180 leave its
			// slot open.
			if ((changed and 0x180) == 0) {
				dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
			}
			if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
				val styleLocal = ContentLocals.TEXT_STYLE
				// The given style is merged onto the current TEXT_STYLE value rather than
				// replacing it, and the color is provided as a ColorValue; both reach content in
				// one provideAll call.
				val merged = (composer.consume(styleLocal) as TypeStyle).merge(style)
				val colorValue = ContentLocals.CONTENT_COLOR.provides(ColorValue(color))
				val styleValue = styleLocal.provides(merged)
				LocalProviders.provideAll(arrayOf(colorValue, styleValue), content, composer, dirty shr 3 and 0x70 or 8)
			} else {
				composer.skipToGroupEnd()
			}
			val scope = composer.endRestartGroup()
			if (scope != null) {
				scope.block = { c: Any?, _: Any? -> provideTextStyle(color, style, content, c as UiComposer, StateFactory.updateChangedFlags(changed or 1)) }
			}
		}

		@kotlin.jvm.Throws(IOException::class)
		fun appendElement(builder: StringBuilder, element: Any?, transform: Callback1?) {
			// A transform, when present, decides the text even for a null element; its result must
			// be a CharSequence or null, or the cast fails.
			if (transform != null) {
				builder.append(transform.invoke(element) as CharSequence?)
				return
			}
			// A null element appends the four letters null, as java.lang.StringBuilder does for a
			// null CharSequence.
			if (element == null || element is CharSequence) {
				builder.append(element as CharSequence?)
				return
			}
			if (element is Char) {
				builder.append(element)
				return
			}
			builder.append(element.toString())
		}

		// Joins parts onto path's string form through joinPath.
		fun resolvePath(path: Path, vararg parts: String): Path = joinPath(path.toString(), *parts)

		@JvmStatic
		fun joinPath(base: String, vararg parts: String): Path {
			val builder = StringBuilder()
			builder.append(base)
			for (part in parts) {
				// A separator is added before each part only when the builder has text and does
				// not already end in one. Example: with separator "/", base "a/" and parts "b",
				// "c" give a/b/c.
				if (builder.length > 0) {
					val separator = Path.DIRECTORY_SEPARATOR
					if (!builder.endsWith(separator)) {
						builder.append(separator)
					}
				}
				builder.append(part)
			}
			return builder.toString().toPath()
		}

		@JvmStatic
		fun scaleIfFinite(f: Float, packed: Long): Long {
			// NaN or a factor of 1 or more returns the color untouched; below 1 the alpha is
			// multiplied by f. Example: alpha 0.8 with f 0.5 gives 0.4.
			if (f.isNaN() || f >= 1f) return packed
			return ColorValue.withAlpha(ColorValue.alpha(packed) * f, packed)
		}

		fun scaleVector(s: Float, v: Long): Long {
			// Scales both components in float: (2, 3) times 2 is (4, 6).
			return ComposeUtils2.packFloats(unpackX(v) * s, unpackY(v) * s)
		}

		// Reads min and max width and height out of v and packs them back through
		// ConstraintsFactory.create in that same order.
		@JvmStatic
		@JvmName("getComposeDataBits")
		fun toColorLong(v: Long): Long = ConstraintsFactory.create(
			Constraints.minWidth(v),
			Constraints.maxWidth(v),
			Constraints.minHeight(v),
			Constraints.maxHeight(v)
		)

		// Formats the date down to its precision; the year prefix is only kept for finer dates when includeYear is set.
		fun formatDate(date: FuzzyDate, includeYear: Boolean): String? {
			val year = date.year
			val day = date.day
			val month = date.month
			// Years <= 0 are counted backwards through numberBetween: year 0 passes 1 and year -99
			// passes 100; positive years go through numberWithSuffix.
			val yearText = if (year <= 0) {
				TextJoin.numberBetween(1 - year, "\u524d", "\u5e74")
			} else {
				TextJoin.numberWithSuffix(year, "\u5e74")
			}
			// Branches on precision ordinals 0 to 3, from year only up to hour and minute; any
			// other ordinal throws NoWhenBranchMatchedException.
			when (date.precision.ordinal) {
				0 -> return yearText
				1 -> {
					val prefix = if (!includeYear) "" else yearText
					return StringBuilder(prefix).append(month).append("\u6708").toString()
				}
				2 -> {
					val prefix = if (!includeYear) "" else yearText
					return StringBuilder(prefix).append(month).append("\u6708").append(day).append("\u65e5").toString()
				}
				3 -> {
					val prefix = if (!includeYear) "" else yearText
					// At this precision hour and minute must be non-null or !! throws; values
					// below 10 get a leading zero, so 9 and 5 are written 09:05.
					val hour: Int = date.hour!!
					val hourText = if (hour < 10) TextJoin.prefixNumber("0", hour) else hour.toString()
					val minute: Int = date.minute!!
					val minuteText = if (minute < 10) TextJoin.prefixNumber("0", minute) else minute.toString()
					return TextJoin.finish(
						StringBuilder(prefix).append(month).append("\u6708").append(day).append("\u65e5 "),
						hourText,
						":",
						minuteText
					)
				}
			}
			throw NoWhenBranchMatchedException()
		}

		// Approximate dates gain a fixed prefix; toPlainString below does the same with
		// includeYear false, so sub-year precisions drop the year.
		@JvmStatic
		fun toDisplayString(date: FuzzyDate): String = "约".takeIf { date.approximate }.orEmpty() + formatDate(date, includeYear = true)

		fun toPlainString(date: FuzzyDate): String = "约".takeIf { date.approximate }.orEmpty() + formatDate(date, includeYear = false)

		// A null end puts a fixed literal in place of the end date.
		fun toRangeString(date: FuzzyDate, end: FuzzyDate?): String =
			TextConcat.join3(toDisplayString(date), " \u2014 ", if (end != null) toDisplayString(end) else "至今")

		fun describeChanges(changes: Int, photos: Int): String {
			val changesText = TextJoin.numberWithSuffix(changes, " \u6761\u6539\u52a8")
			// Each part appears only when its count is positive and the parts present are joined
			// with a separator; both counts zero give no parts at all.
			val first = if (changes <= 0) null else changesText
			val photosText = TextJoin.numberWithSuffix(photos, " \u5f20\u7167\u7247")
			return listOfNotNull(first, if (photos > 0) photosText else null).joinToString("\u3001")
		}

		@JvmStatic
		fun describePending(changes: Int, photos: Int, feedback: Int): String {
			var summary: String? = describeChanges(changes, photos)
			// A zero-length summary becomes null, so only the feedback part can follow the leading
			// text.
			if (summary!!.length <= 0) {
				summary = null
			}
			val unsynced = if (summary != null) summary + "\u672a\u540c\u6b65" else null
			val feedbackText = TextJoin.numberWithSuffix(feedback, " \u6761\u53cd\u9988\u672a\u53d1\u9001")
			return "\u8fd8\u6709 " + listOfNotNull(unsynced, if (feedback > 0) feedbackText else null).joinToString("\u3001")
		}

		@JvmStatic
		fun describeCategories(changes: Int, photos: Int, feedback: Int): String {
			val list = listOfNotNull(
				if (changes > 0) "\u6539\u52a8" else null,
				if (photos > 0) "\u7167\u7247" else null,
				if (feedback > 0) "\u53cd\u9988" else null
			)
			// One label per positive count in fixed order; two or more are joined with a separator
			// and the last is attached with a different joining text.
			val size = list.size
			if (size != 0) {
				if (size != 1) {
					return "\u8fd9\u4e9b" + list.dropLast(1).joinToString("\u3001") +
						"\u548c" + list.last()
				}
				return "\u8fd9\u4e9b" + list[0]
			}
			// With every count zero, the result is the same text a single changes label would
			// give.
			return "\u8fd9\u4e9b\u6539\u52a8"
		}

		fun toRect(kl: RectSource): Rect {
			return Rect(kl.left, kl.top, kl.right, kl.bottom)
		}

		fun toRectF(r: TextRect): RectF {
			return RectF(r.left, r.top, r.right, r.bottom)
		}

		@JvmStatic
		@JvmName("fromRectF")
		fun toTextRect(f: RectF): TextRect {
			return TextRect(f.left, f.top, f.right, f.bottom)
		}

		fun unpackX(l: Long): Float {
			// The arithmetic shift leaves sign bits above, but toInt keeps only the low 32 bits,
			// so the high word comes out exact.
			return Float.fromBits((l shr 32).toInt())
		}

		fun unpackY(l: Long): Float {
			return Float.fromBits((l and 0xFFFFFFFF).toInt())
		}

		// Maps a position on the track to an item index in [0, count].
		fun computeIndexAtOffset(
			count: Int,
			inset: Float,
			trackLength: FloatSlot,
			position: Float,
		): Int {
			// Same clamped fraction as miniAxis' drag fraction, scaled to count and rounded: track
			// 220, inset 10, position 60 and count 8 give ratio 0.25 and index 2.
			val ratio = ((position - inset) / (trackLength.value() - 2.0f * inset)).coerceIn(0.0f, 1.0f)
			return Math.round(ratio * count).coerceIn(0, count)
		}
	}
}
