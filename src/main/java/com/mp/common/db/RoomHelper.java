/*
 * Runs Room DAO operations for audio files, real-time recognition durations, speech background
 * audio, users and voice transcriptions off the main thread, and reports each outcome through
 * ICallback. Each public method gets a DAO from RoomData and passes the DAO's Completable or
 * Single to one of the two private request overloads. Those overloads subscribe on the IO
 * scheduler and deliver results on the Android main thread. Write methods wrap the caller's
 * callback in an anonymous ICallback that skips delivery when the caller passed null, while query
 * methods hand the caller's callback straight through. Every call returns at once and its result
 * arrives later on the main thread.
 */
package com.mp.common.db;

import com.mp.common.db.bean.AudioFile;
import com.mp.common.db.bean.RealTimeRecogDuration;
import com.mp.common.db.bean.SpeechBgAudio;
import com.mp.common.db.bean.UserRoom;
import com.mp.common.db.bean.VoiceTran;
import com.mp.common.db.dao.AudioFileDao;
import com.mp.common.db.dao.RealTimeRecogDurationDao;
import com.mp.common.db.dao.SpeechBgAudioDao;
import com.mp.common.db.dao.UserDao;
import com.mp.common.db.dao.VoiceTranDao;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

/**
 * 数据库帮助类，对 Room 数据库操作
 */
public class RoomHelper {

    /**
     * Lazily created shared instance; volatile so that a thread reading a non-null reference also
     * sees a fully constructed object, which the unlocked first check in get relies on.
     */
    private static volatile RoomHelper INSTANCE;
    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check under the class lock stops two threads that both saw null from each creating
     * one.
     */
    public static RoomHelper get(){
        if(INSTANCE == null){
            synchronized (RoomHelper.class){
                if(INSTANCE == null ){
                    INSTANCE = new RoomHelper();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Completable overload: a Completable emits no value, so T only types the failure path, and
     * the raw cast lets the fixed String message reach onSuccess whatever T is.
     */
    private <T> void request(Completable completable, ICallback<T> callback){
        // subscribeOn runs the DAO work on the IO pool and observeOn moves both success and error
        // delivery to the main thread, so callbacks may update UI. The Disposable returned by
        // subscribe is not kept, so a started request cannot be cancelled from this class.
        completable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(()->{
                    // Completable 无结果，回调一条固定的成功提示
                    ((ICallback) callback).onSuccess("添加或修改数据成功");
                 }, throwable -> {
                    // The stack trace is printed before the error is forwarded, and onFailure also
                    // runs on the main thread.
                    throwable.printStackTrace();
                    callback.onFailure(throwable);
                });
    }

    /**
     * Single overload: the emitted value reaches onSuccess unchanged. callback::onSuccess is
     * evaluated when subscribe is set up, so a null callback throws NullPointerException at once
     * rather than being skipped as in the wrapped write methods.
     */
    private <T> void request(Single<T> single, ICallback<T> callback){
        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onSuccess, throwable -> {
                    throwable.printStackTrace();
                    callback.onFailure(throwable);
                });
    }

    /*********************************AudioFileDao****************************************/

    public AudioFileDao getAudioFileDao(){
        // Looks up the DAO through RoomData on every call, and this class caches nothing, so each
        // operation asks RoomData again.
        return RoomData.get().getAudioFileDao();
    }

    public RealTimeRecogDurationDao getRealTimeRecogDurationDao(){
        return RoomData.get().getRealTimeRecogDurationDao();
    }

    public SpeechBgAudioDao getSpeechBgAudioDao(){
        return RoomData.get().getSpeechBgAudioDao();
    }

    public UserDao getUserDao(){
        return RoomData.get().getUserDao();
    }

    public VoiceTranDao getVoiceTranDao(){
        return RoomData.get().getVoiceTranDao();
    }

    /**
     * Varargs save: a call with no entities passes a zero-length array to the DAO. The wrapper
     * forwards only to a non-null callback, so callers may pass null when they don't need the
     * result.
     */
    public void saveAudioFile(final ICallback<String> callback, AudioFile... audioFileList){
        request(getAudioFileDao().save(audioFileList),new ICallback<String>(){
            @Override
            public void onSuccess(String data) {
                if(callback != null){
                    callback.onSuccess(data);
                }
            }
            @Override
            public void onFailure(Throwable e) {
                if(callback != null){
                    callback.onFailure(e);
                }
            }
        });
    }

    /**
     * Single-entity overload with a Long-typed callback; whatever the DAO's save(AudioFile) yields
     * through request is forwarded as is, and a null callback is tolerated.
     */
    public void saveAudioFile(final ICallback<Long> callback, AudioFile audioFile){
        request(getAudioFileDao().save(audioFile),new ICallback<Long>(){
            @Override
            public void onSuccess(Long data) {
                if(callback != null){
                    callback.onSuccess(data);
                }
            }
            @Override
            public void onFailure(Throwable e) {
                if(callback != null){
                    callback.onFailure(e);
                }
            }
        });
    }

    /**
     * Reads one row by id. The row, or any error from the DAO's stream, comes back on the main
     * thread through the null-tolerant wrapper.
     */
    public void getAudioFile(final ICallback<AudioFile> callback, long id){
        request(getAudioFileDao().getAudioFile(id),new ICallback<AudioFile>(){
            @Override
            public void onSuccess(AudioFile data) {
                if(callback != null){
                    callback.onSuccess(data);
                }
            }
            @Override
            public void onFailure(Throwable e) {
                if(callback != null){
                    callback.onFailure(e);
                }
            }
        });
    }

    /**
     * Hands all given entities to the DAO's delete as one array, with the same null-tolerant
     * wrapping as saveAudioFile.
     */
    public void deleteAudioFile(final ICallback<String> callback, AudioFile... audioFileList){
        request(getAudioFileDao().delete(audioFileList),new ICallback<String>(){
            @Override
            public void onSuccess(String data) {
                if(callback != null){
                    callback.onSuccess(data);
                }
            }
            @Override
            public void onFailure(Throwable e) {
                if(callback != null){
                    callback.onFailure(e);
                }
            }
        });
    }

    /**
     * Hands all given entities to the DAO's update as one array; success and failure follow the
     * same wrapper rules as the other write methods.
     */
    public void updateAudioFile(final ICallback<String> callback, AudioFile... audioFileList){
        request(getAudioFileDao().update(audioFileList),new ICallback<String>(){
            @Override
            public void onSuccess(String data) {
                if(callback != null){
                    callback.onSuccess(data);
                }
            }
            @Override
            public void onFailure(Throwable e) {
                if(callback != null){
                    callback.onFailure(e);
                }
            }
        });
    }

    /**
     * Query result goes straight to the caller's callback with no wrapper, so callback must not be
     * null here.
     */
    public void getAllAudioFile(final ICallback<List<AudioFile>> callback){
        request(getAudioFileDao().getAll(), callback);
    }

    /**
     * limit and page are passed to findAudioFile unchanged and in that order; how they select rows
     * is decided by the DAO query, not here.
     */
    public void getAllAudioFile(int limit, int page, final ICallback<List<AudioFile>> callback){
        request(getAudioFileDao().findAudioFile(limit, page), callback);
    }

    /*********************************RealTimeRecogDurationDao****************************************/

    public void saveRealTimeRecogDuration(final ICallback<String> callback, RealTimeRecogDuration... rtrdList){
        // Same pattern as saveAudioFile for recognition durations: DAO save on the IO pool, result
        // or error on the main thread, null callback skipped.
        request(getRealTimeRecogDurationDao().save(rtrdList),new ICallback<String>(){
            @Override
            public void onSuccess(String data) {
                if(callback != null){
                    callback.onSuccess(data);
                }
            }
            @Override
            public void onFailure(Throwable e) {
                if(callback != null){
                    callback.onFailure(e);
                }
            }
        });
    }

    public void deleteRealTimeRecogDuration(final ICallback<String> callback, RealTimeRecogDuration... rtrdList){
        // Deletes the given duration rows in one DAO call; a null callback is skipped.
        request(getRealTimeRecogDurationDao().delete(rtrdList),new ICallback<String>(){
            @Override
            public void onSuccess(String data) {
                if(callback != null){
                    callback.onSuccess(data);
                }
            }
            @Override
            public void onFailure(Throwable e) {
                if(callback != null){
                    callback.onFailure(e);
                }
            }
        });
    }

    public void updateRealTimeRecogDuration(final ICallback<String> callback, RealTimeRecogDuration... rtrdList){
        // Updates the given duration rows in one DAO call; a null callback is skipped.
        request(getRealTimeRecogDurationDao().update(rtrdList),new ICallback<String>(){
            @Override
            public void onSuccess(String data) {
                if(callback != null){
                    callback.onSuccess(data);
                }
            }
            @Override
            public void onFailure(Throwable e) {
                if(callback != null){
                    callback.onFailure(e);
                }
            }
        });
    }

    /**
     * Unwrapped query, so callback must not be null.
     */
    public void getAllRealTimeRecogDuration(final ICallback<List<RealTimeRecogDuration>> callback){
        request(getRealTimeRecogDurationDao().getAll(), callback);
    }

    public void getAllRealTimeRecogDuration(String recofFilePath, final ICallback<List<RealTimeRecogDuration>> callback){
        // Filters through getRrecofFilePathList with recofFilePath passed as is, including null;
        // callback must not be null.
        request(getRealTimeRecogDurationDao().getRrecofFilePathList(recofFilePath), callback);
    }

    /*********************************SpeechBgAudioDao****************************************/

    public void saveSpeechBgAudio(final ICallback<String> callback, SpeechBgAudio... sbaList){
        // Saves speech background audio entities through the null-tolerant wrapper, like the other
        // save methods.
        request(getSpeechBgAudioDao().save(sbaList),new ICallback<String>(){
            @Override
            public void onSuccess(String data) {
                if(callback != null){
                    callback.onSuccess(data);
                }
            }
            @Override
            public void onFailure(Throwable e) {
                if(callback != null){
                    callback.onFailure(e);
                }
            }
        });
    }

    public void deleteSpeechBgAudio(final ICallback<String> callback, SpeechBgAudio... sbaList){
        // Deletes speech background audio entities in one DAO call; a null callback is skipped.
        request(getSpeechBgAudioDao().delete(sbaList),new ICallback<String>(){
            @Override
            public void onSuccess(String data) {
                if(callback != null){
                    callback.onSuccess(data);
                }
            }
            @Override
            public void onFailure(Throwable e) {
                if(callback != null){
                    callback.onFailure(e);
                }
            }
        });
    }

    public void updateSpeechBgAudio(final ICallback<String> callback, SpeechBgAudio... sbaList){
        // Updates speech background audio entities in one DAO call; a null callback is skipped.
        request(getSpeechBgAudioDao().update(sbaList),new ICallback<String>(){
            @Override
            public void onSuccess(String data) {
                if(callback != null){
                    callback.onSuccess(data);
                }
            }
            @Override
            public void onFailure(Throwable e) {
                if(callback != null){
                    callback.onFailure(e);
                }
            }
        });
    }

    public void getAllSpeechBgAudio(final ICallback<List<SpeechBgAudio>> callback){
        // Unwrapped query, so callback must not be null.
        request(getSpeechBgAudioDao().getAll(), callback);
    }

    /*********************************UserDao****************************************/

    public void saveUser(final ICallback<String> callback, UserRoom... userList){
        // Saves UserRoom entities through the null-tolerant wrapper; the results of several saves
        // may arrive in any order, because each runs as its own IO-pool subscription.
        request(getUserDao().save(userList),new ICallback<String>(){
            @Override
            public void onSuccess(String data) {
                if(callback != null){
                    callback.onSuccess(data);
                }
            }
            @Override
            public void onFailure(Throwable e) {
                if(callback != null){
                    callback.onFailure(e);
                }
            }
        });
    }

    public void deleteUser(final ICallback<String> callback, UserRoom... userList){
        // Deletes UserRoom entities in one DAO call; a null callback is skipped.
        request(getUserDao().delete(userList),new ICallback<String>(){
            @Override
            public void onSuccess(String data) {
                if(callback != null){
                    callback.onSuccess(data);
                }
            }
            @Override
            public void onFailure(Throwable e) {
                if(callback != null){
                    callback.onFailure(e);
                }
            }
        });
    }

    public void updateUser(final ICallback<String> callback, UserRoom... userList){
        // Updates UserRoom entities in one DAO call; a null callback is skipped.
        request(getUserDao().update(userList),new ICallback<String>(){
            @Override
            public void onSuccess(String data) {
                if(callback != null){
                    callback.onSuccess(data);
                }
            }
            @Override
            public void onFailure(Throwable e) {
                if(callback != null){
                    callback.onFailure(e);
                }
            }
        });
    }

    public void getAllUser(final ICallback<List<UserRoom>> callback){
        // Unwrapped query, so callback must not be null.
        request(getUserDao().getAll(), callback);
    }

    /*********************************VoiceTranDao****************************************/

    public void saveVoiceTran(final ICallback<String> callback, VoiceTran... vtList){
        // Saves voice transcription entities through the null-tolerant wrapper, with the result
        // delivered on the main thread.
        request(getVoiceTranDao().save(vtList),new ICallback<String>(){
            @Override
            public void onSuccess(String data) {
                if(callback != null){
                    callback.onSuccess(data);
                }
            }
            @Override
            public void onFailure(Throwable e) {
                if(callback != null){
                    callback.onFailure(e);
                }
            }
        });
    }

    public void deleteVoiceTran(final ICallback<String> callback, VoiceTran... vtList){
        // Deletes voice transcription entities in one DAO call; a null callback is skipped.
        request(getVoiceTranDao().delete(vtList),new ICallback<String>(){
            @Override
            public void onSuccess(String data) {
                if(callback != null){
                    callback.onSuccess(data);
                }
            }
            @Override
            public void onFailure(Throwable e) {
                if(callback != null){
                    callback.onFailure(e);
                }
            }
        });
    }

    public void updateVoiceTran(final ICallback<String> callback, VoiceTran... vtList){
        // Updates voice transcription entities in one DAO call; a null callback is skipped.
        request(getVoiceTranDao().update(vtList),new ICallback<String>(){
            @Override
            public void onSuccess(String data) {
                if(callback != null){
                    callback.onSuccess(data);
                }
            }
            @Override
            public void onFailure(Throwable e) {
                if(callback != null){
                    callback.onFailure(e);
                }
            }
        });
    }

    public void getAllVoiceTran(final ICallback<List<VoiceTran>> callback){
        // Unwrapped query like the other getAll methods, so callback must not be null.
        request(getVoiceTranDao().getAll(), callback);
    }

}
