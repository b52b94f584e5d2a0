package en.lti.cs.cmu.stylistic.devices;

import java.util.ArrayList;

import lti.cs.cmu.edu.auxiliar.ProcessStrings;

public class Alliteration {

	/**
	 * Each word is currently visited but not examined, so the result is always false.
	 */
	public static boolean detectAlliteration(String phrase) {
		ArrayList<String> words = ProcessStrings.fastSplit(phrase, ' ');
		String[] headChars = new String[words.size()];
		for (String word : words) {

		}
		return false;
	}

	public static void main(String[] args) {

	}

}
