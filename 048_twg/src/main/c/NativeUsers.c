/*
 * libNativeUsers: the natives of com.syrerio.twg.libs.unix.NativeUsers. Records are returned in
 * the layout of the files they come from: a passwd record as "name:passwd:uid:gid:gecos:dir:shell",
 * a shadow record as "name:passwd:lastchg:min:max:warn:inact:expire", a group record as
 * "name:passwd:gid:member,member".
 */
#include <jni.h>
#include <errno.h>
#include <grp.h>
#include <pwd.h>
#include <shadow.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <unistd.h>

static void throwNew(JNIEnv *env, const char *cls, const char *msg)
{
    jclass c = (*env)->FindClass(env, cls);
    if (c != NULL)
        (*env)->ThrowNew(env, c, msg);
}

static void throwNative(JNIEnv *env, const char *what)
{
    char msg[256];
    snprintf(msg, sizeof msg, "%s: %s", what, strerror(errno));
    throwNew(env, "com/syrerio/twg/libs/unix/NativeException", msg);
}

static jstring passwdRecord(JNIEnv *env, const struct passwd *pw)
{
    char buf[4096];
    snprintf(buf, sizeof buf, "%s:%s:%ld:%ld:%s:%s:%s", pw->pw_name, pw->pw_passwd ? pw->pw_passwd : "",
             (long)pw->pw_uid, (long)pw->pw_gid, pw->pw_gecos ? pw->pw_gecos : "",
             pw->pw_dir ? pw->pw_dir : "", pw->pw_shell ? pw->pw_shell : "");
    return (*env)->NewStringUTF(env, buf);
}

static jstring groupRecord(JNIEnv *env, const struct group *gr)
{
    size_t len = strlen(gr->gr_name) + (gr->gr_passwd ? strlen(gr->gr_passwd) : 0) + 32;
    char **m;
    for (m = gr->gr_mem; m != NULL && *m != NULL; m++)
        len += strlen(*m) + 1;
    char *buf = malloc(len);
    if (buf == NULL)
        return NULL;
    int off = snprintf(buf, len, "%s:%s:%ld:", gr->gr_name, gr->gr_passwd ? gr->gr_passwd : "", (long)gr->gr_gid);
    for (m = gr->gr_mem; m != NULL && *m != NULL; m++)
        off += snprintf(buf + off, len - off, "%s%s", m == gr->gr_mem ? "" : ",", *m);
    jstring s = (*env)->NewStringUTF(env, buf);
    free(buf);
    return s;
}

static void addElement(JNIEnv *env, jobject vector, jstring s)
{
    jclass c = (*env)->GetObjectClass(env, vector);
    jmethodID add = (*env)->GetMethodID(env, c, "addElement", "(Ljava/lang/Object;)V");
    (*env)->CallVoidMethod(env, vector, add, s);
    (*env)->DeleteLocalRef(env, s);
}

JNIEXPORT jstring JNICALL Java_com_syrerio_twg_libs_unix_NativeUsers_getPasswdRecord(JNIEnv *env, jclass cls, jstring user)
{
    const char *name = (*env)->GetStringUTFChars(env, user, NULL);
    errno = 0;
    struct passwd *pw = getpwnam(name);
    (*env)->ReleaseStringUTFChars(env, user, name);
    if (pw == NULL) {
        if (errno != 0 && errno != ENOENT && errno != ESRCH)
            throwNative(env, "getpwnam");
        else
            throwNew(env, "com/syrerio/twg/libs/TWGBadUserIDException", "no such user");
        return NULL;
    }
    return passwdRecord(env, pw);
}

JNIEXPORT jstring JNICALL Java_com_syrerio_twg_libs_unix_NativeUsers_getShadowPasswdRecord(JNIEnv *env, jclass cls, jstring user)
{
    const char *name = (*env)->GetStringUTFChars(env, user, NULL);
    errno = 0;
    struct spwd *sp = getspnam(name);
    (*env)->ReleaseStringUTFChars(env, user, name);
    if (sp == NULL) {
        if (errno == EACCES)
            throwNative(env, "getspnam");
        else
            throwNew(env, "com/syrerio/twg/libs/TWGBadUserIDException", "no shadow record");
        return NULL;
    }
    char buf[1024];
    snprintf(buf, sizeof buf, "%s:%s:%ld:%ld:%ld:%ld:%ld:%ld", sp->sp_namp, sp->sp_pwdp ? sp->sp_pwdp : "",
             sp->sp_lstchg, sp->sp_min, sp->sp_max, sp->sp_warn, sp->sp_inact, sp->sp_expire);
    return (*env)->NewStringUTF(env, buf);
}

JNIEXPORT void JNICALL Java_com_syrerio_twg_libs_unix_NativeUsers_getPasswdRecords(JNIEnv *env, jclass cls, jobject records)
{
    struct passwd *pw;
    setpwent();
    while ((pw = getpwent()) != NULL && !(*env)->ExceptionCheck(env))
        addElement(env, records, passwdRecord(env, pw));
    endpwent();
}

JNIEXPORT void JNICALL Java_com_syrerio_twg_libs_unix_NativeUsers_getGroupRecords(JNIEnv *env, jclass cls, jobject records)
{
    struct group *gr;
    setgrent();
    while ((gr = getgrent()) != NULL && !(*env)->ExceptionCheck(env))
        addElement(env, records, groupRecord(env, gr));
    endgrent();
}

JNIEXPORT jstring JNICALL Java_com_syrerio_twg_libs_unix_NativeUsers_getRunAsUserPasswdRecord(JNIEnv *env, jclass cls)
{
    errno = 0;
    struct passwd *pw = getpwuid(geteuid());
    if (pw == NULL) {
        throwNew(env, "com/syrerio/twg/libs/TWGBadUserIDException", "the running user has no passwd record");
        return NULL;
    }
    return passwdRecord(env, pw);
}
