/*
 * Holds the two languages (defaults taken from LanguageListDialogV2), the speaking side and one
 * recognition session whose state follows the constants below. initSession creates the session if
 * needed and marks it starting, and a status 1 report then makes it ready. startListening clears
 * the heard text and listens, with an idle timer that results keep restarting. stopListening
 * returns the session to ready and asks the activity for state 4 after a short delay. Both timers
 * share one main-thread handler, which release empties.
 */
package com.lb.recordIdentify.app.voiceTranslator;

import android.os.Handler;
import android.os.Looper;

import com.hjq.permissions.XXPermissions;
import com.lb.recordIdentify.aliRecord.AliRecognizerHelperListener;
import com.lb.recordIdentify.aliRecord.AliRecognizerV2Manager;
import com.lb.recordIdentify.bean.dialog.LanguageBeanV2;
import com.lb.recordIdentify.databinding.VoiceTranslatorBinding;
import com.lb.recordIdentify.dialog.LanguageListDialogV2;
import com.lb.recordIdentify.util.ToastUtils;

/**
 * The speaking side of the voice translator: the two languages, which side speaks, and the live
 * recognition session (the language's key is the recognizer's app key). Session states: 0 none,
 * 1 ready, 2 listening, 3 starting. Ten seconds without recognised speech end the turn.
 */
public class Translator implements AliRecognizerHelperListener {

    public static final int STATE_NONE = 0;
    public static final int STATE_READY = 1;
    public static final int STATE_LISTENING = 2;
    public static final int STATE_STARTING = 3;

    private static final long IDLE_TIMEOUT_MS = 10_000;
    /**
     * Gap between stopping and the state 4 request; for example, a stop at time t gives state 4 at
     * t + 800 ms.
     */
    private static final long TRANSLATE_DELAY_MS = 800;

    private final VoiceTranslatorBinding binding;
    private final VoiceTranslatorActivity activity;
    /**
     * Bound to the main looper, so the idle and translate runnables always run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Created by initSession when absent, reused afterwards, and set to null by release.
     */
    private AliRecognizerV2Manager session;
    private int sessionState = STATE_NONE;
    private boolean fromLeft = true;
    private LanguageBeanV2 leftLanguage = LanguageListDialogV2.chineseLanguage;
    private LanguageBeanV2 rightLanguage = LanguageListDialogV2.englishLanguage;
    /**
     * Final results of the current turn, in order; cleared when a turn starts.
     */
    private final StringBuilder heard = new StringBuilder();

    private final Runnable idle = new Runnable() {
        @Override
        public void run() {
            // The check drops a timeout that fires after the turn has already stopped.
            if (sessionState == STATE_LISTENING) {
                activity.onIdleTimeout();
            }
        }
    };

    private final Runnable translate = new Runnable() {
        @Override
        public void run() {
            activity.updateState(4);
        }
    };

    public Translator(VoiceTranslatorBinding binding, VoiceTranslatorActivity activity) {
        this.binding = binding;
        this.activity = activity;
        // The labels show the default languages from construction on.
        binding.leftLanguageText.setText(leftLanguage.getName());
        binding.rightLanguageText.setText(rightLanguage.getName());
    }

    public void initSession() {
        // An existing session is reused, so a second call only initialises it again.
        if (session == null) {
            session = new AliRecognizerV2Manager(this);
        }
        // Stays starting until recogStatus reports 1; a failed init sets the state to none.
        sessionState = STATE_STARTING;
        session.initRecog();
    }

    public AliRecognizerV2Manager getSpeechSession() {
        return session;
    }

    public int getSessionState() {
        return sessionState;
    }

    /** Starts a turn in the language with this key. */
    public void translateText(String languageKey) {
        // Ignored unless the session is ready, for example while starting, while listening or
        // after a failed init.
        if (session == null || sessionState != STATE_READY) {
            return;
        }
        // The key is applied to the session before the activity is asked for state 3.
        session.setLanguageAppkey(languageKey);
        activity.updateState(3);
    }

    public void startListening() {
        if (session == null || sessionState != STATE_READY) {
            return;
        }
        // Clearing first keeps text from the previous turn out of this one.
        heard.setLength(0);
        sessionState = STATE_LISTENING;
        session.startRecog();
        // Runs after the state is set to listening, because restartIdleWindow posts nothing in any
        // other state.
        restartIdleWindow();
    }

    /** While listening, the turn ends after IDLE_TIMEOUT_MS with no result; each result starts that window again. */
    private void restartIdleWindow() {
        if (sessionState == STATE_LISTENING) {
            handler.removeCallbacks(idle);
            handler.postDelayed(idle, IDLE_TIMEOUT_MS);
        }
    }

    /** Ends the turn; the heard text is translated once the last result is in. */
    public void stopListening() {
        // The idle timer is removed even when the call is then ignored, so a stale timeout cannot
        // fire later.
        handler.removeCallbacks(idle);
        if (session == null || sessionState != STATE_LISTENING) {
            return;
        }
        // The session is ready again at once, so a new turn can start before the translate step
        // runs.
        sessionState = STATE_READY;
        session.stopRecog();
        // Removing first keeps at most one translate step pending. For example, a stop, a new turn
        // and another stop within 800 ms give a single state 4 request.
        handler.removeCallbacks(translate);
        handler.postDelayed(translate, TRANSLATE_DELAY_MS);
    }

    public boolean isFromLeft() {
        return fromLeft;
    }

    public void setLeftActive(boolean left) {
        fromLeft = left;
    }

    public LanguageBeanV2 getLeftLanguage() {
        return leftLanguage;
    }

    public void setLeftLanguage(LanguageBeanV2 language) {
        leftLanguage = language;
    }

    public LanguageBeanV2 getRightLanguage() {
        return rightLanguage;
    }

    public void setRightLanguage(LanguageBeanV2 language) {
        rightLanguage = language;
    }

    public void release() {
        // A null token removes every pending idle and translate callback on this handler.
        handler.removeCallbacksAndMessages(null);
        if (session != null) {
            session.release();
            session = null;
        }
        sessionState = STATE_NONE;
    }

    @Override
    public void initRecogFaile() {
        // The session object is kept but its state is none, so translateText and startListening
        // ignore calls until initSession runs again.
        sessionState = STATE_NONE;
        ToastUtils.show("语音识别初始化失败");
    }

    @Override
    public boolean isHasePermission(String[] permissions) {
        return XXPermissions.isHasPermission(activity, permissions);
    }

    @Override
    public void recogStatus(int status) {
        // Only status 1 while starting makes the session ready; any other status, or status 1 in
        // another state, changes nothing.
        if (status == 1 && sessionState == STATE_STARTING) {
            sessionState = STATE_READY;
        }
    }

    @Override
    public void recogVolume(int volume) {
        activity.recogVolume(volume);
    }

    @Override
    public void recogTime(long time) {
    }

    @Override
    public void recogTempResult(String tempResult) {
        // Every partial result restarts the idle window while listening.
        restartIdleWindow();
        // Shows the final text heard so far followed by the partial one; a null partial adds
        // nothing.
        activity.showRecognizedText(heard + (tempResult == null ? "" : tempResult));
    }

    @Override
    public void recogFinalResult(String finalResult) {
        restartIdleWindow();
        // A null final result adds nothing, but the activity still receives the text collected so
        // far.
        if (finalResult != null) {
            heard.append(finalResult);
        }
        activity.recogFinalResult(heard.toString());
    }

    @Override
    public void recogFinalResult(String finalResult, long recordTime) {
        // The record time is not used.
        recogFinalResult(finalResult);
    }

    @Override
    public void recogData(byte[] data) {
    }
}
