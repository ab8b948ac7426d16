/* Stand-in for WebRTC's legacy noise suppression (the native library "legacy_ns-lib" that
 * com.galrolor.libwebrtc.WebRtcNsUtils loads), written here as a simple high-pass filter and a
 * noise gate that follows the noise floor of the signal; it is not WebRTC's algorithm. */
#include <jni.h>
#include <math.h>
#include <stdint.h>
#include <stdlib.h>

typedef struct {
    int fs;
    int mode;
    double hp_x, hp_y;   /* high-pass state */
    double floor_rms;    /* noise floor estimate */
    double gain;         /* gain of the previous frame */
    int frames;
} Ns;

static const double THRESHOLD[] = {2.0, 3.0, 4.0, 6.0, 8.0};
static const double MIN_GAIN[] = {0.5, 0.3, 0.15, 0.08, 0.05};

JNIEXPORT jlong JNICALL Java_com_galrolor_libwebrtc_WebRtcNsUtils_WebRtcNsx_1Create(JNIEnv *env, jclass c) {
    Ns *ns = calloc(1, sizeof(Ns));
    return (jlong)(intptr_t)ns;
}

JNIEXPORT jint JNICALL Java_com_galrolor_libwebrtc_WebRtcNsUtils_WebRtcNsx_1Init(JNIEnv *env, jclass c, jlong h, jint fs) {
    Ns *ns = (Ns *)(intptr_t)h;
    if (!ns || (fs != 8000 && fs != 16000 && fs != 32000 && fs != 48000)) return -1;
    ns->fs = fs; ns->mode = 0; ns->hp_x = ns->hp_y = 0; ns->floor_rms = -1; ns->gain = 1; ns->frames = 0;
    return 0;
}

JNIEXPORT jint JNICALL Java_com_galrolor_libwebrtc_WebRtcNsUtils_nsxSetPolicy(JNIEnv *env, jclass c, jlong h, jint mode) {
    Ns *ns = (Ns *)(intptr_t)h;
    if (!ns || mode < 0 || mode > 4) return -1;
    ns->mode = mode;
    return 0;
}

JNIEXPORT jint JNICALL Java_com_galrolor_libwebrtc_WebRtcNsUtils_WebRtcNsx_1Process(JNIEnv *env, jclass c, jlong h,
        jshortArray in, jint num_bands, jshortArray out) {
    Ns *ns = (Ns *)(intptr_t)h;
    if (!ns || ns->fs == 0 || !in || !out) return -1;
    jsize n = (*env)->GetArrayLength(env, in);
    if ((*env)->GetArrayLength(env, out) < n) return -1;
    jshort *x = (*env)->GetShortArrayElements(env, in, NULL);
    jshort *y = (*env)->GetShortArrayElements(env, out, NULL);
    double a = exp(-2.0 * M_PI * 60.0 / ns->fs);   /* high-pass corner ~60 Hz */
    double *buf = malloc(sizeof(double) * (n > 0 ? n : 1));
    double energy = 0;
    for (jsize i = 0; i < n; i++) {
        double v = a * (ns->hp_y + x[i] - ns->hp_x);
        ns->hp_x = x[i]; ns->hp_y = v;
        buf[i] = v; energy += v * v;
    }
    double rms = n > 0 ? sqrt(energy / n) : 0;
    if (ns->floor_rms < 0) ns->floor_rms = rms;
    else if (rms < ns->floor_rms) ns->floor_rms = 0.7 * ns->floor_rms + 0.3 * rms;   /* falls fast */
    else ns->floor_rms *= 1.002;                                                       /* rises slowly */
    if (ns->floor_rms < 1) ns->floor_rms = 1;
    double snr = rms / ns->floor_rms;
    double target = (snr - 1.0) / (THRESHOLD[ns->mode] - 1.0);
    if (target > 1) target = 1;
    if (target < MIN_GAIN[ns->mode]) target = MIN_GAIN[ns->mode];
    /* opens fast, closes slowly */
    double g = target > ns->gain ? 0.4 * ns->gain + 0.6 * target : 0.85 * ns->gain + 0.15 * target;
    for (jsize i = 0; i < n; i++) {
        double gi = ns->gain + (g - ns->gain) * (i + 1) / n;
        double v = buf[i] * gi;
        if (v > 32767) v = 32767; else if (v < -32768) v = -32768;
        y[i] = (jshort)lrint(v);
    }
    ns->gain = g; ns->frames++;
    free(buf);
    (*env)->ReleaseShortArrayElements(env, in, x, JNI_ABORT);
    (*env)->ReleaseShortArrayElements(env, out, y, 0);
    return 0;
}

JNIEXPORT jint JNICALL Java_com_galrolor_libwebrtc_WebRtcNsUtils_WebRtcNsx_1Free(JNIEnv *env, jclass c, jlong h) {
    free((void *)(intptr_t)h);
    return 0;
}
