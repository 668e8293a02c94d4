/*
 * Supplies a value chosen by kind. Kinds 0 and 1 read the current value or a snapshot of a
 * LongStateHolder. Any other kind indexes the entries of a PendingGroups into an IndexedMap.
 */
package unnamed;

import java.util.ArrayList;

public final class IndexedListMapper implements ValueProvider {
	public final int kind;
	public final Object source;

	public IndexedListMapper(int kind, Object source) {
		this.kind = kind;
		this.source = source;
	}

	@Override
	public final Object provideValue() {
		LongStateHolder stateHolder;
		Object result;
		switch (kind) {
			case 0:
				stateHolder = (LongStateHolder) source;
				result = stateHolder.state.getValue();
				break;
			case 1:
				stateHolder = (LongStateHolder) source;
				result = stateHolder.snapshot();
				break;
			default:
				ArrayList entries = ((PendingGroups) source).entries;
				// The builder is sized to the entry count up front.
				LifecycleFilter builder = new LifecycleFilter(entries.size());
				int n = entries.size();
				for (int i = 0; i < n; i++) {
					KeyInfo entity = (KeyInfo) entries.get(i);
					Object obj = entity.secondary;
					int primary = entity.primary;
					Object key;
					// entries with a secondary value are keyed by both parts
					if (obj != null) {
						// For example, primary 7 with a non-null secondary gets a JoinedKey of 7
						// and that secondary, while a null secondary gets the plain key 7.
						key = new JoinedKey(Integer.valueOf(primary), entity.secondary);
					} else {
						key = Integer.valueOf(primary);
					}

					IndexedMap.put(
							builder,
							key,
							entity
					);
				}

				return new IndexedMap(builder);
		}

		return result;
	}
}
