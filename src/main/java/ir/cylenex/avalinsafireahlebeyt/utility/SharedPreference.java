package ir.cylenex.avalinsafireahlebeyt.utility;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

/**
 * Bookmarks are kept as one string under "bookmark", each item followed by a comma, so an item
 * that itself contains a comma would split into two.
 */
public class SharedPreference {

    SharedPreferences pref;
    SharedPreferences.Editor editor;
    ArrayList<String> bookmarkList;

    public SharedPreference() {
        pref = Global.context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        bookmarkList = new ArrayList<String>();
    }

    private void save(String str) {

        editor = pref.edit();

        editor.putString("bookmark", str);

        // Save the changes in SharedPreferences
        editor.commit(); // commit changes
    }

    /**
     * Appends without checking for duplicates. The field is left holding only the new item.
     */
    public void add(String lastSpoke) {
        bookmarkList = new ArrayList<String>();
        bookmarkList.add(lastSpoke);
        String s = pref.getString("bookmark", "") + bookmarkList.get(0)
                + ",";

        Global.isBookmarkListChanged = true;
        save(s);
    }

    public void remove(String removedItem) {
        String s = new String();
        // get current list from shared pref
        bookmarkList = this.get();
        // ArrayList.remove(Object) drops only the first equal entry.
        bookmarkList.remove(removedItem);
        // build s and save list to shared pref
        if (bookmarkList.size() != 0) {

            for (int i = 0; i < bookmarkList.size(); i++) {
                s += bookmarkList.get(i) + ",";
            }
        } else
            s = "";

        Global.isBookmarkListChanged = true;
        save(s);
    }

    public boolean contain(String removedItem) {

        // get current list from shared pref
        bookmarkList = this.get();

        return bookmarkList.contains(removedItem);
    }

    public ArrayList<String> get() {

        // split(",") discards the trailing empty piece, so "a,b," -> [a, b]. When nothing is
        // stored, the list is empty.
        bookmarkList = new ArrayList<String>();
        if (!pref.getString("bookmark", "").isEmpty()) {
            String[] list = pref.getString("bookmark", "").split(",");
            for (int i = 0; i < list.length; i++)
                bookmarkList.add(list[i]);

        }
        return bookmarkList;
    }

    public void saveLatestVer(String ver) {
        editor = pref.edit();

        editor.putString("latestVer", ver);

        // Save the changes in SharedPreferences
        editor.commit(); // commit changes
    }

    /**
     * commit() writes synchronously; its success flag is ignored here.
     */
    public void saveRatingValues(String key, int state) {
        editor = pref.edit();
        editor.putInt(key, state);
        editor.commit();
    }

    public int getRatingValues(String key) {
        // -1 means the key was never saved.
        return pref.getInt(key, -1);
    }

    public String getLatestVer() {
        return pref.getString("latestVer", "");
    }

    public void saveLatestVerDate(int verDay, int verMonth, int verYear) {
        editor = pref.edit();

        editor.putInt("latestVerDay",verDay);
        editor.putInt("latestVerMonth",verMonth);
        editor.putInt("latestVerYear",verYear);

        // Save the changes in SharedPreferences
        editor.commit(); // commit changes
    }

    public ArrayList<Integer> getLatestVerDate() {

        ArrayList<Integer> verDateList = new ArrayList<Integer>();
        verDateList.add(pref.getInt("latestVerDay", -1));
        verDateList.add(pref.getInt("latestVerMonth",-1));
        verDateList.add(pref.getInt("latestVerYear",-1));
    return  verDateList;
    }

    public void saveLaunchCount(int counter) {
        editor = pref.edit();

        editor.putInt("counter", counter);

        // Save the changes in SharedPreferences
        editor.commit(); // commit changes
    }

    public int getLaunchCount() {
        return pref.getInt("counter", 0);
    }

    public void saveDate_ws(String date) {
        editor = pref.edit();

        editor.putString("date", date);

        // Save the changes in SharedPreferences
        editor.commit(); // commit changes
    }

    public String getDate_ws() {
        return pref.getString("date", "");
    }

    public void saveFontSize(int fontSize) {
        editor = pref.edit();

        editor.putInt("fontSize", fontSize);

        // Save the changes in SharedPreferences
        editor.commit(); // commit changes
    }

    public int getFontSize() {
        // 5 is the size used until the user saves one.
        return pref.getInt("fontSize", 5);
    }
}
