// Stand-in for the ProgressManager library (me.jessyan:progressmanager, not served by any
// registry): the listener of one URL's upload progress.
package me.jessyan.progressmanager;

import me.jessyan.progressmanager.body.ProgressInfo;

public interface ProgressListener {
    void onProgress(ProgressInfo progressInfo);

    void onError(long id, Exception e);
}
