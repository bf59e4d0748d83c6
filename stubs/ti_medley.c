// Stand-in for ti.medley's native library, which the framework's module build would generate to bind the module
// into the JS engine; there is no engine here, so its bootstrap only logs that it ran.
#include <jni.h>

JNIEXPORT void JNICALL Java_ti_medley_TiModuleBootstrap_nativeBootstrap(JNIEnv *env, jobject self)
{
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID d = (*env)->GetStaticMethodID(env, log, "d", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, d, (*env)->NewStringUTF(env, "TiModuleBootstrap"),
		(*env)->NewStringUTF(env, "ti.medley bootstrapped"));
}
