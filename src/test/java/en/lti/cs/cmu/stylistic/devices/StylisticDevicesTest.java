/*
 * Counts signal words per category in one sentence and checks alliteration on two short phrases.
 */
package en.lti.cs.cmu.stylistic.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Signal words and alliteration. */
public class StylisticDevicesTest {
	@Test
	public void countsTheSignalWordsOfEachCategory() {
		SignalWords signals = new SignalWords();
		String sentence = "Prices rose because demand grew and therefore wages rose, but not for long.";
		// The sentence holds two cause/result words, one change of direction and no spatial words.
		assertEquals(2, signals.detectCauseConditionResult(sentence));
		assertEquals(1, signals.detectChangeOfDirection(sentence));
		assertEquals(0, signals.detectSpatial(sentence));
	}

	@Test
	public void detectsAlliteration() {
		// All three words start with "b"; in "the quick fox" no two words share a first letter.
		assertTrue(Alliteration.detectAlliteration("big brown bear"));
		assertFalse(Alliteration.detectAlliteration("the quick fox"));
	}
}
