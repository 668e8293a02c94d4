/*
 * Base for factories that build an instance from a definition and a scope dispatcher.
 * createInstance runs the definition's factory on the dispatcher's pending value and running
 * parameters. It wraps any Exception in an InstanceCreationException naming the definition and
 * rethrows every Throwable unchecked. Subclasses supply construct and reset.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public abstract class ReflectiveFactory {
	public final Definition source;

	public abstract void reset();

	public ReflectiveFactory(Definition type) {
		this.source = type;
	}

	public abstract Object construct(ScopeDispatcher dispatcher);

	public Object createInstance(ScopeDispatcher deps) {
		try {
			List singletonList;
			MultiKindPolicy registry = (MultiKindPolicy) deps.primary;
			Definition type = this.source;
			type.toString();
			registry.getClass();
			LogLevel log = LogLevel.NONE;
			log.compareTo(LogLevel.DEBUG);

			try {
				ScopeParameters context = (ScopeParameters) deps.running;
				// A missing running context is replaced by an empty ScopeParameters, so the
				// factory is not handed null here.
				if (context == null) {
					context = new ScopeParameters();
				}
				return type.factory.apply(deps.pending, context);
			} catch (Exception e) {

				StringBuilder builder = new StringBuilder();
				builder.append(e);
				builder.append("\n\t");
				StackTraceElement[] stackTrace = e.getStackTrace();
				stackTrace.getClass();
				// Keep only the frames above the first reflection frame
				int i = 0;
				while (i < stackTrace.length) {
					if (StringUtils.startsWith(stackTrace[i].getClassName(), "sun.reflect", false)) {
						break;
					} else {
						++i;
					}
				}

				// E.g. frames A, B, sun.reflect.X give i of 2 and keep A and B; with no reflection
				// frame all are kept, and with a reflection frame first none are.
				if (i != 0) {
					if (i == 1) {
						singletonList = Objects2.singletonList(stackTrace[0]);

					} else {
						singletonList = Arrays.asList(ArrayUtil.copyOfRange(stackTrace, 0, i));
						singletonList.getClass();
					}

				} else {
					singletonList = EmptyList.INSTANCE;
				}
				builder.append(CollectionJoiner.join(singletonList, "\n\t", null, null, null, 62));
				type.toString();
				log.compareTo(LogLevel.ERROR);
				throw new InstanceCreationException("Could not create instance for \'" + type + '\'', e);
			}
		} catch (Throwable thrown) {
			// InstanceCreationException is itself a Throwable, so it passes through here
			// unchanged.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
