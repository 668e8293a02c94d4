/*
 * Names the three bottom tabs of the main screen: home, overview and me.
 */
package unnamed;

// 主界面底部的页签：首页、概览、我的。
public enum PageMode {
    HOME,
    OVERVIEW,
    ME
}
