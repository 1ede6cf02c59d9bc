package ir.cylenex.avalinsafireahlebeyt;

import android.app.DownloadManager;
import android.database.Cursor;
import android.database.MatrixCursor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The host's DownloadManager: Robolectric's records the requests; this one also remembers the
 * order they came in and the reason of each, and answers a query with the real columns
 * (status, reason, bytes so far, total size).
 */
@Implements(DownloadManager.class)
public class HostDownloadManager extends ShadowDownloadManager {
    static final List<Long> enqueued = new ArrayList<>();
    static final Map<Long, Integer> reasons = new HashMap<>();

    static void clear() {
        enqueued.clear();
        reasons.clear();
    }

    @Implementation
    @Override
    protected long enqueue(DownloadManager.Request request) {
        long id = super.enqueue(request);
        enqueued.add(id);
        return id;
    }

    @Implementation
    @Override
    protected Cursor query(DownloadManager.Query query) {
        MatrixCursor cursor = new MatrixCursor(new String[]{DownloadManager.COLUMN_ID, DownloadManager.COLUMN_STATUS,
                DownloadManager.COLUMN_REASON, DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR,
                DownloadManager.COLUMN_TOTAL_SIZE_BYTES});
        for (long id : ((ShadowQuery) Shadow.extract(query)).getIds()) {
            DownloadManager.Request request = getRequest(id);
            if (request != null) {
                ShadowRequest shadow = Shadow.extract(request);
                cursor.addRow(new Object[]{id, shadow.getStatus(), reasons.getOrDefault(id, 0),
                        shadow.getBytesSoFar(), shadow.getTotalSize()});
            }
        }
        return cursor;
    }
}
