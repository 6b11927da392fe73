/*
 * Reports whether a package with an exactly matching name is installed, by fetching the
 * installed-package list from the Context's PackageManager and comparing each entry's packageName
 * in list order. The one method runs the scan through a chain of labeled loops (load, list, start,
 * item, size, fetch, name, match, step). Each loop is gated by a pair of entries from the shared
 * static constants array. The pair decides whether a switch on this class's name hash runs before
 * that step's real work. A counter k carries the position between passes, and the scan returns
 * true at the first equal name or false once k reaches the list size.
 */
package com.calnodor;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

public class PackageChecker {

    /**
     * The method reads this array only at fixed indexes. Entries 0 to 15 gate the eight labeled
     * steps two by two, entries 16 and 17, 20 and 21, and 22 and 23 feed the setup comparisons,
     * and entries 18 and 19 drive the state switch. The array is assigned only at its declaration
     * in the shown code, so every constants != null test below holds. Editing an entry can move a
     * guard from skipped to taken.
     */
    private static int[] constants={114569792, 97393630, 1155632640,
            13203009, -1009909760, 3552653, -75497472, 94512287, 1879048192,
            16449184, 268538728, 66411502, -1262931200, 69424168, 201457664,
            60425534, 87477238, 74179964, 13869198, 53808507, 72015210,
            94171813, 89790326, 99625822};

    // Walks the installed packages and reports whether one has exactly the given name.
    public static boolean isPackageInstalled(Context context,String packageName) {
        // The last two entries, 99625822 and 89790326, differ, so the branch guarded by their
        // equality is not entered.
        int headLow = constants[22];
        int headHigh = constants[23];
        if (headLow == headHigh) {
            while (true) {
                headLow ^= headHigh;
            }
        }
        int headBits = headHigh | headLow;
        // Entries 20 and 21 (72015210 and 94171813) also differ, so control passes straight on.
        int midLow = constants[20];
        int midHigh = constants[21];
        if (midLow == midHigh) {
            while (true) {
                midLow ^= midHigh;
            }
        }
        int midBits = midHigh | midLow;
        // state starts as constants[18] and is XORed with constants[19] on each pass. Applying the
        // same XOR twice restores the start, so state alternates between two values. The default
        // branch runs on the first pass whose value is not the case label.
        int state = constants[18];
        while (true) {
            state ^= constants[19];
            switch (state) {
                // A value equal to this label only triggers another XOR, which moves state to the
                // other of its two values.
                case 83342526:
                    continue;
                // This block holds the whole lookup. No statement in it breaks back to the state
                // loop, so once entered it ends by returning or by throwing.
                default: {
                    // Entries 16 and 17 (87477238 and 74179964) differ, so the equality branch
                    // below is skipped.
                    int innerLow = constants[16];
                    int innerHigh = constants[17];
                    if (innerLow == innerHigh) {
                        while (true) {
                            innerLow ^= innerHigh;
                        }
                    }
                    int innerBits = innerHigh | innerLow;
                    // Nothing in this method sets found to true, so each return of found yields
                    // false. A true result comes only from the match check further down.
                    boolean found = false;
                    // A null context raises NullPointerException here, before any package list is
                    // read.
                    PackageManager pm = context.getPackageManager();
                    loadLoop:
                    while (true) {
                        // Each labeled step below has one shape: read a pair of constants, compare
                        // their XOR with zero, and on the taken side run a switch on the class
                        // name's hash before the step's real work. This guard tests for equality,
                        // and entries 0 and 1 differ, so the switch is skipped and the package
                        // list is fetched directly.
                        int loadLow = constants[0];
                        int loadHigh = constants[1];
                        if (constants != null) {
                            if ((loadLow ^ loadHigh) == 0) {
                                while (true) {
                                    // The switched value comes from the runtime name of this
                                    // class, so renaming or moving the class changes which label
                                    // runs. Eight labels restart loadLoop and re-read the same
                                    // pair. Eight use a plain continue and re-run this while with
                                    // the same value. The lone break and default leave the switch,
                                    // and the break after it ends the while.
                                    switch (PackageChecker.class.getName().hashCode() ^ 0xffe774d3) {
                                        case -1964125569:
                                        case -1744940024:
                                        case -1725063441:
                                        case -811088067:
                                        case -748506525:
                                        case 205961188:
                                        case 1215448006:
                                        case 1525336883:
                                            continue loadLoop;
                                        case -1864622500:
                                        case -1459476804:
                                        case -816410830:
                                        case -453521854:
                                        case -38355459:
                                        case 26424139:
                                        case 441559696:
                                        case 827952923:
                                            continue;
                                        case -1108727207:
                                            break;
                                        default: {
                                            // Default re-reads the guard pair. It throws
                                            // IllegalArgumentException only when the first entry
                                            // is zero and the second is positive, since the XOR
                                            // then equals the second entry. Entry 0 is nonzero in
                                            // the array, so this check passes without throwing.
                                            int checkLow = constants[0];
                                            int checkHigh = constants[1];
                                            if (checkLow == 0) {
                                                int diff = checkLow ^ checkHigh;
                                                if (diff != 0) {
                                                    while (diff > 0) {
                                                        if (diff != 0) {
                                                            throw new IllegalArgumentException();
                                                        }
                                                    }
                                                }
                                            }
                                            break;
                                        }
                                    }
                                    // Ends the surrounding while once the switch exits by break,
                                    // which lets control reach the package query.
                                    break;
                                }
                            }
                            // Flag 0 requests no optional PackageInfo fields; packageName is part
                            // of the basic entry. The platform can filter this list by its
                            // package-visibility rules, so a package present on the device may
                            // still be missing here and yield false.
                            List<PackageInfo> list = pm.getInstalledPackages(0);
                            listLoop:
                            while (true) {
                                // Entries 2 and 3 differ, and this guard uses the != 0 form. The
                                // class-name switch below therefore runs before the list is
                                // checked for null, and the label it takes depends on the class
                                // name hash.
                                int listLow = constants[2];
                                int listHigh = constants[3];
                                if (constants != null) {
                                    if ((listLow ^ listHigh) != 0) {
                                        while (true) {
                                            // The label layout matches loadLoop at a smaller size.
                                            // Four labels restart listLoop, four repeat this
                                            // switch, and one label plus default fall out to the
                                            // break that ends the while.
                                            switch (PackageChecker.class.getName().hashCode() ^ 0xffefe27b) {
                                                case -1953858995:
                                                case -1616303198:
                                                case 248236237:
                                                case 1701177591:
                                                    continue listLoop;
                                                case -1109213967:
                                                    break;
                                                case -690773062:
                                                case 863481017:
                                                case 1142029724:
                                                case 1333967137:
                                                    continue;
                                                default: {
                                                    // This is the same throw check, on entries 2 and 3.
                                                    // Entry 2 is nonzero, so it does not throw.
                                                    int checkLow = constants[2];
                                                    int checkHigh = constants[3];
                                                    if (checkLow == 0) {
                                                        int diff = checkLow ^ checkHigh;
                                                        if (diff != 0) {
                                                            while (diff > 0) {
                                                                if (diff != 0) {
                                                                    throw new IllegalArgumentException();
                                                                }
                                                            }
                                                        }
                                                    }
                                                    break;
                                                }
                                            }
                                            break;
                                        }
                                    }
                                    // A null list skips the whole scan and falls to the final
                                    // return of found, which gives false.
                                    if (list != null) {
                                        // k is the index of the next entry to compare. It is
                                        // declared outside itemLoop, so each restart of that loop
                                        // resumes after the last comparison instead of starting
                                        // again at zero.
                                        int k = 0;
                                        startLoop:
                                        while (true) {
                                            // Entries 4 and 5 differ and the guard tests for
                                            // equality, so this switch is skipped.
                                            int startLow = constants[4];
                                            int startHigh = constants[5];
                                            if (constants != null) {
                                                if ((startLow ^ startHigh) == 0) {
                                                    while (true) {
                                                        // In this layout three labels repeat the switch,
                                                        // three restart startLoop, and one label plus
                                                        // default exit to the break below.
                                                        switch (PackageChecker.class.getName().hashCode() ^ 0xffe6cef1) {
                                                            case -1582890172:
                                                            case -380393702:
                                                            case 1356298959:
                                                                continue;
                                                            case -1108635525:
                                                                break;
                                                            case -661175319:
                                                            case -17676291:
                                                            case 1670164242:
                                                                continue startLoop;
                                                            default: {
                                                                int checkLow = constants[4];
                                                                int checkHigh = constants[5];
                                                                if (checkLow == 0) {
                                                                    int diff = checkLow ^ checkHigh;
                                                                    if (diff != 0) {
                                                                        while (diff > 0) {
                                                                            if (diff != 0) {
                                                                                throw new IllegalArgumentException();
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                                break;
                                                            }
                                                        }
                                                        break;
                                                    }
                                                }
                                                // itemLoop runs once per package. Each pass re-reads
                                                // the size, checks k against it, reads entry k and
                                                // compares its name, then advances k and returns
                                                // here through the step guard.
                                                itemLoop:
                                                while (true) {
                                                    // The size is re-read on every pass, not once before
                                                    // the loop. For three entries, k takes 0, 1 and 2,
                                                    // and on the fourth pass k equals 3 and the method
                                                    // returns.
                                                    int size = list.size();
                                                    sizeLoop:
                                                    while (true) {
                                                        // Entries 6 and 7 differ under the != 0 guard, so
                                                        // the class-name switch runs on every pass, before
                                                        // the bounds check.
                                                        int sizeLow = constants[6];
                                                        int sizeHigh = constants[7];
                                                        if (constants != null) {
                                                            if ((sizeLow ^ sizeHigh) != 0) {
                                                                while (true) {
                                                                    // Five labels repeat this switch and five restart
                                                                    // sizeLoop. One label plus default leave the switch.
                                                                    // Default's throw check reads entry 6, which is
                                                                    // nonzero.
                                                                    switch (PackageChecker.class.getName().hashCode() ^ 0xffed7c04) {
                                                                        case -1250801510:
                                                                        case 1414278791:
                                                                        case 1621010750:
                                                                        case 1921284500:
                                                                        case 2010929873:
                                                                            continue;
                                                                        case -1109384562:
                                                                            break;
                                                                        case -1020334512:
                                                                        case -340622136:
                                                                        case -234920755:
                                                                        case 130890017:
                                                                        case 1804051028:
                                                                            continue sizeLoop;
                                                                        default: {
                                                                            int checkLow = constants[6];
                                                                            int checkHigh = constants[7];
                                                                            if (checkLow == 0) {
                                                                                int diff = checkLow ^ checkHigh;
                                                                                if (diff != 0) {
                                                                                    while (diff > 0) {
                                                                                        if (diff != 0) {
                                                                                            throw new IllegalArgumentException();
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                            break;
                                                                        }
                                                                    }
                                                                    break;
                                                                }
                                                            }
                                                            // This bounds check ends the scan. When k is no
                                                            // longer below size, control skips this block and
                                                            // returns found, which is false. An empty list
                                                            // returns false on the first pass without ever
                                                            // reading packageName.
                                                            if (k < size) {
                                                                // k lies between 0 and size minus one here, so get
                                                                // stays in range as long as the list is not changed
                                                                // between the size read and this call.
                                                                PackageInfo pi = list.get(k);
                                                                fetchLoop:
                                                                while (true) {
                                                                    // Entries 8 and 9 differ under the equality guard,
                                                                    // so control goes straight to reading packageName
                                                                    // without the switch.
                                                                    int itemLow = constants[8];
                                                                    int itemHigh = constants[9];
                                                                    if (constants != null) {
                                                                        if ((itemLow ^ itemHigh) == 0) {
                                                                            while (true) {
                                                                                switch (PackageChecker.class.getName().hashCode() ^ 0xffeb77d5) {
                                                                                    case -1970634051:
                                                                                    case -1955351960:
                                                                                    case -1175169262:
                                                                                    case -59705108:
                                                                                    case 843640906:
                                                                                        continue fetchLoop;
                                                                                    case -1265360603:
                                                                                    case -911971877:
                                                                                    case -446697654:
                                                                                    case 432907123:
                                                                                    case 1729638387:
                                                                                        continue;
                                                                                    case -1108989601:
                                                                                        break;
                                                                                    default: {
                                                                                        int checkLow = constants[8];
                                                                                        int checkHigh = constants[9];
                                                                                        if (checkLow == 0) {
                                                                                            int diff = checkLow ^ checkHigh;
                                                                                            if (diff != 0) {
                                                                                                while (diff > 0) {
                                                                                                    if (diff != 0) {
                                                                                                        throw new IllegalArgumentException();
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                        break;
                                                                                    }
                                                                                }
                                                                                break;
                                                                            }
                                                                        }
                                                                        // The name is read once per entry. If it is null,
                                                                        // equals below returns false rather than throwing,
                                                                        // and the scan moves on.
                                                                        String pname = pi.packageName;
                                                                        nameLoop:
                                                                        while (true) {
                                                                            // Entries 10 and 11 differ and the guard is the
                                                                            // equality form, so this switch is skipped and the
                                                                            // comparison follows at once.
                                                                            int nameLow = constants[10];
                                                                            int nameHigh = constants[11];
                                                                            if (constants != null) {
                                                                                if ((nameLow ^ nameHigh) == 0) {
                                                                                    while (true) {
                                                                                        switch (PackageChecker.class.getName().hashCode() ^ 0xffe22871) {
                                                                                            case -2031439471:
                                                                                            case -1511287322:
                                                                                            case 832148206:
                                                                                                continue nameLoop;
                                                                                            case -1108379909:
                                                                                                break;
                                                                                            case -637031407:
                                                                                            case -86701388:
                                                                                            case 463526801:
                                                                                                continue;
                                                                                            default: {
                                                                                                int checkLow = constants[10];
                                                                                                int checkHigh = constants[11];
                                                                                                if (checkLow == 0) {
                                                                                                    int diff = checkLow ^ checkHigh;
                                                                                                    if (diff != 0) {
                                                                                                        while (diff > 0) {
                                                                                                            if (diff != 0) {
                                                                                                                throw new IllegalArgumentException();
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                                break;
                                                                                            }
                                                                                        }
                                                                                        break;
                                                                                    }
                                                                                }
                                                                                // String.equals gives an exact, case-sensitive
                                                                                // comparison. packageName is the receiver, so a null
                                                                                // argument throws NullPointerException at the first
                                                                                // entry. With an empty or null list the method
                                                                                // returns before reaching this line.
                                                                                boolean matches = packageName.equals(pname);
                                                                                matchLoop:
                                                                                while (true) {
                                                                                    // Entries 12 and 13 differ under the != 0 guard, so
                                                                                    // the class-name switch runs before the result is
                                                                                    // acted on. Three labels repeat it, three restart
                                                                                    // matchLoop, and one label plus default fall out to
                                                                                    // the break.
                                                                                    int matchLow = constants[12];
                                                                                    int matchHigh = constants[13];
                                                                                    if (constants != null) {
                                                                                        if ((matchLow ^ matchHigh) != 0) {
                                                                                            while (true) {
                                                                                                switch (PackageChecker.class.getName().hashCode() ^ 0xffea0c5a) {
                                                                                                    case -1108913456:
                                                                                                        break;
                                                                                                    case -357636119:
                                                                                                    case 1306758335:
                                                                                                    case 1491299022:
                                                                                                        continue;
                                                                                                    case 64604293:
                                                                                                    case 1015577648:
                                                                                                    case 1376576459:
                                                                                                        continue matchLoop;
                                                                                                    default: {
                                                                                                        int checkLow = constants[12];
                                                                                                        int checkHigh = constants[13];
                                                                                                        if (checkLow == 0) {
                                                                                                            int diff = checkLow ^ checkHigh;
                                                                                                            if (diff != 0) {
                                                                                                                while (diff > 0) {
                                                                                                                    if (diff != 0) {
                                                                                                                        throw new IllegalArgumentException();
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                        break;
                                                                                                    }
                                                                                                }
                                                                                                break;
                                                                                            }
                                                                                        }
                                                                                        // The first match wins, so duplicate names make no
                                                                                        // difference. Example: for entries a, b, c and
                                                                                        // packageName b, entry 0 fails and k becomes 1. The
                                                                                        // next itemLoop pass then compares b and returns
                                                                                        // true.
                                                                                        if (matches) {
                                                                                            return true;
                                                                                        }
                                                                                        // k is advanced before the step guard, so every
                                                                                        // route back to itemLoop compares the next entry
                                                                                        // rather than the same one again.
                                                                                        k++;
                                                                                        stepLoop:
                                                                                        while (true) {
                                                                                            // Entries 14 and 15 differ under the equality guard.
                                                                                            // The switch is skipped, and the continue after it
                                                                                            // sends control back to itemLoop for entry k.
                                                                                            int stepLow = constants[14];
                                                                                            int stepHigh = constants[15];
                                                                                            if (constants != null) {
                                                                                                if ((stepLow ^ stepHigh) == 0) {
                                                                                                    while (true) {
                                                                                                        // When this switch runs, one label and default
                                                                                                        // continue itemLoop directly instead of breaking.
                                                                                                        // Three labels repeat the switch and three restart
                                                                                                        // stepLoop.
                                                                                                        switch (PackageChecker.class.getName().hashCode() ^ 0xffe3c786) {
                                                                                                            case -2053280037:
                                                                                                            case -953088859:
                                                                                                            case 72178170:
                                                                                                                continue;
                                                                                                            case -1108436724:
                                                                                                                continue itemLoop;
                                                                                                            case -2441405:
                                                                                                            case 919443848:
                                                                                                            case 1625469468:
                                                                                                                continue stepLoop;
                                                                                                            default: {
                                                                                                                // This throw check uses entries 14 and 15. Entry 14
                                                                                                                // is nonzero, so control falls through to the
                                                                                                                // continue.
                                                                                                                int checkLow = constants[14];
                                                                                                                int checkHigh = constants[15];
                                                                                                                if (checkLow == 0) {
                                                                                                                    int diff = checkLow ^ checkHigh;
                                                                                                                    if (diff != 0) {
                                                                                                                        while (diff > 0) {
                                                                                                                            if (diff != 0) {
                                                                                                                                throw new IllegalArgumentException();
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                                continue itemLoop;
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                                // Starts the next itemLoop pass, which re-reads the
                                                                                                // size and tests the new k.
                                                                                                continue itemLoop;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            // Reached only after every entry has been compared
                                                            // without a match.
                                                            return found;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Reached only when list is null, because the non-null branch
                                    // has no path that falls out of it.
                                    return found;
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
