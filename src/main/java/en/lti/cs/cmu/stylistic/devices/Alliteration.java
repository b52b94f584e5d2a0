/*
 * Checks a phrase for two adjacent words that begin with the same letter.
 */
package en.lti.cs.cmu.stylistic.devices;

import java.util.ArrayList;

import lti.cs.cmu.edu.auxiliar.ProcessStrings;

public class Alliteration {

	/**
	 * True when two neighbouring words start with the same letter, case ignored.
	 */
	public static boolean detectAlliteration(String phrase) {
		ArrayList<String> words = ProcessStrings.fastSplit(phrase, ' ');
		String[] headChars = new String[words.size()];
		int i = 0;
		for (String word : words) {
			// An empty word gets an empty head, which never counts as a match. For "Peter piper"
			// both heads are "p", so the check at i=1 returns true.
			headChars[i] = word.isEmpty() ? "" : word.substring(0, 1).toLowerCase();
			if (i > 0 && !headChars[i].isEmpty() && headChars[i].equals(headChars[i - 1]))
				return true;
			i++;
		}
		return false;
	}

	public static void main(String[] args) {

	}

}
