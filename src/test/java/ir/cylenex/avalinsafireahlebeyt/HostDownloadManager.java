package ir.cylenex.avalinsafireahlebeyt;

import android.app.DownloadManager;
import android.database.Cursor;
import android.database.MatrixCursor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The host's DownloadManager. Like the system's, it may be asked from any thread (the app polls
 * it from timers), and it answers a query with the real columns (status, reason, bytes so far,
 * total size). Its ids go on across tests, so a timer an earlier test left running asks for an
 * id that names nothing here. The requests themselves record their URI and destination
 * (Robolectric's ShadowRequest); AppHost does the fetching.
 */
@Implements(DownloadManager.class)
public class HostDownloadManager {
    private static final AtomicLong lastId = new AtomicLong();
    static final Map<Long, DownloadManager.Request> requests = new ConcurrentHashMap<>();
    static final Map<Long, Integer> reasons = new ConcurrentHashMap<>();
    static final List<Long> enqueued = new CopyOnWriteArrayList<>();

    static void clear() {
        requests.clear();
        reasons.clear();
        enqueued.clear();
    }

    static ShadowDownloadManager.ShadowRequest request(long id) {
        DownloadManager.Request request = requests.get(id);
        return request == null ? null : Shadow.extract(request);
    }

    @Implementation
    protected long enqueue(DownloadManager.Request request) {
        long id = lastId.incrementAndGet();
        ShadowDownloadManager.ShadowRequest shadow = Shadow.extract(request);
        shadow.setId(id);
        shadow.setStatus(DownloadManager.STATUS_PENDING);
        requests.put(id, request);
        enqueued.add(id);
        return id;
    }

    @Implementation
    protected int remove(long... ids) {
        int removed = 0;
        for (long id : ids) {
            removed += requests.remove(id) != null ? 1 : 0;
        }
        return removed;
    }

    @Implementation
    protected Cursor query(DownloadManager.Query query) {
        MatrixCursor cursor = new MatrixCursor(new String[]{DownloadManager.COLUMN_ID, DownloadManager.COLUMN_STATUS,
                DownloadManager.COLUMN_REASON, DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR,
                DownloadManager.COLUMN_TOTAL_SIZE_BYTES});
        for (long id : ((ShadowDownloadManager.ShadowQuery) Shadow.extract(query)).getIds()) {
            ShadowDownloadManager.ShadowRequest request = request(id);
            if (request != null) {
                cursor.addRow(new Object[]{id, request.getStatus(), reasons.getOrDefault(id, 0),
                        request.getBytesSoFar(), request.getTotalSize()});
            }
        }
        return cursor;
    }
}
