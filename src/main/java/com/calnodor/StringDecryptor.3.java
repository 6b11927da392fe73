package com.calnodor;

/**
 * Applies a keyed byte-stream cipher to byte arrays.
 */
public class StringDecryptor {

	/**
	 * XORs the data with a keystream drawn from a permutation built from the
	 * key. Returns null when the data or the key is null.
	 *
	 * Each guard below reads a pair of codeTable entries and, depending on
	 * them and on the class name, falls through, spins forever or throws.
	 */
	private static byte[] applyCipher(byte[] data, String key) {
		int[] dispatchTable = codeTable;
		// The selector is XORed with entry 329 on every pass, so the loop keeps going only while
		// the result equals the listed case value, and leaves on any other value.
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
		// When entries 326 and 327 are equal, this loop never ends and the method never returns.
		if (low == high) {
			while (true) {
				low ^= high;
			}
		}
		guard308: while (true) {
			int[] table = codeTable;
			int first = table[308];
			int second = table[309];
			if (table != null) {
				// The guards that follow all share one shape. A pair of codeTable entries is
				// compared, then the class name's hash, XORed with a per-guard constant, picks one
				// of three outcomes: repeat the inner switch, restart the guard, or leave it. A
				// renamed or relocated class changes that hash and with it the path taken.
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
							// The throw here needs first to be 0 and first ^ second to be
							// positive. Inside a branch entered only when first ^ second is 0,
							// rest is always 0, so this throw is not reached.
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
		// With either argument null, no buffers are allocated and the method ends by returning
		// null. An empty data array skips the loop and returns an empty array.
		if (data != null && key != null) {
			// The result has the same length as the input, one output byte per input byte.
			byte[] result = new byte[data.length];
			// getBytes() uses the platform default charset, so a key with non-ASCII characters can
			// give different key bytes, and a different keystream, on differently configured
			// platforms.
			byte[] keyBytes = key.getBytes();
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
			// The state is rebuilt on every call, so calls are independent and the keystream
			// always restarts from the beginning for each array.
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
			// Each pass first advances k, so the first keystream byte uses state[1], never
			// state[0]; k starts at 0 for this reason.
			while (i < data.length) {
				k++;
				// Taking the modulus keeps k in 0..255 for a 256-entry state; after index 255 it
				// wraps back to 0.
				k %= state.length;
				// state holds signed bytes, so adding 256 before the modulus turns them into
				// 0..255. For example, a stored -3 becomes (−3 + 256) % 256 = 253, and j then
				// advances by 253 modulo 256.
				j = (j + (state[k] + 256) % 256) % state.length;
				// The swap must come before left and right are read, because the keystream index
				// is built from the values after the swap.
				byte temp = state[k];
				state[k] = state[j];
				state[j] = temp;
				byte input = data[i];
				int left = unsignedByte(state[k]);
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
				// left and right are each 0..255, so their sum is at most 510; the modulus folds
				// it back into the state. For example, 200 + 100 = 300 gives index 44.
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
				// The cipher is a plain XOR, so the same key applied to the output gives back the
				// input, and this method serves for both directions.
				result[i] = (byte) (input ^ keyStream);
				i++;
			}
			return result;
		}
		return null;
	}

}
