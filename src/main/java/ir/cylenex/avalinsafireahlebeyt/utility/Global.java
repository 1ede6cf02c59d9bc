/*
 * On startup it loads two asset typefaces, stores the application context and NotificationManager
 * in static fields, creates the SharedPreference store, resets the notification ids to -1 and
 * registers a receiver that forwards DownloadManager completion broadcasts to
 * initMedia.parent_activity. The remaining members are static helpers for Arabic-script text
 * normalization, cutting elements out of an XML fragment, number and time formatting, a custom
 * dialog and a daily alarm. Several helpers, along with SharedPreference and NotificationUtil,
 * read the static context, so they depend on onCreate having run first. Other classes read and
 * write these static fields directly; for example, AudioBroadcastReceiver resets
 * notification_seasonItemID.
 */
package ir.cylenex.avalinsafireahlebeyt.utility;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.talleria.initMedia;

import ir.cylenex.avalinsafireahlebeyt.R;
import ir.cylenex.avalinsafireahlebeyt.data.SafirDB;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.text.DecimalFormat;
import java.text.Normalizer;
import java.util.Calendar;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class Global extends Application {

    /**
     * Both typefaces are loaded once in onCreate from the assets and stay null until then.
     */
    public static Typeface symbolTypeFace, iranSansTypeFce;

    /**
     * This is the application context, set in onCreate and read by convertDpToPx, setAlarmManager,
     * NotificationUtil and the SharedPreference constructor.
     */
    public static Context context;
    public static NotificationManager notificationManager;

    /**
     * NotificationUtil registers its channel under this id and name.
     */
    public static final String chanel_ID_1 = "CHANLE1";
    public static final String chanel_Name_1 = "FIRSTCHANLE";

    public static boolean FromFavoritFragemnt;
    public static boolean nextPrivouceBtnClick;


    public static BroadcastReceiver downloadcomplete;
    /**
     * Set to -1 at startup, and again whenever the player notification is stopped or its task is
     * removed.
     */
    public static int notification_seasonItemID;
    public static int notification_bookID;
    public static boolean firstBoot =true;
    public static boolean isBookmarkListChanged;

    /**
     * Holds the dialog built by the most recent createDialog call.
     */
    public static Dialog dialog;
    public static SharedPreference sharedPreference;
    public static boolean FromNotification;
    public static SafirDB safirDB;



    @Override
    public void onCreate() {
        super.onCreate();

        // The context field is assigned inside this call, so it is set before every later use in
        // this method, including the SharedPreference constructor just below, which reads
        // Global.context.
        symbolTypeFace = Typeface.createFromAsset( (context = getApplicationContext()).getAssets(), "font/symbol.ttf");

        iranSansTypeFce = Typeface.createFromAsset(context.getAssets(), "font/iran_sans_.ttf");

        sharedPreference = new SharedPreference();

        isBookmarkListChanged = false;
        new initMedia(context);
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // -1 is the same value AudioBroadcastReceiver writes back when the notification is
        // stopped.
        notification_seasonItemID = -1;
        notification_bookID = -1;


        downloadcomplete = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The receiver lives for the whole process, so a download that finishes while no
                // parent_activity is set is dropped.
                if (initMedia.parent_activity != null)
                    initMedia.parent_activity.DownloadComplete(intent);
            }

        };
        // The flags overload of registerReceiver exists only from API 33, so older versions use
        // the two-argument form; RECEIVER_EXPORTED lets broadcasts sent from other processes reach
        // this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            context.registerReceiver(downloadcomplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_EXPORTED);
        else context.registerReceiver(downloadcomplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }




    // Arabic diacritics removed by skipAccents
    static String aAccents = "\u064e\u064f\u0650\u0651\u064b\u064c\u064d\u0652\u0654\u0653\u0655\u0670\u0656";

    public static String skipAccents(String strBuf) {
        StringBuilder strResult = new StringBuilder();
        String normalized = Normalizer.normalize(strBuf, Normalizer.Form.NFD).replace('\u0647', '\u06d5')
                .replace('\u064a', '\u06cc').replace("\u0643", "\u06a9");// use the java.text.Normalizer
        for (char cChar : normalized.toCharArray()) {
            // Each char is checked against the mark list, and chars not in it are kept in their
            // original order.
            if (aAccents.indexOf(cChar) == -1) {
                strResult.append(cChar);
            }
        }
        return strResult.toString();
    }

    /**
     * Wraps the fragment in <body> so text with several top-level elements still parses as one
     * document. Element [0] is every matching element serialized back to back; [1] is the whole
     * remaining document, including the <body> wrapper, with those elements removed. Text that does
     * not parse gives "" and the text itself.
     */
    public static String[] gSplitByTagName(String strXmlText, String strTagNameToCut) {
        StringWriter strW = new StringWriter();
        Document aXmlDoc = null;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            DocumentBuilder builder = factory.newDocumentBuilder();
            InputSource is = new InputSource();
            is.setCharacterStream(new StringReader("<body>" + strXmlText + "</body>"));

            aXmlDoc = builder.parse(is);
        } catch (ParserConfigurationException | IOException | SAXException e) {
            e.printStackTrace();
            // Text that does not parse has nothing to cut; it comes back whole as the remainder.
            return new String[]{"", strXmlText};
        }
        // getElementsByTagName returns all matching descendants in document order, so a match
        // nested inside another match is written twice: once inside its ancestor and once on its
        // own.
        NodeList nodeList = aXmlDoc.getElementsByTagName(strTagNameToCut);

        for (int i = 0; i < nodeList.getLength(); i++) {
            Node node = nodeList.item(i);
            if (node.getNodeType() == Node.ELEMENT_NODE) {
                nodeToString(node, strW);
            }
        }
        // Removed last to first: where the list is live, a removal shifts only the items after it.
        for (int i = nodeList.getLength() - 1; i >= 0; i--) {
            Node node = nodeList.item(i);
            node.getParentNode().removeChild(node);
        }
        String[] strResult = new String[2];
        strResult[0] = strW.toString();
        // The writer is emptied so it can be reused to collect the remainder, which no longer
        // holds the cut elements.
        strW.getBuffer().setLength(0);


        // Only element children of the document are written, and the parsed document has a single
        // root element, which is the body wrapper.
        NodeList documentChildren = aXmlDoc.getChildNodes();
        for (int i = 0; i < documentChildren.getLength(); i++) {
            Node node = documentChildren.item(i);
            if (node.getNodeType() == Node.ELEMENT_NODE) {
                nodeToString(node, strW);
            }

        }

        strResult[1] = strW.toString();

        return strResult;
    }

    /**
     * Writes only element and text nodes; comments and other node types are dropped.
     * Attribute values and text are written unescaped.
     */
    private static void nodeToString(Node node, StringWriter sw) {
        if (node.getNodeType() == Node.ELEMENT_NODE) {
            sw.write("<" + node.getNodeName());
            if (node.hasAttributes()) {
                NamedNodeMap nnm = node.getAttributes();
                for (int i = 0; i < nnm.getLength(); i++) {
                    sw.write(" " + nnm.item(i).getNodeName() + "=" + '"'
                            + nnm.item(i).getNodeValue() + '"');
                }
            }
            sw.write(">");
            // Children are written recursively in order, so text and nested elements keep their
            // sequence; a childless element is written as an open and close pair, never
            // self-closing.
            if (node.hasChildNodes()) {
                NodeList nl = node.getChildNodes();
                for (int i = 0; i < nl.getLength(); i++) {
                    nodeToString(nl.item(i), sw);
                }
            }
            sw.write("</" + node.getNodeName() + ">");
        }

        if (node.getNodeType() == Node.TEXT_NODE) {
            sw.write(node.getTextContent());
        }

    }

    public static String ToEnglishDigit(String nNum) {
        String Number = nNum;
        char[] englishDigitChars = {'0', '1', '2', '3', '4',
                '5', '6', '7', '8', '9'};
        // Character.getNumericValue gives 0 to 9 for a decimal digit from any Unicode script, and
        // that value picks the ASCII digit. Each replace converts every occurrence of that char at
        // once, so later positions holding the same digit are already ASCII. The input is expected
        // to contain only digit chars.
        for (int i = 0; i < Number.length(); i++) {
            Number = Number.replace(Number.charAt(i), englishDigitChars[
                    Character.getNumericValue(Number.charAt(i))]);
        }
        return Number;
    }

    public static String replaceChars(String primaryStr) {
        return primaryStr.replace("\u064a", "\u06cc").replace("\u0643", "\u06a9").replace(" ", "")
                .replace("\u200c", "");
    }

    public static String replaceForWS(String primaryStr) {
        // Each listed symbol becomes "-". "\r\n" is replaced before "\n" and "\r" so that a CRLF
        // turns into a single "NewLine"; if "\n" ran first, the pair would become
        // "EndLineNewLine". A lone "\r" becomes "EndLine". trim runs last, after line breaks have
        // become words.
        return primaryStr.replace("<", "-").replace(",", "-").replace(">", "-")
                .replace("*", "-").replace("%", "-").replace("&", "-")
                .replace(":", "-").replace("\\", "-").replace("?", "-")
                .replace("\u061f", "-").replace("+", "-").replace("/", "-")
                .replace("\r\n", "NewLine").replace("\n", "NewLine")
                .replace("\r", "EndLine").trim();
    }

    private void saveInstallTime() {
        PackageInfo packageInfo;
        try {
            packageInfo = this.getPackageManager().getPackageInfo(this.getPackageName(),
                    PackageManager.GET_PERMISSIONS);
            // firstInstallTime is in milliseconds since the epoch. Calendar.MONTH is zero-based,
            // so a January install stores 0 under install_month. If the package is not found, the
            // stack trace is logged and nothing is saved.
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(packageInfo.firstInstallTime);

            sharedPreference.saveRatingValues("install_day", cal.get(Calendar.DAY_OF_MONTH));
            sharedPreference.saveRatingValues("install_month", cal.get(Calendar.MONTH));
            sharedPreference.saveRatingValues("install_year", cal.get(Calendar.YEAR));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

 public static void setAlarmManager(PendingIntent pendingIntent) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC alarms do not wake the device. The alarm repeats once a day starting from
        // getStartTime, and it reads the static context, so Global.onCreate must have run.
        alarmManager.setRepeating(AlarmManager.RTC, getStartTime(),
                AlarmManager.INTERVAL_DAY, pendingIntent);
    }



    // 19:30 of the previous day
    private static long getStartTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis() - AlarmManager.INTERVAL_DAY);
        // Seconds and milliseconds are not cleared, so they carry over from the current time; at
        // 10:15:42 the result is 19:30:42 of the day before.
        calendar.set(Calendar.HOUR_OF_DAY, 19);
        calendar.set(Calendar.MINUTE, 30);
        return calendar.getTimeInMillis();
    }



    public static String getFirstWords(String longMessage, int WordCount) {

        // The text is split on single spaces, so two spaces in a row yield an empty word that
        // counts toward WordCount.
        String[] messageSplit = longMessage.split(" ");

        int i = 0;
        StringBuilder shortMessage = new StringBuilder("");
        for (; i < WordCount && i < messageSplit.length; i++)
        {
            shortMessage.append(messageSplit[i]+ " ");
        }

        // Each kept word gets a trailing space, and "..." is added only when words remain; "a b c"
        // with 2 gives "a b ..." and with 5 gives "a b c ".
        if (i<messageSplit.length)
            shortMessage.append("...");

        return shortMessage.toString();
    }



    public static void createDialog(Context context,final String title, String Content, String Yes,
                                          String No, int yesVisibility, int noVisibility, View.OnClickListener yesOC, View.OnClickListener noOC) {

        // The new dialog replaces the static field, so only the latest dialog stays reachable
        // through Global.dialog.
        dialog = new Dialog(context);
        // requestFeature has to come before setContentView, because the window rejects feature
        // requests once content has been added.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_custom_layout);




        TextView title_txt = dialog.findViewById(R.id.custom_dialog_title);
        TextView message_txt = dialog.findViewById(R.id.custom_dialog_message);
        message_txt.setMovementMethod(new ScrollingMovementMethod());
        TextView yes_txt = dialog.findViewById(R.id.yes_btn);
        TextView no_txt = dialog.findViewById(R.id.no_btn);

        no_txt.setText(No);
        yes_txt.setText(Yes);
        title_txt.setText(title);
        // Content is parsed as HTML, so tags in it format the message, and the scrolling movement
        // method lets long text scroll inside its view.
        message_txt.setText(Html.fromHtml(Content));

        yes_txt.setPadding(0, 0, 0, 0);
        // Callers pass the View visibility constants (VISIBLE, INVISIBLE, GONE), which lets them
        // hide either button.
        yes_txt.setVisibility(yesVisibility);
        no_txt.setVisibility(noVisibility);

        yes_txt.setOnClickListener(yesOC);
        no_txt.setOnClickListener(noOC);

      dialog.show();
    }

    public static int convertDpToPx(float dp) {
        Resources r = context.getResources();
        // The cast truncates: 10 dp at density 2.75 is 27.5, which gives 27.
        return (int) (dp * r.getDisplayMetrics().density);
    }

    public static String changeIntToTimeFormat(int t) {
        // t is split by 60, so 150 gives "2 : 30". Values are not zero-padded, so 65 gives "1 :
        // 5".
        int hours = ((t / 60));
        int minutes = (t % 60);
        String time;
        if(hours > 60){
            time = hours /60 + " : " + hours%60 + " : " + minutes;
        }else{
            time = hours + " : " + minutes;
        }

        return time;
    }


    public static String splitNumber(int cost) {
        // Digits are grouped by thousands using the default locale's symbols; 1234567 becomes
        // "1,234,567" where the grouping separator is a comma.
        DecimalFormat decimalFormat = new DecimalFormat("#,###");
        return decimalFormat.format(cost);
    }

    public static String addFileNamePrefix(int intID, String prefix) {
        String fileID;
        // Only ids below 10 get a leading zero: with prefix "s", 7 gives "s07", 42 gives "s42" and
        // 123 gives "s123".
        if(intID<100 && intID >= 10){
            fileID = prefix + intID;
        }else if(intID<10){
            fileID = prefix + "0" + intID;
        }else{
            fileID = prefix + intID;
        }

        return fileID;
    }

    private static boolean activityVisible;

    public static void activityPaused() {
        activityVisible = false;
    }
}
