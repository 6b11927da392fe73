/*
 * Starts a background thread that runs a NamedTask built from a package name, an activity class
 * and a listener. Around these steps, launch runs checks that read pairs of codeTable entries and
 * the hash of its own class name. Depending on them, it proceeds, loops without end or throws
 * IllegalArgumentException. It returns without waiting for the task.
 */
package com.calnodor;

public class GameStarter {
    /**
     * Read only in adjacent pairs, an even index and the next odd one. Nothing shown writes to it,
     * so every call sees these values.
     */
    private static int[] codeTable = {
            36464224, 38584951,
            -1393876320, 55431496,
            -1154239488, 82654106,
            -1677721600, 27404603,
            438545824, 54052758,
            657781760, 85532444,
            1644167168, 40408057,
            441055168, 87985173,
            1358460928, 99544010,
            -1795162112, 12292300,
            -1740935104, 53508932,
            67398267, 82034080,
            72552026, 90693414,
            85626288, 68931386
    };

    public static void launch(String packageName, String activityClass, ResultListener listener) {
        // Guard checks: each one spins forever or throws unless the table values
        // and the hash of this class's name are the expected ones.
        int outerState = codeTable[26];
        // XOR with the same nonzero value flips between two states, so the second pass restores
        // codeTable[26]. The loop therefore exits after at most two passes.
        while (true) {
            outerState ^= codeTable[27];
            if (outerState != 228581372) {
                break;
            }
        }
        int innerState = codeTable[24];
        // Has the same two-pass bound as above, with codeTable[25] as the nonzero XOR value.
        while (true) {
            innerState ^= codeTable[25];
            if (innerState != 131301082) {
                break;
            }
        }
        int anchorLeft = codeTable[22];
        int anchorRight = codeTable[23];
        // These two entries differ as initialized, so the endless loop below is not entered.
        if (anchorLeft == anchorRight) {
            while (true) {
                anchorLeft ^= anchorRight;
            }
        }
        // Entered only when the pair is equal, which the initial values are not. A continue arm
        // re-evaluates the same fixed hash and so repeats forever. The other arms leave the loop,
        // and default throws only when codeTable[0] is zero and the pair's XOR is positive.
        if (codeTable[0] == codeTable[1]) {
            while (true) {
                switch (GameStarter.class.getName().hashCode() ^ 0xffe26c4b) {
                    case -1108397396:
                        break;
                    case 59046493:
                    case 794272257:
                    case 953853853:
                    case 1615108618:
                        continue;
                    default:
                        if (codeTable[0] == 0 && (codeTable[0] ^ codeTable[1]) > 0) {
                            throw new IllegalArgumentException();
                        }
                        break;
                }
                break;
            }
        }
        // This check runs when the pair differs, which holds as initialized. Because codeTable[2]
        // is nonzero, default cannot throw, and the outcome rests only on which arm the hash
        // selects.
        if (codeTable[2] != codeTable[3]) {
            while (true) {
                switch (GameStarter.class.getName().hashCode() ^ 0xffdf4edb) {
                    case -1110306756:
                        break;
                    case 269428212:
                    case 1486972250:
                    case 1813884950:
                    case 1282713232:
                    case 1368731017:
                    case 1529857286:
                        continue;
                    default:
                        if (codeTable[2] == 0 && (codeTable[2] ^ codeTable[3]) > 0) {
                            throw new IllegalArgumentException();
                        }
                        break;
                }
                break;
            }
        }
        // The arguments are handed on unchanged, and launch checks none of them.
        NamedTask task = new NamedTask(packageName, activityClass, listener);
        // The pair differs as initialized, so this block is skipped.
        if (codeTable[8] == codeTable[9]) {
            while (true) {
                switch (GameStarter.class.getName().hashCode() ^ 0xffe87f70) {
                    case -2034128282:
                    case -312518926:
                    case 586411181:
                    case 795658622:
                    case 1774440614:
                    case -1899914261:
                    case 12513464:
                    case 673709998:
                    case 1137941671:
                    case 1375379166:
                        continue;
                    case -1109057129:
                        break;
                    default:
                        if (codeTable[8] == 0 && (codeTable[8] ^ codeTable[9]) > 0) {
                            throw new IllegalArgumentException();
                        }
                        break;
                }
                break;
            }
        }
        // A new Thread is made on each call, so each launch starts its own task.
        Thread thread = new Thread(task);
        if (codeTable[14] == codeTable[15]) {
            while (true) {
                switch (GameStarter.class.getName().hashCode() ^ 0xfff4d2d9) {
                    case -2122277002:
                    case -1235093107:
                    case 312600094:
                    case -1843991780:
                    case -670649773:
                    case 768939715:
                        continue;
                    case -1107719106:
                        break;
                    default:
                        if (codeTable[14] == 0 && (codeTable[14] ^ codeTable[15]) > 0) {
                            throw new IllegalArgumentException();
                        }
                        break;
                }
                break;
            }
        }
        // Returns without joining, so the task may still be running when launch ends.
        thread.start();
        // The arms that leave this loop return, ending launch. When the pair differs, as
        // initialized, launch reaches its end anyway.
        if (codeTable[20] == codeTable[21]) {
            while (true) {
                switch (GameStarter.class.getName().hashCode() ^ 0xffebec42) {
                    case -1156214597:
                    case 439998923:
                    case 1812326544:
                    case -445090244:
                    case 85920344:
                    case 1286135952:
                        continue;
                    case -1108954459:
                        return;
                    default:
                        if (codeTable[20] == 0 && (codeTable[20] ^ codeTable[21]) > 0) {
                            throw new IllegalArgumentException();
                        }
                        return;
                }
            }
        }
    }
}
