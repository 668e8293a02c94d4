/*
 * Holds one immutable set of request defaults: a file system, three coroutine contexts, three
 * cache policies, three factories, a size resolver, scale, precision and extras. The static
 * initializer builds the shared DEFAULTS instance once. equals and toString cover all fourteen
 * fields, and hashCode folds all fourteen into one int.
 */
package unnamed;

public final class Defaults {
  /**
   * Assigned only in the static block below, so it is fully built before any outside code can read
   * it.
   */
  public static final Defaults DEFAULTS;
  public final FileSystemRef fileSystem;
  public final kotlin.coroutines.CoroutineContext interceptorCoroutineContext;
  public final kotlin.coroutines.CoroutineContext fetcherCoroutineContext;
  public final kotlin.coroutines.CoroutineContext decoderCoroutineContext;
  public final CachePolicyMode memoryCachePolicy;
  public final CachePolicyMode diskCachePolicy;
  public final CachePolicyMode networkCachePolicy;
  public final SuspendFunction1 placeholderFactory;
  public final SuspendFunction1 errorFactory;
  public final SuspendFunction1 fallbackFactory;
  public final ImageSizeResolver sizeResolver;
  public final ScaleMode scale;
  public final Precision precision;
  public final ExtrasMap extras;

  /**
   * Stores every argument as given, without checks; a null is accepted here but makes hashCode
   * throw NullPointerException later.
   */
  public Defaults(
      FileSystemRef fileSystem,
      kotlin.coroutines.CoroutineContext interceptorCoroutineContext,
      kotlin.coroutines.CoroutineContext fetcherCoroutineContext,
      kotlin.coroutines.CoroutineContext decoderCoroutineContext,
      CachePolicyMode memoryCachePolicy,
      CachePolicyMode diskCachePolicy,
      CachePolicyMode networkCachePolicy,
      SuspendFunction1 placeholderFactory,
      SuspendFunction1 errorFactory,
      SuspendFunction1 fallbackFactory,
      ImageSizeResolver sizeResolver,
      ScaleMode scale,
      Precision precision,
      ExtrasMap extras) {
    this.fileSystem = fileSystem;
    this.interceptorCoroutineContext = interceptorCoroutineContext;
    this.fetcherCoroutineContext = fetcherCoroutineContext;
    this.decoderCoroutineContext = decoderCoroutineContext;
    this.memoryCachePolicy = memoryCachePolicy;
    this.diskCachePolicy = diskCachePolicy;
    this.networkCachePolicy = networkCachePolicy;
    this.placeholderFactory = placeholderFactory;
    this.errorFactory = errorFactory;
    this.fallbackFactory = fallbackFactory;
    this.sizeResolver = sizeResolver;
    this.scale = scale;
    this.precision = precision;
    this.extras = extras;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Defaults)) {
      return false;
    }
    Defaults that = (Defaults) other;
    // Object-typed fields go through Objects2.areEqual, while the three cache policies, scale and
    // precision below are compared by reference with !=; the first differing field ends the
    // comparison.
    if (!Objects2.areEqual(this.fileSystem, that.fileSystem)) {
      return false;
    }
    if (!Objects2.areEqual(this.interceptorCoroutineContext, that.interceptorCoroutineContext)) {
      return false;
    }
    if (!Objects2.areEqual(this.fetcherCoroutineContext, that.fetcherCoroutineContext)) {
      return false;
    }
    if (!Objects2.areEqual(this.decoderCoroutineContext, that.decoderCoroutineContext)) {
      return false;
    }
    if (this.memoryCachePolicy != that.memoryCachePolicy) {
      return false;
    }
    if (this.diskCachePolicy != that.diskCachePolicy) {
      return false;
    }
    if (this.networkCachePolicy != that.networkCachePolicy) {
      return false;
    }
    if (!Objects2.areEqual(this.placeholderFactory, that.placeholderFactory)) {
      return false;
    }
    if (!Objects2.areEqual(this.errorFactory, that.errorFactory)) {
      return false;
    }
    if (!Objects2.areEqual(this.fallbackFactory, that.fallbackFactory)) {
      return false;
    }
    if (!Objects2.areEqual(this.sizeResolver, that.sizeResolver)) {
      return false;
    }
    if (this.scale != that.scale) {
      return false;
    }
    if (this.precision != that.precision) {
      return false;
    }
    if (!Objects2.areEqual(this.extras, that.extras)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 0;
    // Standard 31-multiplier fold: starting from 0, the first step leaves just fileSystem's hash,
    // and each later step multiplies the running total by 31 before adding the next field's hash.
    // Int overflow wraps silently. Every field is dereferenced, so any null field throws
    // NullPointerException.
    result = (31 * result) + (this.fileSystem.hashCode());
    result = (31 * result) + (this.interceptorCoroutineContext.hashCode());
    result = (31 * result) + (this.fetcherCoroutineContext.hashCode());
    result = (31 * result) + (this.decoderCoroutineContext.hashCode());
    result = (31 * result) + (this.memoryCachePolicy.hashCode());
    result = (31 * result) + (this.diskCachePolicy.hashCode());
    result = (31 * result) + (this.networkCachePolicy.hashCode());
    result = (31 * result) + (this.placeholderFactory.hashCode());
    result = (31 * result) + (this.errorFactory.hashCode());
    result = (31 * result) + (this.fallbackFactory.hashCode());
    result = (31 * result) + (this.sizeResolver.hashCode());
    result = (31 * result) + (this.scale.hashCode());
    result = (31 * result) + (this.precision.hashCode());
    // For extras only the hash of its values field is folded in, not the hash of the ExtrasMap
    // object.
    result = (31 * result) + (this.extras.values.hashCode());
    return result;
  }

  @Override
  public String toString() {
    // Renders every field in declaration order as name=value pairs joined by ", ", each through
    // its own string conversion, so a null field prints as "null".
    String concatsRecipe = "Defaults(fileSystem=" + this.fileSystem + ", " + "interceptorCoroutineContext=" + this.interceptorCoroutineContext + ", " + "fetcherCoroutineContext=" + this.fetcherCoroutineContext + ", " + "decoderCoroutineContext=" + this.decoderCoroutineContext + ", " + "memoryCachePolicy=" + this.memoryCachePolicy + ", " + "diskCachePolicy=" + this.diskCachePolicy + ", " + "networkCachePolicy=" + this.networkCachePolicy + ", " + "placeholderFactory=" + this.placeholderFactory + ", " + "errorFactory=" + this.errorFactory + ", " + "fallbackFactory=" + this.fallbackFactory + ", " + "sizeResolver=" + this.sizeResolver + ", " + "scale=" + this.scale + ", " + "precision=" + this.precision + ", " + "extras=" + this.extras + ")";
    return concatsRecipe;
  }

  static {
    FactoryLambda emptyFactory = FactoryLambda.DEFAULT;
    kotlinx.coroutines.CoroutineDispatcher unusedDispatcher = DispatchSource.DEFAULT;
    // The fetcher and decoder contexts share this one IO dispatcher, while the interceptor context
    // is EmptyContext.INSTANCE.
    kotlinx.coroutines.CoroutineDispatcher workerContext = kotlinx.coroutines.Dispatchers.getIO();
    // All three cache policies start ENABLED, and placeholder, error and fallback share the same
    // FactoryLambda.DEFAULT instance; scaling is FIT, precision EXACT and extras ExtrasMap.EMPTY.
    Defaults defaultsVal = new Defaults(
        DiskFileSystem.INSTANCE,
        EmptyContext.INSTANCE,
        workerContext,
        workerContext,
        CachePolicyMode.ENABLED,
        CachePolicyMode.ENABLED,
        CachePolicyMode.ENABLED,
        emptyFactory,
        emptyFactory,
        emptyFactory,
        ImageSizeResolver.DEFAULT,
        ScaleMode.FIT,
        Precision.EXACT,
        ExtrasMap.EMPTY);
    DEFAULTS = defaultsVal;
  }
}
