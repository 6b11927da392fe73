/*
 * Packages one activity launch so it can run on another thread. The constructor stores a package
 * name, an activity class name and a listener, and between those assignments runs loops and
 * switches that read only the static keys table. run() builds an explicit Intent from the two
 * names, starts it through the current Application and reports to the listener: onResult gets the
 * package name on success, and onError gets any Exception. The three fields are final, so each
 * call to run() on one instance launches the same target and reports to the same listener.
 */
package com.calnodor;

import android.app.ActivityThread;
import android.content.Intent;

/**
 * Runnable holding a package name, an activity class and a ResultListener, all fixed at
 * construction. run() starts that activity of that package and reports the outcome to the listener.
 */
final class NamedTask implements Runnable {

    /**
     * Static and never written here. The constructor reads only entries 0 to 5 and 10 to 21, each
     * time XORing or comparing two neighbouring entries, so most of the table is not read by this
     * class.
     */
    private static int[] keys = {64133494, 61614710, 553907584, 267472, -89254912, 29074365, 808419328, 72963638,
            -536870912, 87201014, -634736640, 67159166, 61131135, 45505090, 2649761, 201824, 94204014, 53963462,
            50776817, 13067227, 12701598, 75900030, 94152092, 26966958, -1846644096, 58067752, 2139271168, 97537815,
            2130706432, 75825306, 2058038208, 48491279, 1807298560, 17851419, 207618048, 32357216, -847249408, 12172780,
            1865263840, 44897032, -715653120, 78694834, 1509949440, 28335518, Integer.MIN_VALUE, 48587759, 63416784,
            58283600, 990609408, 40761552, 1610612736, 11952430, 341628364, 9104522, 2058272128, 10524534, -1050247168,
            39676276, Integer.MIN_VALUE, 10381658, -1452292864, 867015, -1638457344, 95375348, 1259864064, 14054564,
            679477248, 5204932, 1298196432, 81959079, 1345323008, 47687536, 2055208960, 53701264, 268435456, 59159552,
            117750456, 81686464, 1306525696, 86105033, -1073741824, 90504358, 386154460, 14500134, -1678048256,
            86172766, 976568320, 80295460, -603979776, 29141298, -1984149760, 30450440, 1212678144, 4774668,
            -1207959552, 71067284, -2093185536, 73336588, -1882423296, 10485432, -1610612736, 39005369, -820703232,
            47984680, 981336064, 13193808, -1073741824, 74367363, 184471552, 75284898, 835977216, 47852927, 50274910,
            52629814, -1560313856, 37217381, -934281216, 54231312, 52299140, 6252488, -1336803328, 54542301, -873463808,
            24296727, -603979776, 4548914, 9383454, 12958433, -1252800960, 34348490, -447911936, 29219270, -1090256896,
            77907450, -83886080, 23906036, 805306368, 98603631, 255588352, 80101692, 2113929216, 49659033, 0, 67175409,
            23549834, 92105469, -1957789696, 13535351, 0, 50499716, 110240592, 95369516, 1048969216, 39369426,
            -1610612736, 48452480, 320513328, 19052903, 1325638144, 66485148, -1666703360, 54044662, 288882688,
            11977544, 0, 47809076, 1911537664, 82843796, -1240203264, 99738926, Integer.MIN_VALUE, 11405346, -248061952,
            94482876, 840433664, 91285874, -1811939328, 68746444, -1372164640, 91645112, 1005060096, 65625644,
            -838860800, 71305609, 118241380, 53152495, -947572736, 29874896, 2082996224, 73883098, 1040187392, 14088050,
            1523852992, 53706779, 1075314688, 56655574, -2113929216, 4473285, 284175872, 88235677, 894435328, 19903783,
            -1677721600, 71876937, -1710580480, 19670964, 583008256, 66333494, 1879048192, 3437463, 326333332, 47007222,
            -1653005824, 20437378, 90341376, 33798724, -1342177280, 99188311, 1755587584, 53529970, 195690496, 86816132,
            -1610612736, 35799065, -423510016, 41996837, -813170688, 16840269, 1073741824, 69389644, 1252741120,
            54467413, -51118080, 14839897, -738197504, 13378556, -1772033184, 94825193, -1714421760, 54772114,
            1677721600, 48210125, -1073741824, 24391226, -75563008, 14837904, 1946157056, 87205221, 60805206, 93682627,
            -676426240, 47059124, -2051014656, 65052879, 165592120, 23381199, -834510336, 10996106, -981467136, 3187709,
            1278425184, 80370726, -1751761920, 19766713, 1644167168, 92216283, 2142068160, 39645717, 1034856448,
            73106679, -977272832, 96493525, 0, 77278635, 1932875776, 4396441, -2028601344, 85432480, -1342177280,
            36536465, 996392144, 66320848, -625713152, 16757152, -771751936, 42959832, -536870912, 66085312, 1447705984,
            26944377, 42082642, 86700428, 40337517, 47323293, 65091959, 8416158, 52403669, 70765320};

    /**
     * Package half of the explicit component, and also the value handed to onResult after a start
     * that does not throw.
     */
    final String packageName;

    /**
     * Class name within that package, passed unchanged to Intent.setClassName alongside
     * packageName.
     */
    final String activityClass;

    /**
     * An Exception thrown by onResult itself is caught too and then reported to onError, so one
     * run() can reach both callbacks.
     */
    final ResultListener listener;

    /**
     * The check blocks read only the static table and never the arguments, so null or empty
     * arguments are stored exactly as given.
     */
    NamedTask(String packageName, String activityClass, ResultListener listener) {

        // Integrity checks over the key table; with untouched values they all pass straight through.
        int state = keys[20];
        // A do-while always applies its XOR once and repeats only while the result equals the
        // constant. State is overwritten by the next block, so nothing carries over.
        do {
            state ^= keys[21];
        } while (state == 115863550);

        state = keys[18];
        do {
            state ^= keys[19];
        } while (state == 121622261);

        state = keys[16];
        do {
            state ^= keys[17];
        } while (state == 131985774);

        // These are local copies, and the loop below is entered only when entries 14 and 15 are
        // equal.
        int first = keys[14];
        int second = keys[15];
        if (first == second) {
            while (true) {
                first ^= second;
            }
        }

        state = keys[12];
        do {
            state ^= keys[13];
        } while (state == 128241535);

        this.packageName = packageName;

        // The label lets a switch case restart this whole check with a continue, and the final
        // break leaves it once a case falls through.
        packageNameCheck:
        while (true) {
            int[] table = keys;
            if ((table[0] ^ table[1]) != 0) {
                while (true) {
                    // The switch key is the runtime class name's hashCode XOR a constant, so the
                    // case taken depends on the name this class has at run time. The matching
                    // label breaks out, and the listed alternatives restart the inner or outer
                    // loop.
                    switch (NamedTask.class.getName().hashCode() ^ 0xfff031b8) {
                        case -1107464356:
                            break;
                        case -901110192:
                        case -318158823:
                        case 1788265279:
                            continue packageNameCheck;
                        case -160317852:
                        case 388985355:
                        case 1472670977:
                            continue;
                        default:
                            // When table[0] is zero, table[0] ^ table[1] equals table[1], so the
                            // throw needs table[1] to be positive.
                            if (table[0] == 0 && (table[0] ^ table[1]) > 0) throw new IllegalArgumentException();
                            break;
                    }
                    break;
                }
            }
            break;
        }

        this.activityClass = activityClass;

        activityClassCheck:
        while (true) {
            int[] table = keys;
            // Same shape as the package-name check, using entries 2 and 3 and its own XOR constant
            // and case labels.
            if ((table[2] ^ table[3]) != 0) {
                while (true) {
                    switch (NamedTask.class.getName().hashCode() ^ 0xffe7ffc1) {
                        case -1108696795:
                            break;
                        case -803354056:
                        case 1538928298:
                            continue activityClassCheck;
                        case -495547325:
                        case 398278269:
                            continue;
                        default:
                            if (table[2] == 0 && (table[2] ^ table[3]) > 0) throw new IllegalArgumentException();
                            break;
                    }
                    break;
                }
            }
            break;
        }

        this.listener = listener;

        listenerCheck:
        while (true) {
            int[] table = keys;
            // Unlike the two checks above, this block is entered when the pair XORs to zero, that
            // is when entries 4 and 5 are equal.
            if ((table[4] ^ table[5]) == 0) {
                while (true) {
                    switch (NamedTask.class.getName().hashCode() ^ 0xffe98d0b) {
                        case -2082124980:
                        case -1981346548:
                        case -367019492:
                        case 478103794:
                        case 686763035:
                            continue listenerCheck;
                        case -1109077009:
                            break;
                        case -1040682758:
                        case -302807867:
                        case -85767526:
                        case 1167109462:
                        case 1425228603:
                            continue;
                        default:
                            if (table[4] == 0 && (table[4] ^ table[5]) > 0) throw new IllegalArgumentException();
                            break;
                    }
                    break;
                }
            }
            break;
        }

        // This check ends the constructor: every exit from it is a return rather than a break, and
        // all three fields are already assigned by then.
        finalCheck:
        while (true) {
            int[] table = keys;
            if ((table[10] ^ table[11]) != 0) {
                while (true) {
                    switch (NamedTask.class.getName().hashCode() ^ 0xffe067cd) {
                        case -1447567168:
                        case -989621726:
                        case -885502236:
                            continue;
                        case -1108526807:
                            return;
                        case 143476204:
                        case 471506001:
                        case 1540554520:
                            continue finalCheck;
                        default:
                            if (table[10] == 0 && (table[10] ^ table[11]) > 0) throw new IllegalArgumentException();
                            // Reached for any hash that matches no listed label, once the
                            // conditional throw is passed.
                            return;
                    }
                }
            }
            return;
        }

    }

    /**
     * Starts the activity through the process's Application, then calls onResult with the
     * package name. Any exception on the way goes to onError instead.
     */
    @Override
    public void run() {
        // The try covers building the Intent, the launch and the onResult call.
        try {
            Intent intent = new Intent();
            intent.setClassName(packageName, activityClass);
            // Started from a plain thread, not from an activity, so it needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // currentApplication() is a static method of the framework's ActivityThread class, and
            // its result serves as the Context for the launch. If it returns null, the resulting
            // NullPointerException is caught and reported to onError.
            ActivityThread.currentApplication().startActivity(intent);
            // Runs only if startActivity returned normally. A missing component or refused start
            // throws a runtime exception, which skips this call.
            listener.onResult(packageName);
        } catch (Exception e) {
            // Only Exception and its subclasses are caught; an Error still propagates out of run()
            // to whatever thread or executor called it.
            listener.onError(e);
        }
    }

}
