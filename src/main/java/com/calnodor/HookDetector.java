package com.calnodor;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

public class HookDetector {

    public static boolean isXposedInStack() {
        boolean stackFound = false;
        try {
            // The stack trace is filled in when the exception is created; throwing and catching it
            // only gives a place to read the frames.
            Exception ex = new Exception("blah");
            throw ex;
        } catch (Exception ex2) {
            // Walk the current call stack looking for frames left by hooking frameworks
            StackTraceElement[] stackElements = ex2.getStackTrace();
            int numStackElements = stackElements.length;
            int zygoteInitSeen = 0;
            for (int i = 0; i < numStackElements; i++) {
                StackTraceElement stackElement = stackElements[i];
                String className = stackElement.getClassName();
                // The flag is set only when a second ZygoteInit frame is reached, so a single
                // normal ZygoteInit entry at the bottom of the stack never triggers it.
                if (className.equals("com.android.internal.os.ZygoteInit") && ++zygoteInitSeen == 2) {
                    stackFound = true;
                }
                if (stackElement.getClassName().equals("com.saurik.substrate.MS$2")) {
                    if (stackElement.getMethodName().equals("invoked")) {
                        stackFound = true;
                    }
                }
                if (stackElement.getClassName().equals("de.robv.android.xposed.XposedBridge")) {
                    if (stackElement.getMethodName().equals("main")) {
                        stackFound = true;
                    }
                }
                if (stackElement.getClassName().equals("de.robv.android.xposed.XposedBridge")) {
                    if (stackElement.getMethodName().equals("handleHookedMethod")) {
                        stackFound = true;
                    }
                }
            }
            // Every frame is checked with no early exit, so any one matching frame makes the
            // result true.
            return stackFound;
        }
    }

    public static boolean isHookLibraryLoaded() {
        // This stays true, so every early return below reports a hook; only reaching the end of
        // the file returns false.
        boolean loaded = true;
        int pid = android.os.Process.myPid();
        File statusFile;
        // A negative pid falls back to the self link rather than building an invalid path.
        if (pid < 0) {
            statusFile = new File("/proc/self/maps");
        } else {
            StringBuilder sb = new StringBuilder();
            String mapFile = sb.append("/proc/").append(pid).append("/maps").toString();
            statusFile = new File(mapFile);
        }
        // Scan the process memory map for known hooking libraries; a read failure counts as hooked
        try (BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(statusFile)))) {
            while (true) {
                String str = br.readLine();
                if (str == null) {
                    return false;
                }
                // Plain substring matches, so any mapped path containing these names counts,
                // whatever its directory or suffix.
                if (str.contains("libdexposed")) {
                    return loaded;
                }
                if (str.contains("libsubstrate.so")) {
                    return loaded;
                }
                if (str.contains("libepic.so")) {
                    return loaded;
                }
                if (str.contains("libxposed")) {
                    return loaded;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return loaded;
        }
    }
}
