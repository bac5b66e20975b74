/*
 * Stand-in for the game's native library (libMyGame.so): it implements Game's native methods
 * and logs each value it gets through android.util.Log, tag "MyGame", as "<method> <value>".
 * The game itself is not here.
 */
#include <jni.h>
#include <stdio.h>

static void logLine(JNIEnv *env, const char *text) {
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID info = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, info, (*env)->NewStringUTF(env, "MyGame"),
                                (*env)->NewStringUTF(env, text));
}

static void logInt(JNIEnv *env, const char *name, jint value) {
    char text[128];
    snprintf(text, sizeof text, "%s %d", name, (int) value);
    logLine(env, text);
}

#define INT_METHOD(name) \
    JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_Game_##name(JNIEnv *env, jclass game, jint value) { \
        logInt(env, #name, value); \
    }

INT_METHOD(sendVideoStatus)
INT_METHOD(sendOfferwallStatus)
INT_METHOD(notifyItemBought)
INT_METHOD(notifyOfferwallCoinsGot)
INT_METHOD(notifyShowOurBigAd)

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_Game_sendVideoWatched(JNIEnv *env, jclass game, jstring value) {
    const char *chars = (*env)->GetStringUTFChars(env, value, NULL);
    char text[256];
    snprintf(text, sizeof text, "sendVideoWatched \"%s\"", chars);
    (*env)->ReleaseStringUTFChars(env, value, chars);
    logLine(env, text);
}
