// Stands in for the compiler's when-switch map over the selection handle (t81 is SelectionHandle): start 1, end 2, cursor 3.
package unnamed;

public final class SelectionHandleSwitchMap {
    public static final int[] $SwitchMap$unnamed$t81;

    static {
        int[] map = new int[SelectionHandle.values().length];
        map[SelectionHandle.SelectionStart.ordinal()] = 1;
        map[SelectionHandle.SelectionEnd.ordinal()] = 2;
        map[SelectionHandle.Cursor.ordinal()] = 3;
        $SwitchMap$unnamed$t81 = map;
    }

    private SelectionHandleSwitchMap() {
    }
}
