/*
 * Six choices for an update dialog, from updating now to opening the download page.
 */
package unnamed;

public enum UpdateDialogAction {
    UPDATE,
    LATER,
    SKIP,
    RESTART,
    CANCEL,
    DOWNLOAD_PAGE;
}
