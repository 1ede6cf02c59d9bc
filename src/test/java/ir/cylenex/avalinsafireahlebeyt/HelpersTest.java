/*
 * Checks the small rules the app's features rest on, each against its helper directly rather than
 * through a screen. statusText is the one helper here: it enqueues a request with the host
 * DownloadManager, sets that request's status and reason by hand, and asks DownloadFileTask for
 * the text.
 */
package ir.cylenex.avalinsafireahlebeyt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;

import com.talleria.ControlStatuse;
import com.talleria.DownloadFileTask;
import com.talleria.SharedPreference;
import com.talleria.StoragePath;

import ir.cylenex.avalinsafireahlebeyt.utility.Global;
import ir.cylenex.avalinsafireahlebeyt.utility.TimeCreator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.Arrays;

/** The rules the jobs rest on: time labels, file names, sizes, stored states, statuses, volumes. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void timeLabelsPadMinutesAndSeconds() {
        assertEquals("00:05", TimeCreator.timeString(5));
        assertEquals("00:42", TimeCreator.timeString(42));
        assertEquals("01:05", TimeCreator.timeString(65));
        assertEquals("10:15", TimeCreator.timeString(615));
        // Minutes are not capped or turned into hours, so 6000 seconds gives 100 minutes.
        assertEquals("100:00", TimeCreator.timeString(6000));
        assertEquals("00:09", TimeCreator.fullTime(9));
        assertEquals("12:34", TimeCreator.fullTime(754));
    }

    @Test
    public void fileNumbersGetTwoDigitsAtLeast() {
        assertEquals("AS-AP-07", Global.addFileNamePrefix(7, "AS-AP-"));
        assertEquals("AS-AP-12", Global.addFileNamePrefix(12, "AS-AP-"));
        // Padding goes only up to two digits, so 123 keeps all three.
        assertEquals("AS-AP-123", Global.addFileNamePrefix(123, "AS-AP-"));
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void dpBecomeWholePixelsAtTheScreensDensity() {
        // xxhdpi has a density of 3, so 10 dp is 30 px.
        assertEquals(30, Global.convertDpToPx(10));
        // 10.5 dp is 31.5 px and comes out as 31, so the fraction is dropped, not rounded half up.
        assertEquals(31, Global.convertDpToPx(10.5f));
    }

    @Test
    public void fileStatesAndDownloadIdsAreStoredUnderTheFileName() {
        SharedPreference preference = new SharedPreference(context);
        for (ControlStatuse status : ControlStatuse.values()) {
            preference.setStatuseofFile("AS-AP-01.mp3", status);
            assertEquals(status, preference.getStatuseofFile("AS-AP-01.mp3"));
        }
        preference.setStatuseofFile("AS-AP-01.mp3", ControlStatuse.isPause);
        // isPause is stored as the int 2 and isStop as 3, under the file name.
        assertEquals(2, preference.getIntFromShredPrefrence("AS-AP-01.mp3"));
        preference.setStatuseofFile("AS-AP-01.mp3", ControlStatuse.isStop);
        assertEquals(3, preference.getIntFromShredPrefrence("AS-AP-01.mp3"));
        // A file with no stored status reads as isCancel.
        assertEquals(ControlStatuse.isCancel, preference.getStatuseofFile("AS-AP-02.mp3"));
        preference.setIntInShredPrefrence("AS-AP-02.mp3", 9);
        // An int that matches no status (9) also falls back to isCancel.
        assertEquals(ControlStatuse.isCancel, preference.getStatuseofFile("AS-AP-02.mp3"));

        // Download ids default to -1 when absent, so a stored 0 stays distinct. Removing the key
        // brings -1 back.
        assertEquals(-1, preference.getLongFromShredPrefrence("AS-AP-03.mp3"));
        preference.setLongInShredPrefrence("AS-AP-03.mp3", 0);
        assertEquals(0, preference.getLongFromShredPrefrence("AS-AP-03.mp3"));
        preference.removeFromSharedpreference("AS-AP-03.mp3");
        assertEquals(-1, preference.getLongFromShredPrefrence("AS-AP-03.mp3"));
        assertEquals("", preference.getURL());
    }

    private String statusText(int status, int reason) {
        DownloadManager manager = context.getSystemService(DownloadManager.class);
        long id = manager.enqueue(new DownloadManager.Request(Uri.parse("http://localhost/AS-AP-01.mp3")));
        AppHost.request(id).setStatus(status);
        // The reason goes into the host DownloadManager's map, and its query returns it in the
        // reason column.
        HostDownloadManager.reasons.put(id, reason);
        return new DownloadFileTask(context).getSatusString(id);
    }

    @Test
    public void eachDownloadStatusAndReasonHasItsText() {
        assertEquals("از اتصال دستگاه به اینترنت اطمینان حاصل کنید.", new DownloadFileTask(context).getSatusString(99));
        assertEquals("لطفاً بعداً تلاش کنید", statusText(DownloadManager.STATUS_PENDING, 0));
        assertEquals("...در حال دانلود ...", statusText(DownloadManager.STATUS_RUNNING, 0));
        assertEquals(" دانلود کامل شد. ", statusText(DownloadManager.STATUS_SUCCESSFUL, 0));
        // Each pair is a reason code and the text for a failed download with it. ERROR_FILE_ERROR
        // and ERROR_HTTP_DATA_ERROR share the pending text, and 499 gives an empty string.
        Object[][] reasons = {
                {DownloadManager.PAUSED_WAITING_TO_RETRY, "خطا در اتصال به سرور مجدد تلاش نمایید. "},
                {DownloadManager.PAUSED_WAITING_FOR_NETWORK, "از ااتصال به اینترنت مطمئن شوید مجدد تلاش نمایید "},
                {DownloadManager.PAUSED_QUEUED_FOR_WIFI, "ابتدا شبکه wifi خود را فعال و مجدد تلاش نمایید. "},
                {DownloadManager.PAUSED_UNKNOWN, "PAUSED_UNKNOWN"},
                {400, "-------------------"},
                {404, "ادرس وب معتبر نیست ."},
                {1000, "دانلود توسط کاربر متوقف شد."},
                {DownloadManager.ERROR_FILE_ERROR, "لطفاً بعداً تلاش کنید"},
                {DownloadManager.ERROR_UNHANDLED_HTTP_CODE, "ERROR_UNHANDLED_HTTP_CODE"},
                {DownloadManager.ERROR_HTTP_DATA_ERROR, "لطفاً بعداً تلاش کنید"},
                {DownloadManager.ERROR_TOO_MANY_REDIRECTS, "ERROR_TOO_MANY_REDIRECTS"},
                {DownloadManager.ERROR_INSUFFICIENT_SPACE, "برای دانلود فایل صوتی فضای کافی وجود ندارد"},
                {DownloadManager.ERROR_DEVICE_NOT_FOUND, "ERROR_DEVICE_NOT_FOUND"},
                {DownloadManager.ERROR_CANNOT_RESUME, "اینترنت قطع شد مجدد تلاش نمایید "},
                {DownloadManager.ERROR_FILE_ALREADY_EXISTS, "ERROR_FILE_ALREADY_EXISTS"},
                {499, ""},
        };
        for (Object[] reason : reasons) {
            assertEquals(reason[1], statusText(DownloadManager.STATUS_FAILED, (Integer) reason[0]));
        }
        // A paused download with PAUSED_UNKNOWN gets the same text as a failed one with that
        // reason.
        assertEquals("PAUSED_UNKNOWN", statusText(DownloadManager.STATUS_PAUSED, DownloadManager.PAUSED_UNKNOWN));
    }

    @Test
    public void cuttingATagTakesEveryMatchAndTextThatDoesNotParseStaysWhole() {
        // Every <a> element is kept, in order, in the first string. What remains goes in the
        // second, wrapped in a body element.
        assertArrayEquals(new String[]{"<a>1</a><a>2</a><a>3</a>", "<body><b>x</b></body>"},
                Global.gSplitByTagName("<a>1</a><b>x</b><a>2</a><a>3</a>", "a"));
        // A lone ampersand does not parse, so the first string is empty and the input comes back
        // unchanged.
        assertArrayEquals(new String[]{"", "salt & pepper"}, Global.gSplitByTagName("salt & pepper", "a"));
    }

    @Test
    public void bindingIdsGiveTheirVariableNames() {
        com.talleria.DataBinderMapperImpl mapper = new com.talleria.DataBinderMapperImpl();
        // convertBrIdToString maps a generated binding id back to its variable name.
        assertEquals("downloaderBackground", mapper.convertBrIdToString(com.talleria.BR.downloaderBackground));
        assertEquals("vm", mapper.convertBrIdToString(com.talleria.BR.vm));
    }

    @Test
    public void storageVolumesAreTheRootsOfTheAppFoldersPrimaryFirst() {
        // The null entry is skipped, and each root is the path before /Android/data, in the order
        // given.
        File[] folders = {new File("/storage/emulated/0/Android/data/ir.cylenex.avalinsafireahlebeyt/files"), null,
                new File("/storage/1A2B-3C4D/Android/data/ir.cylenex.avalinsafireahlebeyt/files")};
        assertEquals(Arrays.asList("/storage/emulated/0", "/storage/1A2B-3C4D"),
                new StoragePath(folders).getDeviceStorages());
    }
}
