/*
 * Sets up the app's process-wide singletons at launch, then hands the screen to AppRoot. onCreate
 * loads the stored license into Activation once per process, starts a background log flush,
 * deletes a cached content file, and scans the device for emulator, root and hooking signs. A
 * positive scan or an inactive license resets all content state, and when Activation.isSandbox()
 * is false the session or phone is re-checked with the server off the main thread. The lifecycle
 * overrides pause, resume and release the shared music player and speech engine.
 */
package ir.ixrilix.app

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.quiz.ContentHelpers
import app.quiz2.Activation
import app.quiz2.ApiClient
import app.quiz2.LogQueue
import app.quiz2.ProgressStore
import app.reminder.scheduleDailyReminder
import app.sound.SoundManager
import app.sound.TtsManager
import app.sound.TtsReleaser
import app.ui.Toaster
import java.io.File
import java.util.Locale
import kotlin.concurrent.thread

class MainActivity : ComponentActivity() {
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // ProgressStore is initialised first because reminderOn and musicOn are read from it later
        // here and in onResume.
        ProgressStore.init(this)
        // The null check loads the license only once per process, so a recreated activity keeps
        // the in-memory values instead of re-reading prefs.
        if (Activation.prefs == null) {
            val prefs = applicationContext.getSharedPreferences("license", Context.MODE_PRIVATE)
            Activation.prefs = prefs
            Activation.activated.value = prefs.getBoolean("activated", false)
            // Blank stored strings become null, so "" and "  " both count as no phone; the tokens
            // and referral code below follow the same rule.
            Activation.phoneNumber.value = prefs.getString("phone", null)?.takeUnless { it.isBlank() }
            Activation.expiresAt.value = prefs.getLong("expires_at", 0L)
            Activation.sessionToken.value = prefs.getString("session_token", null)?.takeUnless { it.isBlank() }
            Activation.refreshToken.value = prefs.getString("refresh_token", null)?.takeUnless { it.isBlank() }
            Activation.personalReferralCode.value =
                prefs.getString("personal_referral_code", null)?.takeUnless { it.isBlank() }
            // A stored activation past its expiry time is dropped.
            if (Activation.isActivated() && Activation.isActivated() && Activation.expiresAt.value > 0L &&
                System.currentTimeMillis() >= Activation.expiresAt.value
            ) {
                // Only a positive expiresAt is compared with the clock, so a stored value of 0
                // never expires a license here.
                Activation.clearActivation(false)
            }
        }
        // The flush thread is a daemon, so it never keeps the process alive on its own.
        if (LogQueue.prefs == null) {
            LogQueue.prefs = applicationContext.getSharedPreferences("cog_log_queue", Context.MODE_PRIVATE)
            thread(isDaemon = true, name = "cog-log-flush") { LogQueue.flushLoop() }
        }
        // The cached content file is removed on every launch, and any error is swallowed so file
        // trouble never stops startup.
        try {
            val file = File(filesDir, "content_cache.json")
            if (file.exists()) {
                file.delete()
            }
        } catch (_: Throwable) {}
        // Flags emulators, rooted devices and hooking frameworks.
        val lowerCase = Build.HARDWARE.lowercase(Locale.ROOT)
        val lowerCase2 = Build.BRAND.lowercase(Locale.ROOT)
        val lowerCase3 = Build.MODEL.lowercase(Locale.ROOT)
        val lowerCase4 = Build.PRODUCT.lowercase(Locale.ROOT)
        val lowerCase5 = Build.FINGERPRINT.lowercase(Locale.ROOT)
        // Lowercasing with Locale.ROOT keeps these substring tests the same under any device
        // locale.
        val looksLikeEmulatorByBuild = lowerCase.contains("goldfish") || lowerCase.contains("ranchu") ||
            (lowerCase2.contains("generic") && lowerCase3.contains("sdk")) || lowerCase4.contains("sdk_gphone") ||
            lowerCase4.contains("emulator") || lowerCase5.startsWith("generic/") ||
            lowerCase5.contains("google_sdk") || lowerCase5.contains("emulator")
        // SystemProperties is reached by reflection, and any failure yields "", which counts as
        // not emulated; only the exact value "1" sets qemuProp.
        val qemuProp = runCatching {
            val cls = Class.forName("android.os.SystemProperties")
            cls.getMethod("get", String::class.java, String::class.java).invoke(null, "ro.kernel.qemu", "") as String
        }.getOrDefault("") == "1"
        val emulatorArtifacts = listOf("/dev/qemu_pipe", "/dev/goldfish_pipe", "/system/lib/libc_malloc_debug_qemu.so", "/system/lib64/libc_malloc_debug_qemu.so")
        val hasArtifacts = looksLikeEmulatorByBuild || qemuProp || emulatorArtifacts.any { java.io.File(it).exists() }
        val hasTestKeys = Build.TAGS != null && Build.TAGS.contains("test-keys")
        val suPaths = listOf("/system/bin/su", "/system/xbin/su", "/sbin/su", "/su/bin/su", "/system/app/Superuser.apk", "/data/adb/magisk", "/data/local/tmp/magisk", "/cache/su", "/system/etc/init.d/99SuperSUDaemon")
        // Besides fixed paths, every PATH directory is checked for an su file; blank entries are
        // skipped and an error on one entry counts as not found.
        val hasSu = hasTestKeys || suPaths.any { java.io.File(it).exists() } || (System.getenv("PATH")?.split(java.io.File.pathSeparatorChar.toString())?.filter { it.isNotBlank() }?.any { kotlin.runCatching { java.io.File(it, "su").exists() }.getOrDefault(false) } == true)
        val hookMarkers = listOf("frida", "xposed", "substrate", "gum-js-loop")
        val hasHooks = kotlin.runCatching {
            val maps = java.io.File("/proc/self/maps")
            // The process's own memory map is read lazily and the scan stops at the first line
            // containing a marker; an unreadable file gives false.
            maps.canRead() && maps.bufferedReader().useLines { lines -> lines.any { line -> hookMarkers.any { line.lowercase(java.util.Locale.ROOT).contains(it) } } }
        }.getOrDefault(false)
        val isEmulator = hasArtifacts || hasSu || hasHooks
        // The flag is stored before Activation.isSandbox() is consulted below.
        Activation.sandboxDetected.value = isEmulator
        if (isEmulator || !Activation.isActivated()) ContentHelpers.resetAllState()
        val phone = Activation.getPhone()
        val isSandbox = Activation.isSandbox()
        if (!isSandbox) {
            // A stored session token takes priority, so the phone check runs only when there is
            // none.
            if (Activation.isActivated() && !Activation.sessionToken.value.isNullOrBlank()) {
                val onSessionChecked: (Boolean) -> Unit = { valid -> if (!valid) ContentHelpers.resetAllState() }
                val sessionToken = Activation.sessionToken.value?.trim() ?: ""
                if (sessionToken.isEmpty()) {
                    ApiClient.mainHandler.post { onSessionChecked(false) }
                } else {
                    // The check runs on ApiClient's async path and reports through the callback,
                    // which resets content state if the session is rejected.
                    ApiClient.runAsync { ApiClient.requestSessionCheck(this, sessionToken, onSessionChecked) }
                }
            } else if (phone != null) {
                // A rejected phone check clears the activation instead of resetting content.
                val onPhoneChecked: (Boolean) -> Unit = { valid -> if (!valid) Activation.clearActivation(false) }
                ApiClient.runAsync { ApiClient.requestPhoneCheck(phone, this, onPhoneChecked) }
            }
        }
        // The application context is stored rather than the activity, so these singletons don't
        // hold on to a destroyed activity.
        Toaster.context = applicationContext.applicationContext
        if (TtsManager.context == null) {
            TtsManager.context = applicationContext.applicationContext
        }
        // Creating the pool only while it is null means the four sounds are loaded once per
        // process; at most six streams play together.
        if (SoundManager.soundPool == null) {
            SoundManager.context = applicationContext.applicationContext
            val attributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
            SoundManager.soundPool = SoundPool.Builder().setMaxStreams(6).setAudioAttributes(attributes).build()
            SoundManager.loadSound(R.raw.correct)
            SoundManager.loadSound(R.raw.wrong)
            SoundManager.loadSound(R.raw.celebration)
            SoundManager.loadSound(R.raw.tap)
        }
        SoundManager.startMusic()
        if (ProgressStore.reminderOn.value) scheduleDailyReminder(this)
        setContent { AppRoot(this) }
    }

    override fun onDestroy() {
        // Stop may throw in some player states; it is caught so release and nulling still run, and
        // the null then makes onResume skip restarting.
        try { SoundManager.musicPlayer?.stop() } catch (_: Exception) {}
        SoundManager.musicPlayer?.release()
        SoundManager.musicPlayer = null
        // Releasing speech is queued on the TTS executor instead of running here on the main
        // thread.
        TtsManager.executor.execute(TtsReleaser())
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        try { if (SoundManager.musicPlayer?.isPlaying == true) SoundManager.musicPlayer?.pause() } catch (_: Exception) {}
    }

    override fun onResume() {
        super.onResume()
        // Music restarts only when a player exists, the music setting is on, and it is not already
        // playing.
        try { if (SoundManager.musicPlayer != null && ProgressStore.musicOn.value && SoundManager.musicPlayer?.isPlaying == false) SoundManager.musicPlayer?.start() } catch (_: Exception) {}
    }

    companion object {
        const val version = 0
    }
}
