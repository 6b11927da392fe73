package de.robv.android.xposed;

import com.calnodor.HookDetector;

/** Test helper: puts a frame of the hooking framework's name on the call stack. */
public class XposedBridge {
    /**
     * Runs the detector inside this frame, so its stack shows this class.
     */
    public static boolean handleHookedMethod() {
        return HookDetector.isXposedInStack();
    }
}
