// Stand-in for the ProgressManager library (me.jessyan:progressmanager, not served by any
// registry): how much of a request body has been written.
package me.jessyan.progressmanager.body;

public class ProgressInfo {
    private final long id;
    private long currentBytes;
    private final long contentLength;

    public ProgressInfo(long id, long contentLength) {
        this.id = id;
        this.contentLength = contentLength;
    }

    public long getId() {
        return id;
    }

    void setCurrentBytes(long currentBytes) {
        this.currentBytes = currentBytes;
    }

    /** 0-100; -1 while the length is unknown. */
    public int getPercent() {
        return contentLength <= 0 ? -1 : (int) (currentBytes * 100 / contentLength);
    }
}
