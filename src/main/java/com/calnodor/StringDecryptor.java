/*
 * Holds a static integer table and private helpers that clip substrings and run an RC4-style XOR
 * cipher over byte arrays. applyCipher turns the key's bytes into a 256-entry permutation through
 * buildPermutation. It then walks that permutation with two indices to make one keystream byte per
 * data byte, reading bytes as 0..255 through unsignedByte. decodeString hands its string to
 * substringClamped to drop a leading number of characters. Between the working steps, every method
 * but unsignedByte reads pairs of codeTable entries and, depending on them and on the hash of the
 * class name, carries on, loops forever or throws IllegalArgumentException.
 */
package com.calnodor;

/**
 * Applies a keyed byte-stream cipher to byte arrays.
 */
public class StringDecryptor {

	/**
	 * Nothing in this class writes this table, so every guard reading it reaches the same outcome
	 * on every call. Each guard reads a fixed pair, such as entries 82 and 83 or 308 and 309. No
	 * value from the table flows into a substring or a cipher output.
	 */
	private static int[] codeTable =

			{ 79697755, 34309119, 83064237, 40719154, 2116748, 94329931, 24520249, 59734036, 1521181600, 6340281,
					-462422016, 29163029, 161985648, 9258563, 1503731968, 46855176, 1456812032, 81578713, 1537736704,
					61362710, -1778384896, 17742842, 625382024, 75677796, 1999002112, 7087360, -732102656, 86380368,
					-819986432, 96510760, 17701040, 56493700, -346685440, 36538864, 1061158912, 6087056, -805306368,
					17792607, 173365684, 91049271, 626608640, 74971125, 1377697792, 59393341, 1799356416, 37892582,
					97484474, 89638385, 76098107, 69658068, 14581507, 84215905, 121969576, 63137744, 1764536576,
					51175648, 10690938, 8594291, 10829757, 52953445, 40074702, 477815, 34432229, 22252674, 505928064,
					79611268, 1508556800, 37898327, 731906048, 55050441, 301989888, 2635684, 48079126, 29447,
					1034697728, 28834391, -90963968, 67115773, -1677721600, 38402829, 96735871, 80160032, 1487007552,
					79231009, -1006385152, 86734216, 32898835, 89177066, 14780320, 95684699, 74782650, 90139768,
					268923168, 4384516, 1216372736, 86521446, 1021313024, 35320763, 0, 53969432, 85648540, 76693382,
					-917379072, 28587085, 711327744, 25264754, 922746880, 88202597, 1342177280, 90595030, 18789172,
					77999025, -1342078976, 46982304, -536870912, 82819718, 185868104, 86810187, -2098792704, 67538435,
					-2010013696, 7986014, -939524096, 6144649, -833947904, 60987939, -12140544, 17444859, -1870659584,
					35412301, 1342177280, 41605177, 70184032, 72793571, 619544512, 56266964, -1293090816, 4426478,
					-2046033920, 57071398, -1946157056, 95909138, -1073741824, 13705159, 550444256, 1655581, 1445920000,
					67096804, -1725956096, 61705698, 248353048, 95095751, 565098496, 94931101, -1320288256, 83987996,
					-98566144, 10680363, 384811660, 20553884, -1433337856, 63177791, -1124073472, 63919083, 1610612736,
					7215793, 658668424, 86186699, -2031403520, 45675694, 296845312, 42329432, -1384120320, 97469054,
					-1610612736, 40371959, 1689838016, 1915320, 790863872, 40551309, 71499776, 91963872, -1610612736,
					93084618, 276543488, 74093564, -2128347136, 59907853, -1417674752, 42838862, 268435456, 78826101,
					319670540, 44271111, -1403485696, 93397455, 1782726656, 2019066, 394788864, 67521185, -1006632960,
					3315377, 0, 77282850, 1548668928, 3533383, 1946157056, 71072675, 4361948, 8220658, -1839308288,
					53243288, 1672491008, 10631684, 2013265920, 33304020, 665281536, 84531044, 2115125248, 68811157,
					-1599078400, 60682846, -738197504, 68647018, 82605192, 74116785, 1006044352, 87513402, 992329728,
					8765697, 1917845504, 60369783, 1879048192, 30556460, 187051092, 61049332, 35548544, 87037652,
					1411383296, 16637468, 204366464, 77581755, -725426688, 430130, 2098331648, 58434078, -1642070016,
					16647578, -268435456, 68154340, 34628629, 6515644, -662869696, 41232612, -116682752, 29465038,
					80216064, 71702990, -1866465280, 75027538, 44033952, 28224135, 1476132864, 37955927, -335544320,
					64978937, -2147483648, 32769928, 1288236448, 99152495, 1176502272, 12007604, 30533204, 58545282,
					193605120, 31898735, 1264705536, 36544035, 1558183936, 25233936, -1946157056, 66062135, 0, 26165415,
					-270934912, 28510295, 1027792896, 98616238, -1803550720, 49651314, 1476395008, 69887364, 28612984,
					30892882, 2049774784, 61990097, 32597099, 68598449, 36833388, 1486379, 181389136, 62846677,
					272470016, 25995605, 73744704, 95004200, 69377053, 75601886, 8919361, 82904065, -1364276640,
					4632303, -387973120, 75993465, -335544320, 26639062, 1073741824, 92388233, 595016584, 83611991,
					1275068416, 26688614, 197024980, 59343453, 1571440640, 24155031, 54722020, 40677147, 40426235,
					66980898 };

	// Substring of str from strpos with the given length, clamped to the string's bounds.
	// The loops over codeTable and the class-name switches are integrity guards around each step.
	private static String substringClamped(String str, int strpos, int length) {
		// When the paired entries are equal, the XOR loop below never exits and the calling thread
		// hangs. The second pair, 86 and 87, is checked the same way.
		int[] table = codeTable;
		int seedA = table[88];
		int seedB = table[89];
		if (seedA == seedB) {
			while (true) {
				seedA ^= seedB;
			}
		}
		int firstMix = seedB | seedA;
		int[] otherTable = codeTable;
		int seedC = otherTable[86];
		int seedD = otherTable[87];
		if (seedC == seedD) {
			while (true) {
				seedC ^= seedD;
			}
		}
		int secondMix = seedD | seedC;
		// start is the index where the slice begins. From each branch onward, strpos is reused to
		// hold the character count, so the pair start and strpos fully describes the slice.
		int start = 0;
		String result;
		// With a non-negative position, a non-negative length counts forward from strpos. A
		// negative length counts backward and ends the slice at strpos.
		if (strpos >= 0) {
			if (length >= 0) {
				start = strpos;
				// When entries 82 and 83 differ, the class-name hash picks a case. Because the
				// hash never changes, a continue case recomputes the same value and repeats
				// forever. The break case and the default move on, and the default throws only
				// when entry 82 is zero and entry 83 is positive.
				checkStart: while (true) {
					int[] guard = codeTable;
					int first = guard[82];
					int second = guard[83];
					if (guard != null) {
						if ((first ^ second) != 0) {
							while (true) {
								switch (StringDecryptor.class.getName().hashCode() ^ 0xffe32a08) {
								case -2120135824:
								case 459075787:
								case 600858720:
								case 1861448490:
								case 1944726132:
									continue checkStart;
								case -2013653593:
								case 485247907:
								case 803600620:
								case 1444776666:
								case 1628635822:
									continue;
								case -1005795134:
									break;
								default: {
									int[] check = codeTable;
									int checkFirst = check[82];
									int checkSecond = check[83];
									if (checkFirst == 0) {
										int diff = checkFirst ^ checkSecond;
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
						// In the forward case strpos now becomes the count. For example, strpos 2
						// and length 3 give start 2 and count 3, which selects characters 2 to 4.
						strpos = length;
						// Same pattern as above for entries 84 and 85, except that the switch is
						// entered when they are equal.
						checkCount: while (true) {
							int[] innerGuard = codeTable;
							int innerFirst = innerGuard[84];
							int innerSecond = innerGuard[85];
							if (innerGuard != null) {
								if ((innerFirst ^ innerSecond) == 0) {
									while (true) {
										switch (StringDecryptor.class.getName().hashCode() ^ 0xffe09b3f) {
										case -1005618699:
											break;
										case 947247226:
											continue checkCount;
										case 1312795628:
											continue;
										default: {
											int[] innerCheck = codeTable;
											int innerCheckFirst = innerCheck[84];
											int innerCheckSecond = innerCheck[85];
											if (innerCheckFirst == 0) {
												int innerDiff = innerCheckFirst ^ innerCheckSecond;
												if (innerDiff != 0) {
													while (innerDiff > 0) {
														if (innerDiff != 0) {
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
								break;
							}
						}
						break;
					}
				}
			} else {
				// In the backward case the slice ends at strpos and reaches back absLength
				// characters, so strpos 5 and length -3 give start 2 and count 3. If that would
				// reach before index 0, start stays 0 and strpos stays as the count, so strpos 3
				// and length -5 yield the first 3 characters.
				int absLength = length * -1;
				if (strpos - absLength >= 0) {
					start = strpos - absLength;
					// Guards on entries 68 to 71 follow the same continue, break and default rules
					// as the forward branch.
					checkShiftedStart: while (true) {
						int[] guard = codeTable;
						int first = guard[68];
						int second = guard[69];
						if (guard != null) {
							if ((first ^ second) != 0) {
								while (true) {
									switch (StringDecryptor.class.getName().hashCode() ^ 0xffee0226) {
									case -1733079005:
									case -1655390516:
									case -842860289:
									case -170545569:
									case 260880705:
										continue;
									case -1232907281:
									case -406917644:
									case 281895214:
									case 841326066:
									case 1844100667:
										continue checkShiftedStart;
									case -1006509844:
										break;
									default: {
										int[] check = codeTable;
										int checkFirst = check[68];
										int checkSecond = check[69];
										if (checkFirst == 0) {
											int diff = checkFirst ^ checkSecond;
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
							strpos = absLength;
							checkShiftedCount: while (true) {
								int[] innerGuard = codeTable;
								int innerFirst = innerGuard[70];
								int innerSecond = innerGuard[71];
								if (innerGuard != null) {
									if ((innerFirst ^ innerSecond) != 0) {
										while (true) {
											switch (StringDecryptor.class.getName().hashCode() ^ 0xffe99528) {
											case -1675564955:
											case 769437640:
												continue;
											case -1006209054:
												break;
											case -945585119:
											case 1364788411:
												continue checkShiftedCount;
											default: {
												int[] innerCheck = codeTable;
												int innerCheckFirst = innerCheck[70];
												int innerCheckSecond = innerCheck[71];
												if (innerCheckFirst == 0) {
													int innerDiff = innerCheckFirst ^ innerCheckSecond;
													if (innerDiff != 0) {
														while (innerDiff > 0) {
															if (innerDiff != 0) {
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
									break;
								}
							}
							break;
						}
					}
				}
			}
			// Both non-negative branches meet here before the end-of-string check.
			int strLength = str.length();
			checkBounds: while (true) {
				int[] guard = codeTable;
				int first = guard[64];
				int second = guard[65];
				if (guard != null) {
					if ((first ^ second) != 0) {
						while (true) {
							switch (StringDecryptor.class.getName().hashCode() ^ 0xffe7ba14) {
							case -1748785636:
							case -164847246:
							case 544803627:
							case 755549548:
							case 1236288089:
								continue checkBounds;
							case -1244613319:
							case -41691130:
							case 738898765:
							case 1526378474:
							case 1685858149:
								continue;
							case -1006085922:
								break;
							default: {
								int[] check = codeTable;
								int checkFirst = check[64];
								int checkSecond = check[65];
								if (checkFirst == 0) {
									int diff = checkFirst ^ checkSecond;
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
					// A start beyond the end yields the empty string instead of an exception. A
					// start equal to the length passes this check and later yields an empty
					// substring because the count is clamped to zero.
					if (start > strLength) {
						result = "";
						// Each exit of this guard that does not spin returns the empty result,
						// including the default after its zero check.
						returnEmptyPastEnd: while (true) {
							int[] innerGuard = codeTable;
							int innerFirst = innerGuard[66];
							int innerSecond = innerGuard[67];
							if (innerGuard != null) {
								if ((innerFirst ^ innerSecond) == 0) {
									while (true) {
										switch (StringDecryptor.class.getName().hashCode() ^ 0xfff2067f) {
										case -2008426383:
										case -956941595:
										case 1655463246:
											continue returnEmptyPastEnd;
										case -1724791841:
										case 1869330944:
										case 1943757495:
											continue;
										case -1004673867:
											return result;
										default: {
											int[] innerCheck = codeTable;
											int innerCheckFirst = innerCheck[66];
											int innerCheckSecond = innerCheck[67];
											if (innerCheckFirst == 0) {
												int innerDiff = innerCheckFirst ^ innerCheckSecond;
												if (innerDiff != 0) {
													while (innerDiff > 0) {
														if (innerDiff != 0) {
															throw new IllegalArgumentException();
														}
													}
													return result;
												}
											}
											return result;
										}
										}
									}
								}
								return result;
							}
						}
					}
					break;
				}
			}
		} else {
			// With a negative position, a negative length always yields the empty string, for
			// example strpos -2 with length -1.
			if (length < 0) {
				result = "";
				returnEmptyNegative: while (true) {
					int[] guard = codeTable;
					int first = guard[72];
					int second = guard[73];
					if (guard != null) {
						if ((first ^ second) != 0) {
							while (true) {
								switch (StringDecryptor.class.getName().hashCode() ^ 0xffe1de4c) {
								case -2007334335:
								case -1549666557:
								case -673889834:
								case 41667083:
									continue;
								case -1305850404:
								case -1205479937:
								case -1165576494:
								case -29636753:
									continue returnEmptyNegative;
								case -1005699962:
									return result;
								default: {
									int[] check = codeTable;
									int checkFirst = check[72];
									int checkSecond = check[73];
									if (checkFirst == 0) {
										int diff = checkFirst ^ checkSecond;
										if (diff != 0) {
											while (diff > 0) {
												if (diff != 0) {
													throw new IllegalArgumentException();
												}
											}
											return result;
										}
									}
									return result;
								}
								}
							}
						}
						return result;
					}
				}
			}
			// Otherwise the slice starts at 0 and its count is what remains of length after the
			// negative offset. For example, strpos -2 and length 5 give count 3, while strpos -5
			// and length 5 give a sum of 0 and so the empty string.
			if (length + strpos <= 0) {
				result = "";
				returnEmptyBeforeStart: while (true) {
					int[] guard = codeTable;
					int first = guard[80];
					int second = guard[81];
					if (guard != null) {
						if ((first ^ second) == 0) {
							while (true) {
								switch (StringDecryptor.class.getName().hashCode() ^ 0xfff09002) {
								case -1933681242:
								case -1701562655:
									continue returnEmptyBeforeStart;
								case -1004571960:
									return result;
								case -45107910:
								case 578323685:
									continue;
								default: {
									int[] check = codeTable;
									int checkFirst = check[80];
									int checkSecond = check[81];
									if (checkFirst == 0) {
										int diff = checkFirst ^ checkSecond;
										if (diff != 0) {
											while (diff > 0) {
												if (diff != 0) {
													throw new IllegalArgumentException();
												}
											}
											return result;
										}
									}
									return result;
								}
								}
							}
						}
						return result;
					}
				}
			}
			// start stays at its initial 0 on this branch.
			strpos += length;
		}
		// All branches that did not return arrive here with start set and the requested count in
		// strpos.
		int strLength = str.length();
		checkRemaining: while (true) {
			int[] guard = codeTable;
			int first = guard[74];
			int second = guard[75];
			if (guard != null) {
				if ((first ^ second) != 0) {
					while (true) {
						switch (StringDecryptor.class.getName().hashCode() ^ 0xffed31d7) {
						case -1893617869:
							continue checkRemaining;
						case -1006447843:
							break;
						case 1420530394:
							continue;
						default: {
							int[] check = codeTable;
							int checkFirst = check[74];
							int checkSecond = check[75];
							if (checkFirst == 0) {
								int diff = checkFirst ^ checkSecond;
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
				// The count is clamped to the characters left after start, so a 6-character string
				// with start 2 and count 10 gets count 4. strLength - start cannot be negative
				// here, because a start past the end has already returned.
				if (strLength - start < strpos) {
					int currentLength = str.length();
					clampCount: while (true) {
						int[] innerGuard = codeTable;
						int innerFirst = innerGuard[76];
						int innerSecond = innerGuard[77];
						if (innerGuard != null) {
							if ((innerFirst ^ innerSecond) != 0) {
								while (true) {
									switch (StringDecryptor.class.getName().hashCode() ^ 0xffe0d028) {
									case -1840010422:
									case -1264438280:
										continue clampCount;
									case -1005636894:
										break;
									case 955551749:
									case 1066928442:
										continue;
									default: {
										int[] innerCheck = codeTable;
										int innerCheckFirst = innerCheck[76];
										int innerCheckSecond = innerCheck[77];
										if (innerCheckFirst == 0) {
											int innerDiff = innerCheckFirst ^ innerCheckSecond;
											if (innerDiff != 0) {
												while (innerDiff > 0) {
													if (innerDiff != 0) {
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
							// The string's length is read again here, which gives the same value
							// as strLength.
							strpos = currentLength - start;
							break;
						}
					}
				}
				// Because the count is at most the number of characters after start, the end index
				// start + strpos never passes the string's length.
				result = str.substring(start, start + strpos);
				// As in the other return guards, every non-spinning path through the switch
				// returns this substring.
				returnResult: while (true) {
					int[] innerGuard = codeTable;
					int innerFirst = innerGuard[78];
					int innerSecond = innerGuard[79];
					if (innerGuard != null) {
						if ((innerFirst ^ innerSecond) != 0) {
							while (true) {
								switch (StringDecryptor.class.getName().hashCode() ^ 0xffe73c88) {
								case -1006051774:
									return result;
								case 89209937:
								case 1727147837:
									continue;
								case 712010165:
								case 864838324:
									continue returnResult;
								default: {
									int[] innerCheck = codeTable;
									int innerCheckFirst = innerCheck[78];
									int innerCheckSecond = innerCheck[79];
									if (innerCheckFirst == 0) {
										int innerDiff = innerCheckFirst ^ innerCheckSecond;
										if (innerDiff != 0) {
											while (innerDiff > 0) {
												if (innerDiff != 0) {
													throw new IllegalArgumentException();
												}
											}
										}
									}
									return result;
								}
								}
							}
						}
						return result;
					}
				}
			}
		}
	}

    /**
     * Decodes an obfuscated string over its whole length, using the given key.
     */
    private static String decodeString(final String encoded, final int headerLength) {
        // Opaque guards: each one only passes for the table values the class was built with.
        int state = codeTable[62];
        // XORing with the same entry toggles state between two values. The loop therefore stops on
        // its first or second pass unless both values equal the constant.
        while (true) {
            state ^= codeTable[63];
            if (state != 64874477) {
                break;
            }
        }

        int firstNibble = codeTable[60];
        int secondNibble = codeTable[61];

        // Equal entries send the thread into a loop that never exits, and the pair 58 and 59 below
        // is checked the same way.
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

        // Passing the full length as the count keeps everything from headerLength to the end. For
        // "abcdef", 2 gives "cdef", and 6 or more gives "". A value of -2 gives "abcd", following
        // the negative-position rule of substringClamped.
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
        // The loop ends after one or two passes unless both toggled values match the constant; the
        // same holds for entries 304 and 305 below.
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

        // The array is first filled so that entry n holds (byte) n. With length 256, the values
        // 128 to 255 are stored as -128 to -1 and are read back through the +256 % 256 step.
        final byte[] permutation = new byte[length];
        int outerIdx = 0;
        int innerIdx = 0;

        while (innerIdx < length) {
            permutation[innerIdx] = (byte) innerIdx;
            innerIdx++;
        }

        int swapIndex;
        for (swapIndex = 0; swapIndex < length; swapIndex++) {
            // Each entry is swapped with the one chosen by a running sum of its unsigned value and
            // the key byte at swapIndex, cycling through the key. The key byte is added as Java's
            // signed byte. An empty key makes swapIndex % 0 throw ArithmeticException.
            outerIdx = (outerIdx + ((permutation[swapIndex] + 256) % 256) + seedBytes[swapIndex % seedBytes.length]) % length;
            final byte temp = permutation[swapIndex];
            permutation[swapIndex] = permutation[outerIdx];
            permutation[outerIdx] = temp;
        }

        // Only swaps follow the identity fill, so the result holds the same values in a
        // key-dependent order.
        return permutation;
    }

	/**
	 * XORs the data with a keystream drawn from a permutation built from the
	 * key. Returns null when the data or the key is null.
	 *
	 * Each guard below reads a pair of codeTable entries and, depending on
	 * them and on the class name, falls through, spins forever or throws.
	 */
	private static byte[] applyCipher(byte[] data, String key) {
		// The selector is XORed with entry 329 on each pass, and matching the case constant
		// repeats the XOR. Like the loops in decodeString, it ends after one or two passes unless
		// both values match.
		int[] dispatchTable = codeTable;
		int selector = dispatchTable[328];
		dispatch: while (true) {
			selector ^= dispatchTable[329];
			switch (selector) {
			case 134020095:
				continue;
			default:
				break dispatch;
			}
		}
		int[] guardTable = codeTable;
		int low = guardTable[326];
		int high = guardTable[327];
		// Equal entries hang the thread in a loop that never exits.
		if (low == high) {
			while (true) {
				low ^= high;
			}
		}
		// When entries 308 and 309 are equal, the class-name hash picks a case. Because the hash
		// and the table never change, a continue case runs forever, while the break case and the
		// default move on.
		guard308: while (true) {
			int[] table = codeTable;
			int first = table[308];
			int second = table[309];
			if (table != null) {
				if ((first ^ second) == 0) {
					while (true) {
						switch (StringDecryptor.class.getName().hashCode() ^ 0xffedb0c8) {
						case -1927305468:
						case 5295867:
						case 284642916:
						case 1357163429:
						case 1844463338:
							continue;
						case -1888276128:
						case -1257794538:
						case 608872688:
						case 1337767474:
						case 2040422036:
							continue guard308;
						case -1006480894:
							break;
						default:
							if (first == 0) {
								int rest = first ^ second;
								if (rest != 0) {
									while (rest > 0) {
										if (rest != 0) {
											throw new IllegalArgumentException();
										}
									}
								}
							}
							break;
						}
						break;
					}
				}
				break;
			}
		}
		// Same rules for entries 310 and 311.
		guard310: while (true) {
			int[] table = codeTable;
			int first = table[310];
			int second = table[311];
			if (table != null) {
				if ((first ^ second) == 0) {
					while (true) {
						switch (StringDecryptor.class.getName().hashCode() ^ 0xffe94bb1) {
						case -1678766727:
						case -1384603742:
							continue;
						case -1006196357:
							break;
						case -902498433:
						case -3103755:
							continue guard310;
						default:
							if (first == 0) {
								int rest = first ^ second;
								if (rest != 0) {
									while (rest > 0) {
										if (rest != 0) {
											throw new IllegalArgumentException();
										}
									}
								}
							}
							break;
						}
						break;
					}
				}
				break;
			}
		}
		int i = 0;
		// Null data or a null key skips all work and returns null. Empty data with a non-empty key
		// returns an empty array after the key is still scheduled.
		if (data != null && key != null) {
			byte[] result = new byte[data.length];
			// getBytes uses the platform default charset, so a key with non-ASCII characters can
			// schedule differently where the defaults differ.
			byte[] keyBytes = key.getBytes();
			// The switch for entries 312 and 313 is entered when they differ. Its default throws
			// only if entry 312 is zero and entry 313 is positive.
			guard312: while (true) {
				int[] table = codeTable;
				int first = table[312];
				int second = table[313];
				if (table != null) {
					if ((first ^ second) != 0) {
						while (true) {
							switch (StringDecryptor.class.getName().hashCode() ^ 0xffde3771) {
							case -1581348312:
							case -1162428376:
							case 173679311:
							case 619659386:
							case 960601468:
								continue guard312;
							case -1094720276:
							case 1028090968:
							case 1474245670:
							case 1609829874:
							case 1800494944:
								continue;
							case -1003366981:
								break;
							default:
								if (first == 0) {
									int rest = first ^ second;
									if (rest != 0) {
										while (rest > 0) {
											if (rest != 0) {
												throw new IllegalArgumentException();
											}
										}
									}
								}
								break;
							}
							break;
						}
					}
					break;
				}
			}
			// Using 256 entries makes every unsigned byte a valid index, so % state.length acts as
			// % 256.
			byte[] state = buildPermutation(keyBytes, 256);
			guard314: while (true) {
				int[] table = codeTable;
				int first = table[314];
				int second = table[315];
				if (table != null) {
					if ((first ^ second) == 0) {
						while (true) {
							switch (StringDecryptor.class.getName().hashCode() ^ 0xffe0d9ba) {
							case -1448253467:
							case -838977755:
							case 420046068:
							case 466300991:
							case 1878341554:
							case 2092954732:
								continue;
							case -1392788508:
							case -909518502:
							case -675654477:
							case -668005761:
							case -333482639:
							case 1531292144:
								continue guard314;
							case -1005634704:
								break;
							default:
								if (first == 0) {
									int rest = first ^ second;
									if (rest != 0) {
										while (rest > 0) {
											if (rest != 0) {
												throw new IllegalArgumentException();
											}
										}
									}
								}
								break;
							}
							break;
						}
					}
					break;
				}
			}
			// j and k are the two walking indices. Both start at 0 and carry their state across
			// all data bytes.
			int j = 0;
			guard316: while (true) {
				int[] table = codeTable;
				int first = table[316];
				int second = table[317];
				if (table != null) {
					if ((first ^ second) == 0) {
						while (true) {
							switch (StringDecryptor.class.getName().hashCode() ^ 0xffea6047) {
							case -2095928628:
							case -1597247540:
								continue;
							case -1714738825:
							case -864432784:
								continue guard316;
							case -1006271859:
								break;
							default:
								if (first == 0) {
									int rest = first ^ second;
									if (rest != 0) {
										while (rest > 0) {
											if (rest != 0) {
												throw new IllegalArgumentException();
											}
										}
									}
								}
								break;
							}
							break;
						}
					}
					break;
				}
			}
			int k = 0;
			guard318: while (true) {
				int[] table = codeTable;
				int first = table[318];
				int second = table[319];
				if (table != null) {
					if ((first ^ second) != 0) {
						while (true) {
							switch (StringDecryptor.class.getName().hashCode() ^ 0xffe1a918) {
							case -1231152380:
							case -768594570:
							case 1083767140:
							case 1624361743:
								continue guard318;
							case -1005696046:
								break;
							case 542335675:
							case 568915516:
							case 656827017:
							case 1051035396:
								continue;
							default:
								if (first == 0) {
									int rest = first ^ second;
									if (rest != 0) {
										while (rest > 0) {
											if (rest != 0) {
												throw new IllegalArgumentException();
											}
										}
									}
								}
								break;
							}
							break;
						}
					}
					break;
				}
			}
			// k steps before it is used, so the first round reads index 1. j then adds the
			// unsigned entry at k, and the two entries swap, which keeps the permutation changing
			// from byte to byte.
			while (i < data.length) {
				k++;
				k %= state.length;
				j = (j + (state[k] + 256) % 256) % state.length;
				byte temp = state[k];
				state[k] = state[j];
				state[j] = temp;
				byte input = data[i];
				int left = unsignedByte(state[k]);
				// This guard and the two below run once per data byte, with the same outcome every
				// time.
				guard320: while (true) {
					int[] table = codeTable;
					int first = table[320];
					int second = table[321];
					if (table != null) {
						if ((first ^ second) == 0) {
							while (true) {
								switch (StringDecryptor.class.getName().hashCode() ^ 0xffeed1dc) {
								case -1552060688:
								case -1471243515:
								case -433074915:
								case 63789389:
								case 1875216999:
									continue guard320;
								case -1006554346:
									break;
								case -876545590:
								case 808245943:
								case 1050137212:
								case 1256308757:
								case 1730253877:
									continue;
								default:
									if (first == 0) {
										int rest = first ^ second;
										if (rest != 0) {
											while (rest > 0) {
												if (rest != 0) {
													throw new IllegalArgumentException();
												}
											}
										}
									}
									break;
								}
								break;
							}
						}
						break;
					}
				}
				int right = unsignedByte(state[j]);
				guard322: while (true) {
					int[] table = codeTable;
					int first = table[322];
					int second = table[323];
					if (table != null) {
						if ((first ^ second) == 0) {
							while (true) {
								switch (StringDecryptor.class.getName().hashCode() ^ 0xffe92151) {
								case -1790921270:
								case -1476782959:
								case 1150390211:
									continue;
								case -1664176953:
								case -191267836:
								case 1507259300:
									continue guard322;
								case -1006189669:
									break;
								default:
									if (first == 0) {
										int rest = first ^ second;
										if (rest != 0) {
											while (rest > 0) {
												if (rest != 0) {
													throw new IllegalArgumentException();
												}
											}
										}
									}
									break;
								}
								break;
							}
						}
						break;
					}
				}
				// The two unsigned entries are summed mod 256, so left 200 and right 100 give
				// index 300 % 256 = 44.
				int keyStream = unsignedByte(state[(left + right) % state.length]);
				guard324: while (true) {
					int[] table = codeTable;
					int first = table[324];
					int second = table[325];
					if (table != null) {
						if ((first ^ second) != 0) {
							while (true) {
								switch (StringDecryptor.class.getName().hashCode() ^ 0xffe23329) {
								case -1641841447:
									continue;
								case -1005727261:
									break;
								case 1240496220:
									continue guard324;
								default:
									if (first == 0) {
										int rest = first ^ second;
										if (rest != 0) {
											while (rest > 0) {
												if (rest != 0) {
													throw new IllegalArgumentException();
												}
											}
										}
									}
									break;
								}
								break;
							}
						}
						break;
					}
				}
				// The keystream depends only on the key, so running the output through again with
				// the same key restores the input.
				result[i] = (byte) (input ^ keyStream);
				i++;
			}
			return result;
		}
		return null;
	}

	// The value of a signed byte as 0..255, e.g. -1 becomes 255.
	private static int unsignedByte(byte b) {
		// Adding 256 lifts negative bytes into range before the modulo, so -128 gives 128, while 5
		// gives 261 % 256 = 5.
		return (b + 256) % 256;
	}
}
