// Stand-in for the ProgressManager library (me.jessyan:progressmanager, not served by any
// registry): a request body that reports each chunk written to the listeners of its URL.
package me.jessyan.progressmanager.body;

import java.io.IOException;
import java.util.List;

import me.jessyan.progressmanager.ProgressListener;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class ProgressRequestBody extends RequestBody {
    private final RequestBody delegate;
    private final List<ProgressListener> listeners;

    public ProgressRequestBody(RequestBody delegate, List<ProgressListener> listeners) {
        this.delegate = delegate;
        this.listeners = listeners;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        ProgressInfo info = new ProgressInfo(System.nanoTime(), contentLength());
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            long written;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                written += byteCount;
                info.setCurrentBytes(written);
                // Calls each listener on the writing thread for every chunk. ProgressManager
                // instead posts its calls to the main thread, at most about once per refresh
                // interval.
                for (ProgressListener listener : listeners) {
                    listener.onProgress(info);
                }
            }
        });
        try {
            delegate.writeTo(counting);
            counting.flush();
        } catch (IOException e) {
            for (ProgressListener listener : listeners) {
                listener.onError(info.getId(), e);
            }
            throw e;
        }
    }
}
