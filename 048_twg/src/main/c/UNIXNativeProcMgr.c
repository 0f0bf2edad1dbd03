/*
 * libUNIXNativeProcMgr: the natives of com.syrerio.twg.procman.agent.unix.UNIXNative, the UNIX
 * back end of the process manager: user and group IDs, the working directory, fork/exec, pipes,
 * waitpid, kill, and the process list, read from /proc and handed to the gatherer one TWGProcess
 * at a time through its addProcessData(TWGProcess).
 */
#include <jni.h>
#include <ctype.h>
#include <dirent.h>
#include <errno.h>
#include <fcntl.h>
#include <grp.h>
#include <limits.h>
#include <pwd.h>
#include <signal.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/stat.h>
#include <sys/types.h>
#include <sys/wait.h>
#include <unistd.h>

#define UNIX_EXCEPTION "com/syrerio/twg/procman/agent/unix/UNIXException"
#define IO_EXCEPTION "java/io/IOException"

static void throwErrno(JNIEnv *env, const char *cls, const char *what)
{
    char msg[256];
    snprintf(msg, sizeof msg, "%s: %s", what, strerror(errno));
    jclass c = (*env)->FindClass(env, cls);
    if (c != NULL)
        (*env)->ThrowNew(env, c, msg);
}

static jint checked(JNIEnv *env, int rc, const char *what)
{
    if (rc == -1)
        throwErrno(env, UNIX_EXCEPTION, what);
    return rc;
}

JNIEXPORT jint JNICALL Java_com_syrerio_twg_procman_agent_unix_UNIXNative_getUID(JNIEnv *env, jclass c)
{ return (jint)getuid(); }

JNIEXPORT jint JNICALL Java_com_syrerio_twg_procman_agent_unix_UNIXNative_getEUID(JNIEnv *env, jclass c)
{ return (jint)geteuid(); }

JNIEXPORT jint JNICALL Java_com_syrerio_twg_procman_agent_unix_UNIXNative_getGID(JNIEnv *env, jclass c)
{ return (jint)getgid(); }

JNIEXPORT jint JNICALL Java_com_syrerio_twg_procman_agent_unix_UNIXNative_setUID(JNIEnv *env, jclass c, jint uid)
{ return checked(env, setuid((uid_t)uid), "setuid"); }

JNIEXPORT jint JNICALL Java_com_syrerio_twg_procman_agent_unix_UNIXNative_setGID__I(JNIEnv *env, jclass c, jint gid)
{ return checked(env, setgid((gid_t)gid), "setgid"); }

JNIEXPORT jint JNICALL Java_com_syrerio_twg_procman_agent_unix_UNIXNative_setGID__Ljava_lang_String_2(JNIEnv *env, jclass c, jstring name)
{
    const char *n = (*env)->GetStringUTFChars(env, name, NULL);
    struct group *gr = getgrnam(n);
    (*env)->ReleaseStringUTFChars(env, name, n);
    if (gr == NULL) {
        errno = ENOENT;
        return checked(env, -1, "getgrnam");
    }
    return checked(env, setgid(gr->gr_gid), "setgid");
}

JNIEXPORT jint JNICALL Java_com_syrerio_twg_procman_agent_unix_UNIXNative_setREUID(JNIEnv *env, jclass c, jint ruid, jint euid)
{ return checked(env, setreuid((uid_t)ruid, (uid_t)euid), "setreuid"); }

static jstring userName(JNIEnv *env, uid_t uid)
{
    struct passwd *pw = getpwuid(uid);
    if (pw == NULL) {
        errno = ENOENT;
        throwErrno(env, UNIX_EXCEPTION, "getpwuid");
        return NULL;
    }
    return (*env)->NewStringUTF(env, pw->pw_name);
}

JNIEXPORT jstring JNICALL Java_com_syrerio_twg_procman_agent_unix_UNIXNative_getLoginName(JNIEnv *env, jclass c)
{ return userName(env, geteuid()); }

JNIEXPORT jint JNICALL Java_com_syrerio_twg_procman_agent_unix_UNIXNative_setLoginName(JNIEnv *env, jclass c, jstring name)
{
    /* this system has no setlogin */
    errno = ENOSYS;
    return checked(env, -1, "setlogin");
}

JNIEXPORT jstring JNICALL Java_com_syrerio_twg_procman_agent_unix_UNIXNative_getUIDLoginName(JNIEnv *env, jclass c, jint uid)
{ return userName(env, (uid_t)uid); }

JNIEXPORT jint JNICALL Java_com_syrerio_twg_procman_agent_unix_UNIXNative_getLoginNameUID(JNIEnv *env, jclass c, jstring name)
{
    const char *n = (*env)->GetStringUTFChars(env, name, NULL);
    struct passwd *pw = getpwnam(n);
    (*env)->ReleaseStringUTFChars(env, name, n);
    if (pw == NULL) {
        errno = ENOENT;
        return checked(env, -1, "getpwnam");
    }
    return (jint)pw->pw_uid;
}

JNIEXPORT jstring JNICALL Java_com_syrerio_twg_procman_agent_unix_UNIXNative_getWorkingDir(JNIEnv *env, jclass c)
{
    char buf[PATH_MAX];
    if (getcwd(buf, sizeof buf) == NULL) {
        throwErrno(env, UNIX_EXCEPTION, "getcwd");
        return NULL;
    }
    return (*env)->NewStringUTF(env, buf);
}

JNIEXPORT jstring JNICALL Java_com_syrerio_twg_procman_agent_unix_UNIXNative_setWorkingDir(JNIEnv *env, jclass c, jstring dir)
{
    const char *d = (*env)->GetStringUTFChars(env, dir, NULL);
    int rc = chdir(d);
    (*env)->ReleaseStringUTFChars(env, dir, d);
    if (rc == -1) {
        throwErrno(env, UNIX_EXCEPTION, "chdir");
        return NULL;
    }
    return Java_com_syrerio_twg_procman_agent_unix_UNIXNative_getWorkingDir(env, c);
}

JNIEXPORT jlong JNICALL Java_com_syrerio_twg_procman_agent_unix_UNIXNative_fork(JNIEnv *env, jclass c)
{
    pid_t pid = fork();
    if (pid == -1)
        throwErrno(env, IO_EXCEPTION, "fork");
    return (jlong)pid;
}

static char **stringArray(JNIEnv *env, jobjectArray a)
{
    if (a == NULL)
        return NULL;
    jsize n = (*env)->GetArrayLength(env, a);
    char **v = calloc(n + 1, sizeof(char *));
    for (jsize i = 0; v != NULL && i < n; i++) {
        jstring s = (jstring)(*env)->GetObjectArrayElement(env, a, i);
        const char *u = (*env)->GetStringUTFChars(env, s, NULL);
        v[i] = strdup(u);
        (*env)->ReleaseStringUTFChars(env, s, u);
    }
    return v;
}

/* Replaces the process's program; returns only when that fails. */
JNIEXPORT void JNICALL Java_com_syrerio_twg_procman_agent_unix_UNIXNative_execute(JNIEnv *env, jclass c, jobjectArray cmd)
{
    char **argv = stringArray(env, cmd);
    if (argv == NULL || argv[0] == NULL) {
        errno = EINVAL;
        throwErrno(env, UNIX_EXCEPTION, "execvp");
        return;
    }
    execvp(argv[0], argv);
    throwErrno(env, UNIX_EXCEPTION, "execvp");
}

JNIEXPORT void JNICALL Java_com_syrerio_twg_procman_agent_unix_UNIXNative_execute2(JNIEnv *env, jclass c, jobjectArray cmd, jobjectArray envp)
{
    char **argv = stringArray(env, cmd);
    char **e = stringArray(env, envp);
    if (argv == NULL || argv[0] == NULL) {
        errno = EINVAL;
        throwErrno(env, UNIX_EXCEPTION, "execve");
        return;
    }
    execve(argv[0], argv, e);
    throwErrno(env, UNIX_EXCEPTION, "execve");
}

JNIEXPORT jstring JNICALL Java_com_syrerio_twg_procman_agent_unix_UNIXNative_strerror(JNIEnv *env, jclass c, jint errnum)
{ return (*env)->NewStringUTF(env, strerror(errnum)); }

JNIEXPORT void JNICALL Java_com_syrerio_twg_procman_agent_unix_UNIXNative_closepipe(JNIEnv *env, jclass c, jint fd)
{ close(fd); }

/* What the pipe holds, up to 4K: blocks until something comes; null at its end. */
JNIEXPORT jstring JNICALL Java_com_syrerio_twg_procman_agent_unix_UNIXNative_readpipe(JNIEnv *env, jclass c, jint fd)
{
    char buf[4097];
    ssize_t n;
    do
        n = read(fd, buf, sizeof buf - 1);
    while (n == -1 && errno == EINTR);
    if (n == -1) {
        throwErrno(env, IO_EXCEPTION, "read");
        return NULL;
    }
    if (n == 0)
        return NULL;
    buf[n] = 0;
    return (*env)->NewStringUTF(env, buf);
}

/* The exit status of the child, or 128 + the signal that ended it. */
JNIEXPORT jlong JNICALL Java_com_syrerio_twg_procman_agent_unix_UNIXNative_waitpid(JNIEnv *env, jclass c, jlong pid)
{
    int status;
    pid_t rc;
    do
        rc = waitpid((pid_t)pid, &status, 0);
    while (rc == -1 && errno == EINTR);
    if (rc == -1) {
        throwErrno(env, UNIX_EXCEPTION, "waitpid");
        return -1;
    }
    return WIFEXITED(status) ? WEXITSTATUS(status) : 128 + WTERMSIG(status);
}

JNIEXPORT void JNICALL Java_com_syrerio_twg_procman_agent_unix_UNIXNative_kill(JNIEnv *env, jclass c, jlong pid)
{
    if (kill((pid_t)pid, SIGKILL) == -1)
        throwErrno(env, IO_EXCEPTION, "kill");
}

static int readFile(const char *path, char *buf, size_t size)
{
    int fd = open(path, O_RDONLY);
    if (fd == -1)
        return -1;
    ssize_t n, total = 0;
    while (total < (ssize_t)size - 1 && (n = read(fd, buf + total, size - 1 - total)) > 0)
        total += n;
    close(fd);
    buf[total] = 0;
    return (int)total;
}

static void call(JNIEnv *env, jobject obj, jclass cls, const char *name, const char *sig, jvalue v)
{
    jmethodID m = (*env)->GetMethodID(env, cls, name, sig);
    if (m != NULL)
        (*env)->CallVoidMethodA(env, obj, m, &v);
}

static void callString(JNIEnv *env, jobject obj, jclass cls, const char *name, const char *s)
{
    jvalue v;
    v.l = (*env)->NewStringUTF(env, s);
    call(env, obj, cls, name, "(Ljava/lang/String;)V", v);
    (*env)->DeleteLocalRef(env, v.l);
}

/*
 * For each process: the ID, parent, priority, CPU time ([DD-]HH:MM:SS) and resident memory from
 * /proc/<pid>/stat, the owner from the directory's uid, the name (the command line, or "[comm]"
 * for a kernel thread) from /proc/<pid>/cmdline, the command from the kernel's comm.
 */
JNIEXPORT void JNICALL Java_com_syrerio_twg_procman_agent_unix_UNIXNative_getprocesses(JNIEnv *env, jclass c, jobject gatherer)
{
    jclass pcls = (*env)->FindClass(env, "com/syrerio/twg/procman/agent/TWGProcess");
    if (pcls == NULL)
        return;
    jmethodID ctor = (*env)->GetMethodID(env, pcls, "<init>", "()V");
    jmethodID add = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, gatherer), "addProcessData",
                                        "(Lcom/syrerio/twg/procman/agent/TWGProcess;)V");
    if (ctor == NULL || add == NULL)
        return;
    DIR *proc = opendir("/proc");
    if (proc == NULL) {
        throwErrno(env, IO_EXCEPTION, "/proc");
        return;
    }
    long ticks = sysconf(_SC_CLK_TCK), page = sysconf(_SC_PAGESIZE);
    struct dirent *de;
    while ((de = readdir(proc)) != NULL && !(*env)->ExceptionCheck(env)) {
        if (!isdigit((unsigned char)de->d_name[0]))
            continue;
        char path[300], statline[2048], cmdline[4096];
        struct stat st;
        snprintf(path, sizeof path, "/proc/%s", de->d_name);
        if (stat(path, &st) == -1)
            continue;
        snprintf(path, sizeof path, "/proc/%s/stat", de->d_name);
        if (readFile(path, statline, sizeof statline) <= 0)
            continue;
        char *lp = strchr(statline, '('), *rp = strrchr(statline, ')');
        if (lp == NULL || rp == NULL)
            continue;
        *rp = 0;
        const char *comm = lp + 1;
        char state;
        int ppid;
        unsigned long utime, stime;
        long priority, rss;
        if (sscanf(rp + 2, "%c %d %*d %*d %*d %*d %*u %*u %*u %*u %*u %lu %lu %*d %*d %ld %*d %*d %*d %*u %*u %ld",
                   &state, &ppid, &utime, &stime, &priority, &rss) != 6)
            continue;
        snprintf(path, sizeof path, "/proc/%s/cmdline", de->d_name);
        int n = readFile(path, cmdline, sizeof cmdline);
        if (n > 0) {
            for (int i = 0; i < n - 1; i++)
                if (cmdline[i] == 0)
                    cmdline[i] = ' ';
        } else
            snprintf(cmdline, sizeof cmdline, "[%s]", comm);
        unsigned long secs = (utime + stime) / (ticks > 0 ? ticks : 100);
        char cpu[32];
        if (secs >= 86400)
            snprintf(cpu, sizeof cpu, "%lu-%02lu:%02lu:%02lu", secs / 86400, secs / 3600 % 24, secs / 60 % 60, secs % 60);
        else
            snprintf(cpu, sizeof cpu, "%02lu:%02lu:%02lu", secs / 3600, secs / 60 % 60, secs % 60);
        struct passwd *pw = getpwuid(st.st_uid);
        char owner[32];
        if (pw == NULL)
            snprintf(owner, sizeof owner, "%ld", (long)st.st_uid);

        jobject p = (*env)->NewObject(env, pcls, ctor);
        if (p == NULL)
            break;
        jvalue v;
        v.i = atoi(de->d_name);
        call(env, p, pcls, "setPid", "(I)V", v);
        v.i = ppid;
        call(env, p, pcls, "setParentPid", "(I)V", v);
        v.i = (jint)priority;
        call(env, p, pcls, "setProcPriority", "(I)V", v);
        v.j = (jlong)rss * page;
        call(env, p, pcls, "setMemoryUsage", "(J)V", v);
        callString(env, p, pcls, "setPidOwnerName", pw != NULL ? pw->pw_name : owner);
        callString(env, p, pcls, "setProcessName", cmdline);
        callString(env, p, pcls, "setCommand", comm);
        callString(env, p, pcls, "setCpuTime", cpu);
        if (!(*env)->ExceptionCheck(env))
            (*env)->CallVoidMethod(env, gatherer, add, p);
        (*env)->DeleteLocalRef(env, p);
    }
    closedir(proc);
}
