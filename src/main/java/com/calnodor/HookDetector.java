/*
 * Checks two separate signs that a hooking framework is active in the process: class and method
 * names on the current Java call stack, and library names in the process memory map. The two
 * static methods share no state and can be called in any order; each returns true when any one of
 * its checks matches.
 */
package com.calnodor;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

public class HookDetector {

    public static boolean isXposedInStack() {
        boolean stackFound = false;
        try {
            // Throwing and catching a new exception captures the stack trace of this call, which
            // the catch block then inspects.
            throw new Exception("blah");
        } catch (Exception ex) {
            // Walk the current call stack looking for frames left by hooking frameworks
            StackTraceElement[] stackElements = ex.getStackTrace();
            int zygoteInitSeen = 0;
            for (int i = 0; i < stackElements.length; i++) {
                StackTraceElement stackElement = stackElements[i];
                String className = stackElement.getClassName();
                // The counter grows only on ZygoteInit frames, so the flag is set on the second
                // such frame, not the first; later frames never clear it.
                if (className.equals("com.android.internal.os.ZygoteInit") && ++zygoteInitSeen == 2) {
                    stackFound = true;
                }
                if (className.equals("com.saurik.substrate.MS$2")) {
                    if (stackElement.getMethodName().equals("invoked")) {
                        stackFound = true;
                    }
                }
                if (className.equals("de.robv.android.xposed.XposedBridge")) {
                    if (stackElement.getMethodName().equals("main")) {
                        stackFound = true;
                    }
                }
                if (className.equals("de.robv.android.xposed.XposedBridge")) {
                    if (stackElement.getMethodName().equals("handleHookedMethod")) {
                        stackFound = true;
                    }
                }
            }
            return stackFound;
        }
    }

    public static boolean isHookLibraryLoaded() {
        int pid = android.os.Process.myPid();
        File mapsFile;
        // A negative pid falls back to the /proc/self alias for this process.
        if (pid < 0) {
            mapsFile = new File("/proc/self/maps");
        } else {
            mapsFile = new File("/proc/" + pid + "/maps");
        }
        // Scan the process memory map for known hooking libraries; a read failure counts as hooked
        try (BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(mapsFile)))) {
            // Returns false only after every line is read with no match; the first line containing
            // any of the four substrings returns true at once.
            while (true) {
                String line = br.readLine();
                if (line == null) {
                    return false;
                }
                if (line.contains("libdexposed")) {
                    return true;
                }
                if (line.contains("libsubstrate.so")) {
                    return true;
                }
                if (line.contains("libepic.so")) {
                    return true;
                }
                if (line.contains("libxposed")) {
                    return true;
                }
            }
        } catch (Exception ex) {
            // Exceptions from opening the file, such as a missing maps file, also land here, so
            // they too return true after the trace is printed.
            ex.printStackTrace();
            return true;
        }
    }
}
