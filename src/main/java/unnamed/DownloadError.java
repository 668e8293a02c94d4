/*
 * Three download failure kinds, each fixed to one user-facing message.
 */
package unnamed;

public enum DownloadError {
    NETWORK("网络连接中断"), SERVER("下载地址暂时打不开"), DISK_FULL("磁盘空间不足");
    public final String message;

    DownloadError(String message) {
        this.message = message;
    }
}
