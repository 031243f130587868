/*
 * Static audio state shared with the listeners: a looping music player, a SoundPool of effects
 * keyed by raw resource id, and at most one voice MediaPlayer. Each voice request raises a
 * generation counter under lock and stores its callback and file path. Listeners keep that token
 * and call finishRequest, which fires the callback only if no newer request or stop came in
 * between. Music is ducked while a voice clip plays and restored afterwards.
 */
package app.sound;

import app.quiz2.ProgressStore;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.SoundPool;

import ir.ixrilix.app.R;

import java.io.File;
import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SoundManager {
    public static Context context;
    public static MediaPlayer musicPlayer;
    public static String currentPath;
    /**
     * Holds the single outstanding result callback, which is cleared before it is invoked so it
     * runs at most once per request.
     */
    public static volatile Function1 pendingCallback;
    public static int generation;
    public static SoundPool soundPool;
    /**
     * Maps a raw resource id to the sample id that SoundPool.load returned; playSound ignores any
     * resource that was never loaded here.
     */
    public static final LinkedHashMap soundIds = new LinkedHashMap();
    public static final Object lock = new Object();
    public static MediaPlayer voicePlayer;

    // Each request gets a new token; listeners holding an older token are ignored by finishRequest.
    public static int beginRequest(String path, Function1 callback) {
        int requestToken;
        synchronized (lock) {
            pendingCallback = null;
            generation++;
            pendingCallback = callback;
            currentPath = path;
            requestToken = generation;
        }
        return requestToken;
    }

    public static void playCelebration() {
        playSound(R.raw.celebration);
    }

    public static void playCorrect() {
        playSound(R.raw.correct);
    }

    public static void finishRequest(boolean value, int token) {
        Function1 cb;
        synchronized (lock) {
            // Example: playFile takes token 5, then stopPlayback raises generation to 6, so the
            // late completion with token 5 returns here without calling anything.
            if (token != generation) return;
            cb = pendingCallback;
            pendingCallback = null;
            currentPath = null;
        }
        // Invoked outside the lock so that slow callback code does not hold up other threads
        // entering SoundManager.
        if (cb != null) cb.invoke(Boolean.valueOf(value));
    }

    public static void loadSound(int resId) {
        SoundPool localPool = soundPool;
        // Before the pool exists, loads are skipped, so playSound later finds no id for that
        // resource.
        if (localPool == null) return;
        int soundId = localPool.load(context, resId, 1);
        soundIds.put(resId, soundId);
    }

    public static void playSound(int resId) {
        ProgressStore store = ProgressStore.instance;
        if (!store.isSfxOn()) return;

        Integer soundId = (Integer) soundIds.get(resId);
        if (soundId == null) return;

        SoundPool localPool = soundPool;
        if (localPool == null) return;
        localPool.play(soundId, 0.9f, 0.9f, 1, 0, 1.0f);
    }

    public static void playFile(
            String path,
            Function1 callback,
            Function0 onPrepared
    ) {
        ProgressStore store = ProgressStore.instance;
        // With effects off, the file is still deleted and the caller gets false at once, with no
        // request token taken.
        if (!store.isSfxOn()) {
            deleteFile(path);
            callback.invoke(Boolean.FALSE);
            return;
        }

        // Stopping first fails any previous request with false and frees its player, so only one
        // voice clip exists at a time.
        stopPlayback();
        int requestToken = beginRequest(path, callback);

        MediaPlayer mediaPlayer = null;
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(path);
            mediaPlayer.setOnPreparedListener(new PreparedListener(onPrepared));
            mediaPlayer.setOnCompletionListener(new CompletionListener(path, requestToken));
            mediaPlayer.setOnErrorListener(new ErrorListener(path, requestToken));
            mediaPlayer.prepareAsync();

            synchronized (lock) {
                voicePlayer = mediaPlayer;
            }
        } catch (Exception unused) {
            if (mediaPlayer != null) mediaPlayer.release();
            // On any setup failure, the file is deleted and false is reported for this request's
            // token.
            setVolumeDucked(false);
            deleteFile(path);
            finishRequest(false, requestToken);
        }
    }

    public static final void deleteFile(String path) {
        try {
            new File(path).delete();
        } catch (Exception unused) {
        }
    }

    public static void setVolumeDucked(boolean ducked) {
        // The volume is 0.10 while a voice clip plays and 0.55 otherwise, which matches the level
        // startMusic sets.
        float volume = ducked ? 0.10f : 0.55f;

        try {
            MediaPlayer player = musicPlayer;
            if (player != null) player.setVolume(volume, volume);
        } catch (Exception unused) {
        }
    }

    public static void startMusic() {
        MediaPlayer localMusicPlayer = musicPlayer;
        // Returns early while music is already playing, so repeated calls do not stack music
        // players.
        if (localMusicPlayer != null && localMusicPlayer.isPlaying()) return;

        ProgressStore store = ProgressStore.instance;
        if (!((Boolean) store.getMusicOn().getValue()).booleanValue()) return;

        Context context = SoundManager.context;
        if (context == null) return;

        try {
            MediaPlayer mediaPlayer = MediaPlayer.create(context, R.raw.music_loop);
            if (mediaPlayer == null) return;

            mediaPlayer.setLooping(true);
            mediaPlayer.setVolume(0.55f, 0.55f);
            mediaPlayer.start();
            musicPlayer = mediaPlayer;
        } catch (Exception unused) {
        }
    }

    public static void stopPlayback() {
        MediaPlayer playerToStop;
        MediaPlayer playerToRelease;
        Function1 cb;
        String path;

        // Everything is taken and cleared in one locked step and generation is raised, so
        // listeners of the stopped player now hold a stale token.
        synchronized (lock) {
            playerToStop = voicePlayer;
            playerToRelease = voicePlayer;
            voicePlayer = null;

            cb = pendingCallback;
            pendingCallback = null;

            path = currentPath;
            currentPath = null;

            generation++;
        }

        if (playerToStop != null) {
            try {
                playerToStop.stop();
            } catch (Exception unused) {
            }
        }
        if (playerToRelease != null) {
            try {
                playerToRelease.release();
            } catch (Exception unused) {
            }
        }

        if (path != null) {
            try {
                new File(path).delete();
            } catch (Exception unused) {
            }
        }

        setVolumeDucked(false);

        // An interrupted caller, if there is one, is told false.
        if (cb != null) cb.invoke(Boolean.FALSE);
    }

    public static void playTap() {
        playSound(R.raw.tap);
    }

    public static void playWrong() {
        playSound(R.raw.wrong);
    }

    /** The short sound of one more task step handled (the talent run's progress tick). */
    public static void trackProgress() {
        playSound(R.raw.tap);
    }
}
