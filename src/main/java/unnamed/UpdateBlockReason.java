/*
 * Lists the five cases in which an automatic update cannot proceed: app location, replace
 * permission, a missing package, no configuration, and special characters in paths. Each constant
 * carries a fixed pair of texts that the constructor sets once.
 */
package unnamed;

/** 更新被阻断原因：message 给人读，suggestion 是能做的补救。 */
public enum UpdateBlockReason {
    MAC_TRANSLOCATED(
            "时间线不在“应用程序”文件夹里运行（可能是直接从下载的磁盘映像里打开的），无法自动更新。",
            "下载后把时间线拖进“应用程序”文件夹覆盖，本机数据保留；之后就能自动更新。"),
    MAC_NOT_WRITABLE(
            "当前账号没有权限替换“应用程序”里的时间线，无法自动更新。",
            "下载后用管理员账号把时间线拖进“应用程序”覆盖，本机数据保留。"),
    NO_PACKAGE(
            "这个版本还没有适合这台电脑的安装包。",
            "可以先去下载页看看，或者等下一次检查。"),
    NOT_CONFIGURED(
            "这个版本暂时不能在 App 里自动更新。",
            "可以先去下载页下载安装包，覆盖安装后本机数据保留。"),
    UNSAFE_PATH(
            "时间线的安装位置或数据目录的路径里有特殊字符，无法自动更新。",
            "可以先去下载页下载安装包，覆盖安装后本机数据保留。");

    public final String message;
    public final String suggestion;

    UpdateBlockReason(String message, String suggestion) {
        this.message = message;
        this.suggestion = suggestion;
    }
}
