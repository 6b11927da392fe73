package com.calnodor;

public class StringDecryptor {

    /**
     * Decodes an obfuscated string over its whole length, using the given key.
     */
    private static String decodeString(final String encoded, final int headerLength) {
        // Opaque guards: each one only passes for the table values the class was built with.
        int state = codeTable[62];
        while (true) {
            state ^= codeTable[63];
            // Exits on the first pass unless the XOR lands on this constant; each extra pass XORs
            // again and toggles the value back.
            if (state != 64874477) {
                break;
            }
        }

        int firstNibble = codeTable[60];
        int secondNibble = codeTable[61];

        // Equal table entries lock the thread in an endless loop, so these two slots must always
        // differ.
        if (firstNibble == secondNibble) {
            while (true) {
                firstNibble ^= secondNibble;
            }
        }

        firstNibble = codeTable[58];
        secondNibble = codeTable[59];

        if (firstNibble == secondNibble) {
            while (true) {
                firstNibble ^= secondNibble;
            }
        }

        state = codeTable[56];
        while (true) {
            state ^= codeTable[57];
            if (state != 28568959) {
                break;
            }
        }

        // Length is taken from the whole input, so everything after the header prefix is kept.
        final int length = encoded.length();
        return substringClamped(encoded, headerLength, length);
    }

    /**
     * Generates an RC4-like permutation box from the provided seed.
     *
     * @param seedBytes key bytes mixed into the permutation
     * @param length    requested permutation length
     * @return permutation array
     */
    private static byte[] buildPermutation(final byte[] seedBytes, final int length) {
        // Opaque guards: each one only passes for the table values the class was built with.
        int state = codeTable[306];
        while (true) {
            state ^= codeTable[307];
            if (state != 124509629) {
                break;
            }
        }

        state = codeTable[304];
        while (true) {
            state ^= codeTable[305];
            if (state != 217538531) {
                break;
            }
        }

        final byte[] permutation = new byte[length];
        int outerIdx = 0;
        int innerIdx = 0;

        // Identity fill; the byte cast wraps, so for length above 256 the values repeat.
        while (innerIdx < length) {
            permutation[innerIdx] = (byte) innerIdx;
            innerIdx++;
        }

        int swapIndex;
        for (swapIndex = 0; swapIndex < length; swapIndex++) {
            // Adding 256 and taking mod 256 reads the signed byte as 0..255, e.g. -1 becomes 255.
            // An empty seedBytes makes the modulo divide by zero.
            outerIdx = (outerIdx + ((permutation[swapIndex] + 256) % 256) + seedBytes[swapIndex % seedBytes.length]) % length;
            final byte temp = permutation[swapIndex];
            permutation[swapIndex] = permutation[outerIdx];
            permutation[outerIdx] = temp;
        }

        // A length of 0 skips both loops and returns an empty array.
        return permutation;
    }

}
