package ir.cylenex.avalinsafireahlebeyt;

import android.media.MediaPlayer;
import android.media.PlaybackParams;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The host's media player. Robolectric's knows no media: this one plays a WAV file (a path, or
 * an open descriptor such as the app's decoded copy) for as long as its header says, refuses a
 * missing file (FileNotFoundException) and anything that is not audio (IOException), as a
 * device does, keeps the speed it is given, and goes to its error state on a call made in a
 * wrong state (a seek with no track), as a device's player does.
 */
@Implements(MediaPlayer.class)
public class HostMediaPlayer extends ShadowMediaPlayer {
    public HostMediaPlayer() {
        setInvalidStateBehavior(InvalidStateBehavior.EMULATE);
    }

    /** The last source asked for: "wav:<ms>" for a playable one, else its path or "unreadable". */
    static String lastSource;
    /** The source of the player started last. */
    static String started;
    private static HostMediaPlayer lastStarted;
    static PlaybackParams playbackParams;

    static void answer() {
        lastSource = null;
        started = null;
        lastStarted = null;
        playbackParams = null;
        DataSource.setFileDescriptorTransform((fd, offset) -> {
            try {
                return describe(new FileInputStream(fd));
            } catch (IOException e) {
                return "unreadable";
            }
        });
        setMediaInfoProvider(source -> {
            String name = sourceName(source);
            if (name.startsWith("/")) {
                try {
                    name = describe(new FileInputStream(new File(name)));
                } catch (FileNotFoundException e) {
                    lastSource = name;
                    HostMediaPlayer.<RuntimeException>sneakyThrow(e);
                } catch (IOException e) {
                    name = "unreadable";
                }
            }
            lastSource = name;
            if (!name.startsWith("wav:")) {
                HostMediaPlayer.<RuntimeException>sneakyThrow(new IOException("not audio: " + name));
            }
            return new MediaInfo(Integer.parseInt(name.substring(4)), 0);
        });
    }

    /** "wav:<duration in ms>" when the stream holds a PCM WAV file, else "unreadable". */
    private static String describe(InputStream in) throws IOException {
        try (InputStream stream = in) {
            byte[] header = new byte[44];
            if (stream.read(header) != 44 || !new String(header, 0, 4, "US-ASCII").equals("RIFF")
                    || !new String(header, 8, 4, "US-ASCII").equals("WAVE")) {
                return "unreadable";
            }
            ByteBuffer fields = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN);
            long byteRate = fields.getInt(28);
            long dataSize = fields.getInt(40);
            return "wav:" + dataSize * 1000 / byteRate;
        }
    }

    private static String sourceName(DataSource source) {
        try {
            Field field = DataSource.class.getDeclaredField("dataSource");
            field.setAccessible(true);
            return String.valueOf(field.get(source));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> void sneakyThrow(Throwable e) throws E {
        throw (E) e;
    }

    @Implementation
    @Override
    protected void start() {
        started = sourceName(getDataSource());
        lastStarted = this;
        super.start();
    }

    private boolean released;

    @Implementation
    @Override
    protected void _release() {
        released = true;
        super._release();
    }

    /**
     * The player started last reports an error, as a device's does on a broken track; one that
     * its error listener released stays released, as on a device.
     */
    static void failStarted() {
        lastStarted.invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        if (lastStarted.released) {
            lastStarted.setState(State.END);
        }
    }

    /** Whether the player started last is playing now (not paused, stopped, reset or released). */
    static boolean lastIsPlaying() {
        return lastStarted != null && lastStarted.getState() == State.STARTED;
    }

    @Implementation
    protected void setPlaybackParams(PlaybackParams params) {
        playbackParams = params;
    }

    @Implementation
    protected PlaybackParams getPlaybackParams() {
        return playbackParams;
    }
}
