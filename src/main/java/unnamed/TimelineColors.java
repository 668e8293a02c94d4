/*
 * Holds a theme's palette as packed colour longs plus three colour lists and a dark flag. It
 * derives seven alias fields from those values, returns palette entries with wrap-around indexing,
 * and gives value equality, hashing and text over the 24 constructor values. The aliases are left
 * out of equals, hashCode and toString; each is copied from a value that those methods do cover,
 * so this leaves them consistent.
 */
package unnamed;

import java.util.ArrayList;

public final class TimelineColors {
    public final long accentSoft;
    public final long bad;
    public final long badSoft;
    public final ArrayList chart;
    public final long codeBg;
    public final long line;
    public final long milestone;
    public final long muted;
    public final long offlineBanner;
    public final long okSoft;
    public final long onNowLine;
    public final long onOfflineBanner;
    public final long success;
    public final long warn;
    public final long warnSoft;
    public final ArrayList phasePalette;
    public final long privateMark;
    public final boolean isDark;
    public final long nowLine;
    public final long card;
    public final long sunk;
    public final long timelineLine;
    public final ArrayList timelinePalette;
    public final long ok;
    public final long surface;
    public final long dialog;
    public final long cardColor;
    public final long fieldColor;
    public final long hintColor;
    public final long accent;
    public final long surfaceContainer;

    /**
     * The arguments are positional and mostly long, so swapping two colours compiles but stores
     * them under the wrong names. The order matches the order in which equals and hashCode walk
     * the fields.
     */
    public TimelineColors(long j, long j2, long j3, long j4, long j5, long j6, long j7, long j8, long j9, long j10, long j11, long j12, ArrayList arrayList, long j13, long j14, long j15, long j16, long j17, long j18, ArrayList arrayList2, ArrayList arrayList3, boolean z, long j19, long j20) {
        this.card = j;
        this.sunk = j2;
        this.line = j3;
        this.muted = j4;
        this.accentSoft = j5;
        this.codeBg = j6;
        this.ok = j7;
        this.okSoft = j8;
        this.warn = j9;
        this.warnSoft = j10;
        this.bad = j11;
        this.badSoft = j12;
        this.chart = arrayList;
        this.timelineLine = j13;
        this.milestone = j14;
        this.privateMark = j15;
        this.offlineBanner = j16;
        this.onOfflineBanner = j17;
        this.success = j18;
        this.phasePalette = arrayList2;
        // timelinePalette is read at index 8 below, so a list with fewer than nine entries makes
        // the constructor throw IndexOutOfBoundsException.
        this.timelinePalette = arrayList3;
        this.isDark = z;
        this.nowLine = j19;
        this.onNowLine = j20;
        // surface, dialog and cardColor all equal card; fieldColor and surfaceContainer equal
        // sunk; hintColor equals muted.
        this.surface = j;
        this.dialog = j;
        this.cardColor = j;
        this.fieldColor = j2;
        this.hintColor = j4;
        // The theme's accent itself (j5 is its soft tint): buildColorScheme puts it ninth among the ten timeline colours.
        this.accent = ((Color2) arrayList3.get(8)).packedValue;
        this.surfaceContainer = j2;
    }

    public final long phaseColor(int index) {
        ArrayList arrayList = this.phasePalette;
        int size = arrayList.size();
        // The expression adds size only when the remainder is negative. With size 5, index -1
        // gives remainder -1 and returns entry 4, index 7 returns entry 2, and index -5 gives
        // remainder 0 and returns entry 0. An empty palette makes the modulo throw
        // ArithmeticException.
        int remainder = index % size;
        // Wrap negative indices back into range
        return ((Color2) arrayList.get(remainder + (size & ((remainder ^ size) & (-remainder | remainder)) >> 31))).packedValue;
    }

    public final long timelineColor(int index) {
        ArrayList arrayList = this.timelinePalette;
        int size = arrayList.size();
        // Wraps indices exactly as phaseColor does, but over the timeline palette; index -1 on ten
        // entries returns entry 9.
        int remainder = index % size;
        // Wrap negative indices back into range
        return ((Color2) arrayList.get(remainder + (size & ((remainder ^ size) & (-remainder | remainder)) >> 31))).packedValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof TimelineColors) {
            TimelineColors timelineColors = (TimelineColors) other;
            // The 24 constructor values are compared: packed colours through Uint64.sameValue,
            // lists through their own equals, and the flag directly.
            if (Uint64.sameValue(this.card, timelineColors.card) && Uint64.sameValue(this.sunk, timelineColors.sunk) && Uint64.sameValue(this.line, timelineColors.line) && Uint64.sameValue(this.muted, timelineColors.muted) && Uint64.sameValue(this.accentSoft, timelineColors.accentSoft) && Uint64.sameValue(this.codeBg, timelineColors.codeBg) && Uint64.sameValue(this.ok, timelineColors.ok) && Uint64.sameValue(this.okSoft, timelineColors.okSoft) && Uint64.sameValue(this.warn, timelineColors.warn) && Uint64.sameValue(this.warnSoft, timelineColors.warnSoft) && Uint64.sameValue(this.bad, timelineColors.bad) && Uint64.sameValue(this.badSoft, timelineColors.badSoft) && this.chart.equals(timelineColors.chart) && Uint64.sameValue(this.timelineLine, timelineColors.timelineLine) && Uint64.sameValue(this.milestone, timelineColors.milestone) && Uint64.sameValue(this.privateMark, timelineColors.privateMark) && Uint64.sameValue(this.offlineBanner, timelineColors.offlineBanner) && Uint64.sameValue(this.onOfflineBanner, timelineColors.onOfflineBanner) && Uint64.sameValue(this.success, timelineColors.success) && this.phasePalette.equals(timelineColors.phasePalette) && this.timelinePalette.equals(timelineColors.timelinePalette) && this.isDark == timelineColors.isDark && Uint64.sameValue(this.nowLine, timelineColors.nowLine) && Uint64.sameValue(this.onNowLine, timelineColors.onNowLine)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The fields are folded with multiplier 31 in the same order that equals compares them, so
        // two objects that match field by field produce the same hash.
        int hash = Utils.combineHash(Utils.combineHash(Utils.combineHash(Utils.combineHash(Utils.combineHash(Utils.combineHash(Utils.combineHash(Utils.combineHash(Utils.combineHash(Utils.combineHash(Utils.combineHash(Long.hashCode(this.card) * 31, 31, this.sunk),
                31, this.line), 31, this.muted), 31, this.accentSoft), 31, this.codeBg), 31, this.ok), 31, this.okSoft), 31, this.warn), 31, this.warnSoft), 31, this.bad), 31, this.badSoft);
        int hash2 = Utils.combineHash(Utils.combineHash(Utils.combineHash(Utils.combineHash(Utils.combineHash(Utils.combineHash((this.chart.hashCode() + hash) * 31, 31, this.timelineLine), 31, this.milestone), 31, this.privateMark), 31, this.offlineBanner), 31, this.onOfflineBanner),
                31, this.success);
        int hash3 = (this.phasePalette.hashCode() + hash2) * 31;
        int hash4 = Utils.combineHash(Utils.combineBooleanHash((this.timelinePalette.hashCode() + hash3) * 31, 31, this.isDark), 31, this.nowLine);
        return Long.hashCode(this.onNowLine) + hash4;
    }

    @Override
    public final String toString() {
        // Each packed colour is printed through Color2.describe, while the lists use their own
        // toString.
        StringBuilder sb = new StringBuilder("TimelineColors(card=");
        sb.append(Color2.describe(this.card));
        sb.append(", sunk=");
        sb.append(Color2.describe(this.sunk));
        sb.append(", line=");
        sb.append(Color2.describe(this.line));
        sb.append(", muted=");
        sb.append(Color2.describe(this.muted));
        sb.append(", accentSoft=");
        sb.append(Color2.describe(this.accentSoft));
        sb.append(", codeBg=");
        sb.append(Color2.describe(this.codeBg));
        sb.append(", ok=");
        sb.append(Color2.describe(this.ok));
        sb.append(", okSoft=");
        sb.append(Color2.describe(this.okSoft));
        sb.append(", warn=");
        sb.append(Color2.describe(this.warn));
        sb.append(", warnSoft=");
        sb.append(Color2.describe(this.warnSoft));
        sb.append(", bad=");
        sb.append(Color2.describe(this.bad));
        sb.append(", badSoft=");
        sb.append(Color2.describe(this.badSoft));
        sb.append(", chart=");
        sb.append(this.chart);
        sb.append(", timelineLine=");
        sb.append(Color2.describe(this.timelineLine));
        sb.append(", milestone=");
        sb.append(Color2.describe(this.milestone));
        sb.append(", privateMark=");
        sb.append(Color2.describe(this.privateMark));
        sb.append(", offlineBanner=");
        sb.append(Color2.describe(this.offlineBanner));
        sb.append(", onOfflineBanner=");
        sb.append(Color2.describe(this.onOfflineBanner));
        sb.append(", success=");
        sb.append(Color2.describe(this.success));
        sb.append(", phasePalette=");
        sb.append(this.phasePalette);
        sb.append(", timelinePalette=");
        sb.append(this.timelinePalette);
        sb.append(", isDark=");
        sb.append(isDark);
        sb.append(", nowLine=");
        sb.append(Color2.describe(this.nowLine));
        sb.append(", onNowLine=");
        sb.append(Color2.describe(this.onNowLine));
        sb.append(")");
        return sb.toString();
    }
}
