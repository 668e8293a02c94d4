/*
 * Per-platform update prompt texts.
 */
package unnamed;

public enum UpdateChannel {
  /**
   * The third value is the description. It is null for ANDROID and IOS, so callers must handle
   * null. IOS uses the same text for its title and action label.
   */
  ANDROID("前往下载新版本", "立即更新", (String) null),
  IOS("前往 App Store", "前往 App Store", (String) null),
  WINDOWS("下载 Windows 安装包", "下载新版本", "下载后运行安装包覆盖安装，本机数据保留。"),
  MACOS("下载 macOS 安装包", "下载新版本", "下载后打开安装包拖入“应用程序”覆盖安装，本机数据保留。");

  public final String title;
  public final String actionLabel;
  public final String description;

  UpdateChannel(String title,String actionLabel, String description) {
    this.title = title;
    this.actionLabel = actionLabel;
    this.description = description;
  }
}
