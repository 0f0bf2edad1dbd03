/*
 * libUnixNativeMonitors: the natives of com.syrerio.twg.monlet.unix.UnixNativeMonitors that the
 * probes call on Linux: the process count (the process directories of /proc) and the disk
 * volumes (the file systems of /proc/mounts that hold blocks) with their space, in megabytes,
 * from statvfs. A value that cannot be read is -1.
 */
#include <jni.h>
#include <ctype.h>
#include <dirent.h>
#include <errno.h>
#include <mntent.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/statvfs.h>

static int volume(JNIEnv *env, jstring name, struct statvfs *fs)
{
    const char *path = (*env)->GetStringUTFChars(env, name, NULL);
    int rc = statvfs(path, fs);
    (*env)->ReleaseStringUTFChars(env, name, path);
    return rc;
}

JNIEXPORT jlong JNICALL Java_com_syrerio_twg_monlet_unix_UnixNativeMonitors_getnumberprocesses(JNIEnv *env, jclass c)
{
    DIR *proc = opendir("/proc");
    if (proc == NULL)
        return -1;
    jlong count = 0;
    struct dirent *de;
    while ((de = readdir(proc)) != NULL)
        if (isdigit((unsigned char)de->d_name[0]))
            count++;
    closedir(proc);
    return count;
}

JNIEXPORT jobjectArray JNICALL Java_com_syrerio_twg_monlet_unix_UnixNativeMonitors_getdiskvolumes(JNIEnv *env, jclass c)
{
    FILE *mounts = setmntent("/proc/mounts", "r");
    if (mounts == NULL) {
        char msg[256];
        snprintf(msg, sizeof msg, "/proc/mounts: %s", strerror(errno));
        jclass e = (*env)->FindClass(env, "com/syrerio/twg/monlet/unix/UNIXException");
        if (e != NULL)
            (*env)->ThrowNew(env, e, msg);
        return NULL;
    }
    char **names = NULL, **more;
    int n = 0;
    struct mntent *m;
    struct statvfs fs;
    while ((m = getmntent(mounts)) != NULL)
        if (statvfs(m->mnt_dir, &fs) == 0 && fs.f_blocks > 0 && (more = realloc(names, (n + 1) * sizeof *names)) != NULL)
            (names = more)[n++] = strdup(m->mnt_dir);
    endmntent(mounts);
    jobjectArray volumes = (*env)->NewObjectArray(env, n, (*env)->FindClass(env, "java/lang/String"), NULL);
    for (int i = 0; i < n; i++) {
        if (volumes != NULL && names[i] != NULL) {
            jstring s = (*env)->NewStringUTF(env, names[i]);
            (*env)->SetObjectArrayElement(env, volumes, i, s);
            (*env)->DeleteLocalRef(env, s);
        }
        free(names[i]);
    }
    free(names);
    return volumes;
}

JNIEXPORT jlong JNICALL Java_com_syrerio_twg_monlet_unix_UnixNativeMonitors_getdiskmbytesavail(JNIEnv *env, jclass c, jstring name)
{
    struct statvfs fs;
    if (volume(env, name, &fs) == -1)
        return -1;
    return (jlong)(((unsigned long long)fs.f_bavail * fs.f_frsize) >> 20);
}

JNIEXPORT jlong JNICALL Java_com_syrerio_twg_monlet_unix_UnixNativeMonitors_getdiskmbytesused(JNIEnv *env, jclass c, jstring name)
{
    struct statvfs fs;
    if (volume(env, name, &fs) == -1)
        return -1;
    return (jlong)(((unsigned long long)(fs.f_blocks - fs.f_bfree) * fs.f_frsize) >> 20);
}
