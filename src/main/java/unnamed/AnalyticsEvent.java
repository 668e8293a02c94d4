/*
 * Lists every analytics event the app can record, pairing each with a short category key and a
 * Chinese description. Constants sit in groups by category: lifecycle, UI, sync, upload, auth,
 * config, network, diagnostics, support, usage and update.
 */
package unnamed;

public enum AnalyticsEvent {
    // 应用生命周期
    APP_START("app", "启动"),
    APP_EXIT("app", "退出"),
    APP_FOREGROUND("app", "回到前台"),
    APP_BACKGROUND("app", "退到后台"),

    // 用户路径
    SCREEN("ui", "页面切换"),

    // 同步
    SYNC_START("sync", "同步开始"),
    SYNC_DONE("sync", "同步完成"),
    SYNC_FAILED("sync", "同步失败"),

    // 上传
    UPLOAD_START("upload", "照片上传开始"),
    UPLOAD_DONE("upload", "照片上传完成"),
    UPLOAD_FAILED("upload", "照片上传失败"),

    // 认证
    LOGIN("auth", "登录"),
    LOGOUT("auth", "退出登录"),
    KICKED("auth", "被踢下线"),

    // 配置
    CONFIG_CHECKED("config", "配置检查完成"),
    VERSION_CHECKED("config", "版本检查完成"),

    // 网络
    REQUEST_FAILED("net", "请求失败"),

    // 诊断
    NON_FATAL("diag", "非致命错误"),
    CRASH_RECORDED("diag", "记录崩溃"),
    CRASH_FOUND("diag", "上次崩溃了"),
    JVM_CRASH_FOUND("diag", "发现 JVM 崩溃记录"),
    ABNORMAL_EXIT_FOUND("diag","上次异常退出"),
    EXIT_WITH_SYSTEM("diag","上次可能随系统关机结束"),
    ANR_FOUND("diag", "上次无响应（ANR）"),
    NATIVE_CRASH_FOUND("diag", "上次原生崩溃"),

    /**
     * The support group has no heading comment but shares the "support" category.
     */
    FEEDBACK_SUBMITTED("support", "提交反馈"),
    FEEDBACK_QUEUED("support", "反馈存入待发送"),
    FEEDBACK_SENT("support", "待发送的反馈已发出"),
    FEEDBACK_FAILED("support", "反馈发送失败"),
    DIAG_EXPORTED("support", "导出诊断信息"),
    DIAG_SUBMITTED("support", "提交诊断信息"),
    DIAG_REQUEST_ACCEPTED("support", "同意客服的诊断请求"),
    DIAG_REQUEST_DECLINED("support", "拒绝客服的诊断请求"),

    // 运维
    USAGE_REPORTED("usage", "上报使用时长"),
    UPDATE_STATE("update", "应用内更新状态变化");

    /**
     * Several constants share one category key, such as "app" or "diag", so grouping by this field
     * collects related events.
     */
    public final String category;
    public final String description;

    AnalyticsEvent(String category, String description) {
        this.category = category;
        this.description = description;
    }
}
