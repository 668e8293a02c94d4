/*
 * Defines nine shared ReusableSlotKey constants, each a separate instance built with the same
 * argument 20, which is passed to the ComposeUtils3 constructor. Because all nine share that
 * argument, they are distinct only as separate object references.
 */
package unnamed;

public final class ReusableSlotKey extends ComposeUtils3 {
    public static final ReusableSlotKey slotOne;
    public static final ReusableSlotKey slotTwo;
    public static final ReusableSlotKey slotThree;
    public static final ReusableSlotKey slotFour;
    public static final ReusableSlotKey slotFive;
    public static final ReusableSlotKey slotSix;
    public static final ReusableSlotKey slotSeven;
    public static final ReusableSlotKey slotEight;
    public static final ReusableSlotKey slotNine;

    static {
        ReusableSlotKey reusableSlotKey = new ReusableSlotKey(20);
        ReusableSlotKey reusableSlotKey2 = new ReusableSlotKey(20);
        ReusableSlotKey reusableSlotKey3 = new ReusableSlotKey(20);
        slotOne = reusableSlotKey;
        slotTwo = reusableSlotKey2;
        slotThree = reusableSlotKey3;
        slotFour = new ReusableSlotKey(20);
        slotFive = new ReusableSlotKey(20);
        slotSix = new ReusableSlotKey(20);
        slotSeven = new ReusableSlotKey(20);
        slotEight = new ReusableSlotKey(20);
        slotNine = new ReusableSlotKey(20);
    }

    public ReusableSlotKey(int i) {
        super(i);
    }
}
