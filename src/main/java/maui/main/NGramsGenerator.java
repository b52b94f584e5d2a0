/*
 * Counts tags, pairs of consecutive tags and triples of consecutive tags from input with one token
 * per line, where the tag is the piece after the first underscore. Counts are kept in a HashMap
 * and come out as "key<TAB>count" lines in the map's iteration order. They are either written to a
 * file or returned as a string in the format CompareNGrams.stringToHash reads. main writes the tag
 * counts and the pair counts of one input file to two output files.
 */
package maui.main;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Set;

public class NGramsGenerator {
	public void unigramsCount(BufferedReader readTags, BufferedWriter writeFile) {
		String[] line = new String[2];
		String str;
		HashMap<String, Integer> unigrams = new HashMap<String, Integer>();
		try {
			Integer count;
			while ((str = readTags.readLine()) != null) {
				// split("_") puts the tag at index 1, and any text after a second underscore is
				// dropped. A line without an underscore makes line[1] throw
				// ArrayIndexOutOfBoundsException, which the IOException handler does not catch.
				line = str.split("_");
				if (unigrams.containsKey(line[1])) {
					count = unigrams.get(line[1]);
					unigrams.put(line[1], ++count);
				} else {
					unigrams.put(line[1], 1);
				}
			}
			// On the normal path both the reader and the writer are closed here, so each serves
			// only one call.
			readTags.close();
			Set<String> st = unigrams.keySet();
			Object[] obj = st.toArray();
			for (int i = 0; i < obj.length; i++) {
				writeFile.write(obj[i].toString() + "\t" + unigrams.get(obj[i].toString()));
				writeFile.newLine();
			}
			writeFile.close();
		} catch (IOException e) {
			System.out.println("Erro a ler linha");
		}
	}

	public void bigramsCount(BufferedReader readTags, BufferedWriter writeFile) {
		String str;
		String[] line = new String[2];
		String previous = null;
		HashMap<String, Integer> bigrams = new HashMap<String, Integer>();
		try {
			Integer count;
			while ((str = readTags.readLine()) != null) {
				line = str.split("_");
				// The first line only seeds previous, so n lines give n-1 pairs; tags A, B, A, B
				// yield "A B"=2 and "B A"=1.
				if (previous == null) {
					previous = line[1];
				} else {
					String pair = previous.concat(" " + line[1]);
					previous = line[1];
					if (bigrams.containsKey(pair)) {
						count = bigrams.get(pair);
						bigrams.put(pair, ++count);
					} else {
						bigrams.put(pair, 1);
					}
				}
			}
			readTags.close();
			Set<String> st = bigrams.keySet();
			Object[] obj = st.toArray();
			for (int i = 0; i < obj.length; i++) {
				writeFile.write(obj[i].toString() + "\t" + bigrams.get(obj[i].toString()));
				writeFile.newLine();
			}
			writeFile.close();
		} catch (IOException e) {
			System.out.println("Erro a ler linha");
		}
	}

	/**
	 * Counts pairs the same way as the writer version, but each entry ends in "\n" and the reader
	 * is left open for the caller to close.
	 */
	public String bigramsCount(BufferedReader readTags) {
		String str;
		String[] line = new String[2];
		String previous = null;
		StringBuffer result = new StringBuffer();
		HashMap<String, Integer> bigrams = new HashMap<String, Integer>();
		try {
			Integer count;
			while ((str = readTags.readLine()) != null) {
				line = str.split("_");
				if (previous == null) {
					previous = line[1];
				} else {
					String pair = previous.concat(" " + line[1]);
					previous = line[1];
					if (bigrams.containsKey(pair)) {
						count = bigrams.get(pair);
						bigrams.put(pair, ++count);
					} else {
						bigrams.put(pair, 1);
					}
				}
			}
			Set<String> st = bigrams.keySet();
			Object[] obj = st.toArray();
			for (int i = 0; i < obj.length; i++) {
				result.append(obj[i].toString() + "\t" + bigrams.get(obj[i].toString()) + "\n");				
			}
		} catch (IOException e) {
			System.out.println("Error reading");
		}
		return result.toString();
	}

	public String trigramsCount(BufferedReader readTags) {
		String str;
		String[] line = new String[2];
		String previous2 = null;
		String previous = null;
		StringBuffer result = new StringBuffer();
		HashMap<String, Integer> trigrams = new HashMap<String, Integer>();
		try {
			Integer count;
			while ((str = readTags.readLine()) != null) {
				line = str.split("_");
				// The slots fill as previous2 and then previous; once both are set, each new tag
				// forms a triple and shifts both slots. For example, tags A, A, B, C, D set
				// previous2=A, skip the second A, set previous=B, and then form "A B C" and "B C
				// D".
				if (previous2 == null) {
					previous2 = line[1];
				} else if (!(previous == null && previous2.contentEquals(line[1]))) {// a repeated first tag is skipped until the second slot is filled
					if (previous == null) {
						previous = line[1];
					} else{						
								String triple = previous2.concat(" ").concat(previous).concat(" ").concat(line[1]);
								previous2 = previous;
								previous = line[1];
								if (trigrams.containsKey(triple)) {
									count = trigrams.get(triple);
									trigrams.put(triple, ++count);
								} else {
									trigrams.put(triple, 1);
								}
					}
				}
			}
			Set<String> st = trigrams.keySet();
			Object[] obj = st.toArray();
			for (int i = 0; i < obj.length; i++) {
				result.append(obj[i].toString() + "\t" + trigrams.get(obj[i].toString()) + "\n");				
			}
		} catch (IOException e) {
			System.out.println("Error reading");
		}
		return result.toString();
	}

	public static void main(String[] args) {
		BufferedReader readTags = null;
		BufferedWriter writeFile = null;
		NGramsGenerator leEtiqueta = new NGramsGenerator();

		if (args.length != 3) {
			System.err.println("Numero de argumentos invalido");
			return;
		}

		try {
			readTags = new BufferedReader(new FileReader(args[0]));
			writeFile = new BufferedWriter(new FileWriter(args[1]));
			leEtiqueta.unigramsCount(readTags, writeFile);
			// The reader is reopened because unigramsCount read it to the end and closed it.
			readTags = new BufferedReader(new FileReader(args[0]));
			writeFile = new BufferedWriter(new FileWriter(args[2]));
			// bigramsCount closes the writer and this reader.
			leEtiqueta.bigramsCount(readTags, writeFile);
		} catch (java.io.FileNotFoundException e) {
			System.err.println("Ficheiro inexistente em leEtiqueta");
		} catch (java.io.IOException e) {
			System.err.println("Erro a criar ficheiro");
			e.printStackTrace();
		}
	}
}
