/*
 * Counts how many entries of a category's signal list occur in a sentence. The constructor reads
 * one list per category from fixed files under data/models/en_US/signal_words and builds the
 * punctuation list in code. Each detect method passes its own list to detectSignals, which does
 * the counting. The lists are filled once and only read afterwards, so one instance can serve many
 * sentences.
 */
package en.lti.cs.cmu.stylistic.devices;

import java.util.ArrayList;

import lti.cs.cmu.edu.auxiliar.ReadWriteTextFile;

public class SignalWords {
	/**
	 * One list per category, assigned in the constructor; the detect methods only read them.
	 */
	ArrayList<String> causeConditionResultSignals;
	ArrayList<String> changeOfDirectionSignals;
	ArrayList<String> comparisionContrastSignals;
	ArrayList<String> conclusionSignals;
	ArrayList<String> continuationSignals;
	ArrayList<String> emphasisSignals;
	ArrayList<String> fuzzSignals;
	ArrayList<String> illustrationSignals;
	ArrayList<String> sequenceSignals;
	ArrayList<String> spatialSignals;
	ArrayList<String> punctuationSignals;

	public SignalWords() {
		causeConditionResultSignals = ReadWriteTextFile
				.getContentList("data/models/en_US/signal_words/cause-condition-result.txt");
		changeOfDirectionSignals = ReadWriteTextFile
				.getContentList("data/models/en_US/signal_words/change-of-direction.txt");
		comparisionContrastSignals = ReadWriteTextFile
				.getContentList("data/models/en_US/signal_words/comparison-contrast.txt");
		// Each list is read from its own file path; a path here that does not match the file on
		// disk leaves that category with whatever getContentList returns for it.
		conclusionSignals = ReadWriteTextFile.getContentList("data/models/en_US/signal_words/conclusion.txt");
		continuationSignals = ReadWriteTextFile.getContentList("data/models/en_US/signal_words/continuation.txt");
		emphasisSignals = ReadWriteTextFile.getContentList("data/models/en_US/signal_words/emphasis.txt");
		fuzzSignals = ReadWriteTextFile.getContentList("data/models/en_US/signal_words/fuzz.txt");
		illustrationSignals = ReadWriteTextFile.getContentList("data/models/en_US/signal_words/illustration.txt");
		sequenceSignals = ReadWriteTextFile.getContentList("data/models/en_US/signal_words/sequence.txt");
		spatialSignals = ReadWriteTextFile.getContentList("data/models/en_US/signal_words/spatial.txt");
		// Built in code rather than read from a file, with two entries: a double quote and an
		// exclamation mark.
		punctuationSignals = new ArrayList<>();
		punctuationSignals.add("\"");
		punctuationSignals.add("!");
	}

	public int detectCauseConditionResult(String sentence) {
		return detectSignals(sentence, causeConditionResultSignals);
	}

	public int detectChangeOfDirection(String sentence) {
		return detectSignals(sentence, changeOfDirectionSignals);
	}

	public int detectComparisionContrast(String sentence) {
		return detectSignals(sentence, comparisionContrastSignals);
	}

	public int detectConclusion(String sentence) {
		return detectSignals(sentence, conclusionSignals);
	}

	/**
	 * Uses the continuation list, despite the method name.
	 */
	public int detectContinuationContrast(String sentence) {
		return detectSignals(sentence, continuationSignals);
	}

	/**
	 * Uses the emphasis list.
	 */
	public int detectEmphasisContrast(String sentence) {
		return detectSignals(sentence, emphasisSignals);
	}

	public int detectFuzz(String sentence) {
		return detectSignals(sentence, fuzzSignals);
	}

	public int detectIllustration(String sentence) {
		return detectSignals(sentence, illustrationSignals);
	}

	public int detectSequence(String sentence) {
		return detectSignals(sentence, sequenceSignals);
	}

	public int detectSpatial(String sentence) {
		return detectSignals(sentence, spatialSignals);
	}
	
	public int detectPunctuationSignals(String sentence) {
		return detectSignals(sentence, punctuationSignals);
	}

	/**
	 * The result is the number of list entries found, not the number of times they occur.
	 */
	private int detectSignals(String sentence, ArrayList<String> listSignals) {
		int count = 0;
		for (String signal : listSignals) {
			// The match is a case-sensitive substring test, so an entry also matches inside a
			// longer word. Each entry counts at most once: "Yes!! \"No\"" with the punctuation
			// list gives 2, not 4. An entry listed twice counts twice.
			if (sentence.contains(signal)) {
				count++;
			}
		}
		return count;
	}

	/**
	 * Only reads one list and discards the result.
	 */
	public static void main(String[] args) {
		ReadWriteTextFile
				.getContentList("data/models/en_US/signal_words/cause-condition-result.txt");
	}
}
