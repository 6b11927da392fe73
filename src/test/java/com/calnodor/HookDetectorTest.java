/*
 * Tests HookDetector's two checks: one scans the call stack for a frame from the hooking
 * framework's package, and one scans this process's memory map for a hook library, treating an
 * unreadable map as hooked.
 */
package com.calnodor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.robv.android.xposed.XposedBridge;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class HookDetectorTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void xposedFrameOnTheStackIsDetected() {
        assertFalse(HookDetector.isXposedInStack());
        // The same check gives true here because the call passes through a class in the
        // framework's package.
        assertTrue(XposedBridge.handleHookedMethod());
    }

    @Test
    public void hookLibraryMappedIntoTheProcessIsDetected() throws Exception {
        // Gives Robolectric the real JVM pid, so the detector reads this process's own map under
        // /proc.
        ShadowProcess.setPid((int) ProcessHandle.current().pid());
        assertFalse(HookDetector.isHookLibraryLoaded());

        File library = folder.newFile("libsubstrate.so");
        try (RandomAccessFile file = new RandomAccessFile(library, "rw")) {
            // Makes the file 64 bytes long so the 64-byte mapping below fits inside it.
            file.write(new byte[64]);
            MappedByteBuffer mapped = file.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, 64);
            assertTrue(HookDetector.isHookLibraryLoaded());
            // Using the buffer after the assertion keeps it reachable, so the mapping stays in
            // place while the check runs.
            mapped.get(0);
        }
    }

    @Test
    public void unreadableMemoryMapCountsAsHooked() {
        // Above any pid_max that Linux allows, so /proc has no entry for it.
        ShadowProcess.setPid(Integer.MAX_VALUE);
        assertTrue(HookDetector.isHookLibraryLoaded());
    }
}
