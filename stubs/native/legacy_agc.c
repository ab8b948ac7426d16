/* Stand-in for WebRTC's legacy automatic gain control (the native library "legacy_agc-lib"
 * that com.galrolor.libwebrtc.WebRtcAGCUtils loads), written here as an RMS-based gain that
 * brings speech toward a target level, with at most compressionGaindB of boost and an optional
 * limiter; it is not WebRTC's algorithm. */
#include <jni.h>
#include <math.h>
#include <stdint.h>
#include <stdlib.h>

typedef struct {
    int fs, min_level, max_level, mode;
    double target_dbfs;   /* target RMS level, dBFS */
    double max_gain_db;
    int limiter;
    double gain_db;       /* gain in use */
    int ready;
} Agc;

JNIEXPORT jlong JNICALL Java_com_galrolor_libwebrtc_WebRtcAGCUtils_WebRtcAgc_1Create(JNIEnv *env, jclass c) {
    return (jlong)(intptr_t)calloc(1, sizeof(Agc));
}

JNIEXPORT jint JNICALL Java_com_galrolor_libwebrtc_WebRtcAGCUtils_WebRtcAgc_1Init(JNIEnv *env, jclass c, jlong h,
        jint minLevel, jint maxLevel, jint agcMode, jint fs) {
    Agc *agc = (Agc *)(intptr_t)h;
    if (!agc || minLevel < 0 || maxLevel <= minLevel || agcMode < 0 || agcMode > 3
        || (fs != 8000 && fs != 16000 && fs != 32000 && fs != 48000)) return -1;
    agc->fs = fs; agc->min_level = minLevel; agc->max_level = maxLevel; agc->mode = agcMode;
    agc->target_dbfs = -3 - 9; agc->max_gain_db = 9; agc->limiter = 1; agc->gain_db = 0; agc->ready = 1;
    return 0;
}

/* targetLevelDbfs: peak target below full scale (0..31); the RMS aimed at leaves 9 dB for peaks. */
JNIEXPORT jint JNICALL Java_com_galrolor_libwebrtc_WebRtcAGCUtils_agcSetConfig(JNIEnv *env, jclass c, jlong h,
        jshort targetLevelDbfs, jshort compressionGaindB, jboolean limiterEnable) {
    Agc *agc = (Agc *)(intptr_t)h;
    if (!agc || !agc->ready || targetLevelDbfs < 0 || targetLevelDbfs > 31 || compressionGaindB < 0 || compressionGaindB > 90) return -1;
    agc->target_dbfs = -(double)targetLevelDbfs - 9;
    agc->max_gain_db = compressionGaindB;
    agc->limiter = limiterEnable ? 1 : 0;
    return 0;
}

JNIEXPORT jint JNICALL Java_com_galrolor_libwebrtc_WebRtcAGCUtils_agcProcess(JNIEnv *env, jclass c, jlong h,
        jshortArray in, jint num_bands, jint samples, jshortArray out, jint inMicLevel, jint outMicLevel,
        jint echo, jboolean saturation) {
    Agc *agc = (Agc *)(intptr_t)h;
    if (!agc || !agc->ready || !in || !out) return -1;
    jsize n = samples;
    if ((*env)->GetArrayLength(env, in) < n || (*env)->GetArrayLength(env, out) < n) return -1;
    jshort *x = (*env)->GetShortArrayElements(env, in, NULL);
    jshort *y = (*env)->GetShortArrayElements(env, out, NULL);
    double energy = 0;
    for (jsize i = 0; i < n; i++) energy += (double)x[i] * x[i];
    double rms = n > 0 ? sqrt(energy / n) : 0;
    double level_db = rms > 0 ? 20 * log10(rms / 32768.0) : -120;
    double old_db = agc->gain_db;
    if (level_db > -60) {                      /* below that it is silence: keep the gain */
        double want = agc->target_dbfs - level_db;
        if (want < 0) want = 0;                 /* boosts only; the limiter handles loud parts */
        if (want > agc->max_gain_db) want = agc->max_gain_db;
        double step = want - agc->gain_db;
        if (step > 0.5) step = 0.5;             /* rises 0.5 dB per frame */
        if (step < -3) step = -3;               /* falls up to 3 dB per frame */
        agc->gain_db += step;
    }
    double g0 = pow(10, old_db / 20), g1 = pow(10, agc->gain_db / 20);
    double ceiling = 32767.0 * pow(10, -1.0 / 20);   /* limiter at -1 dBFS */
    for (jsize i = 0; i < n; i++) {
        double g = g0 + (g1 - g0) * (i + 1) / n;
        double v = x[i] * g;
        if (agc->limiter) {
            if (v > ceiling) v = ceiling + (v - ceiling) / (1 + (v - ceiling) / (32767 - ceiling));
            else if (v < -ceiling) v = -ceiling + (v + ceiling) / (1 + (-v - ceiling) / (32767 - ceiling));
        }
        if (v > 32767) v = 32767; else if (v < -32768) v = -32768;
        y[i] = (jshort)lrint(v);
    }
    (*env)->ReleaseShortArrayElements(env, in, x, JNI_ABORT);
    (*env)->ReleaseShortArrayElements(env, out, y, 0);
    return 0;
}

JNIEXPORT jint JNICALL Java_com_galrolor_libwebrtc_WebRtcAGCUtils_agcFree(JNIEnv *env, jclass c, jlong h) {
    free((void *)(intptr_t)h);
    return 0;
}
