/*
 * A process-wide singleton that holds at most one MediaRecorder and one MediaPlayer at a time. One
 * main-thread ticker Runnable serves both: startRecord and play post it, and it reports progress
 * each second. It reposts itself only while a recording runs unpaused or the player is playing,
 * and it calls stopRecord(true) at the one-minute limit. Recorded length is recordedMs plus the
 * time since recordStart, and recordStart 0 means paused or stopped. The public methods call
 * listeners on the caller's thread, while the ticker calls them on the main thread.
 */
package media;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Records voice with MediaRecorder (AAC in .m4a files, at most one minute, then it stops by
 * itself) and plays files with MediaPlayer. Recordings live under baseDir; the listeners hear
 * progress once a second, pauses, ends and errors.
 */
public class VoiceManager {
    /** The folder every recording lives in; set by the first getInstance. */
    public static String baseDir;
    /**
     * One minute in milliseconds; the ticker compares recordedLength with it and derives the
     * percentage from it.
     */
    private static final long MAX_RECORD_MS = 60 * 1000;
    private static VoiceManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaRecorder recorder;
    private String recordPath;
    /**
     * elapsedRealtime at the start of the current running stretch; 0 while paused or stopped,
     * which both recordedLength and the ticker test.
     */
    private long recordStart;
    /**
     * Milliseconds banked before the latest pause, added to the running stretch.
     */
    private long recordedMs;
    private MediaPlayer player;
    private String playPath;
    private PlayListener playListener;
    private RecordListener recordListener;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            // recordStart 0 skips reporting while paused, even though the recorder still exists.
            if (recorder != null && recordStart > 0) {
                long length = recordedLength();
                if (recordListener != null) {
                    recordListener.onProgress(length, format(length));
                    // 45000 ms gives 45000*100/60000 = 75; min caps the value at 100.
                    recordListener.onPercentChanged((int) Math.min(100, length * 100 / MAX_RECORD_MS));
                }
                // Checked only at one-second ticks, so a recording can run up to about a second
                // past the limit before it stops.
                if (length >= MAX_RECORD_MS) {
                    if (recordListener != null) {
                        recordListener.onTimeout(true);
                    }
                    stopRecord(true);
                }
            }
            if (player != null && player.isPlaying() && playListener != null) {
                playListener.onProgress(player.getCurrentPosition(), format(player.getCurrentPosition()));
            }
            // When neither recording nor playback is active the loop ends; startRecord and play
            // post it again.
            if ((recorder != null && recordStart > 0) || (player != null && player.isPlaying())) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    private VoiceManager(Context context) {
        // baseDir is static and set here once, since the constructor runs only from getInstance.
        baseDir = context.getFilesDir().getAbsolutePath() + File.separator + "voice_record" + File.separator;
    }

    public static synchronized VoiceManager getInstance(Context context) {
        if (instance == null) {
            // The application context keeps the singleton from holding on to an activity.
            instance = new VoiceManager(context.getApplicationContext());
        }
        return instance;
    }

    public void setPlayListener(PlayListener playListener) {
        this.playListener = playListener;
    }

    public void setRecordListener(RecordListener recordListener) {
        this.recordListener = recordListener;
    }

    /** True from startRecord until stopRecord, paused or not. */
    public boolean isRecording() {
        return recorder != null;
    }

    /** True while a file is loaded for playing, paused or not. */
    public boolean isPlaying() {
        return player != null;
    }

    public String getRecordPath() {
        return recordPath;
    }

    /** Records into a new file in dir. */
    public void startRecord(String dir) {
        new File(dir).mkdirs();
        // The yyyyMMddHHmmss pattern gives a 14-digit name plus .m4a.
        recordPath = dir + File.separator + new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()) + ".m4a";
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(recordPath);
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            recorder.release();
            recorder = null;
            if (recordListener != null) {
                recordListener.onError(-1, "录音失败：" + e.getMessage());
            }
            return;
        }
        // The counters are reset only after start succeeds, so the ticker counts from zero.
        recordedMs = 0;
        recordStart = SystemClock.elapsedRealtime();
        handler.post(ticker);
    }

    public void pauseRecord() {
        // MediaRecorder.pause exists from API 24 (N). On older devices, when already paused, or
        // when not recording, the call does nothing.
        if (recorder == null || recordStart == 0 || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return;
        }
        recorder.pause();
        // Banks the time so far before recordStart is zeroed; the ticker then stops reposting.
        recordedMs = recordedLength();
        recordStart = 0;
        if (recordListener != null) {
            recordListener.onPause();
        }
    }

    /** Ends the recording; autoStop tells the listener whether the time limit ended it. */
    public void stopRecord(boolean autoStop) {
        if (recorder == null) {
            return;
        }
        // Read before recordStart is cleared, because recordedLength depends on it.
        long length = recordedLength();
        recordStart = 0;
        // Removing the ticker also halts player progress updates until play posts it again.
        handler.removeCallbacks(ticker);
        try {
            // The finally block runs on the error path too, so the recorder is always released and
            // nulled.
            recorder.stop();
        } catch (RuntimeException e) {
            // Stopping right after start leaves no valid file.
            new File(recordPath).delete();
            if (recordListener != null) {
                recordListener.onError(-2, "录音时间太短");
            }
            return;
        } finally {
            recorder.release();
            recorder = null;
        }
        if (recordListener != null) {
            recordListener.onStop(autoStop, length, format(length), recordPath);
        }
    }

    /** Plays path, or goes on with it when it is the paused file. */
    public void play(final String path) {
        // Resume case: same path, player loaded but not playing. The duration is not reported
        // again.
        if (player != null && path.equals(playPath) && !player.isPlaying()) {
            player.start();
            handler.post(ticker);
            return;
        }
        // Every other case releases the previous player first, so only one player exists.
        stopPlay();
        playPath = path;
        player = new MediaPlayer();
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Completion releases the player, so isPlaying turns false and the ticker stops
                // reposting.
                stopPlay();
                if (playListener != null) {
                    playListener.onComplete(path);
                }
            }
        });
        try {
            player.setDataSource(path);
            // prepare is synchronous and blocks the calling thread until the file is ready.
            player.prepare();
            player.start();
        } catch (IOException | RuntimeException e) {
            stopPlay();
            if (playListener != null) {
                playListener.onError(-1, "播放失败：" + e.getMessage());
            }
            return;
        }
        if (playListener != null) {
            playListener.onDuration(player.getDuration(), format(player.getDuration()));
        }
        handler.post(ticker);
    }

    /**
     * The ticker finds the player not playing on its next run and stops reposting; calling play
     * with the same path resumes.
     */
    public void pausePlay() {
        if (player != null && player.isPlaying()) {
            player.pause();
            if (playListener != null) {
                playListener.onPause();
            }
        }
    }

    public void stopPlay() {
        if (player == null) {
            return;
        }
        // stop is called only while playing; a paused player is released directly.
        if (player.isPlaying()) {
            player.stop();
        }
        player.release();
        player = null;
    }

    /** Stops playing and deletes every recording under baseDir. */
    public void clearAll() {
        stopPlay();
        delete(new File(baseDir));
    }

    /**
     * Depth-first, because File.delete fails on a non-empty folder; a plain file gives null from
     * listFiles.
     */
    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    private long recordedLength() {
        return recordedMs + (recordStart > 0 ? SystemClock.elapsedRealtime() - recordStart : 0);
    }

    /**
     * Truncates to whole seconds: 125999 ms is 125 s, shown as 02:05. Minutes do not wrap at 60.
     */
    private static String format(long ms) {
        long seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public interface PlayListener {
        void onPause();

        void onComplete(String localId);

        void onProgress(long currentPosition, String simpleTime);

        void onError(int code, String message);

        void onDuration(long totalDuration, String formatDuration);
    }

    public interface RecordListener {
        void onPause();

        void onTimeout(boolean isTimeout);

        void onProgress(long currentPosition, String simpleTime);

        void onPercentChanged(int percentNow);

        void onStop(boolean autoStop, long length, String strLength, String path);

        void onError(int code, String reason);
    }
}
