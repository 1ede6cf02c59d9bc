/*
 * Formats a whole number as zero-padded minutes and seconds, using value/60 and value%60, and
 * stores each result in the shared static time before returning it.
 */
package ir.cylenex.avalinsafireahlebeyt.utility;

public class TimeCreator {

    public static String time;

    public static String timeString(int temptime) {

        // For example, 5 gives "00:05", 45 gives "00:45" and 125 gives "02:05"; minutes are not
        // capped, so 6000 gives "100:00".
        if (temptime < 10)
            time = "00:0" + temptime;
        else if (temptime < 60)
            time = "00:" + temptime;
        else {
            int minuts = (temptime / 60);
            if (minuts < 10)
                time = "0" + minuts + ":";
            else
                time = minuts + ":";

            int second = (temptime % 60);

            if (second < 10)
                time += "0" + second;
            else
                time += second;
        }

        return time;
    }


    public static String fullTime(int temptime) {

            // Same padding rules without the early branches, so 3600 gives "60:00" because hours
            // are not split out.
            int minuts = (temptime / 60);

            int second = (temptime % 60);

            if (minuts < 10)
                time = "0" + minuts + ":";
            else
                time = minuts + ":";

            if (second < 10)
                time += "0" + second;
            else
                time += second;

        return time;
    }
}
