/*
 * Checks how often a word occurs, its mean match position divided by the text length, and
 * splitting on one character.
 */
package lti.cs.cmu.edu.auxiliar;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/** String helpers. */
public class ProcessStringsTest {
	@Test
	public void countsOccurrencesAndTheirMeanPositionUpToTheEndOfTheText() {
		String text = "cats like cats and dogs like cats";
		assertEquals(3, ProcessStrings.countNumberOccurrences(text, "cats"));
		// matches start at 0, 9 and 28 in 33 characters
		assertEquals((0 + 9 + 28) / 3f / 33, ProcessStrings.ratioPositionOccurrence(text, "cats"), 1e-6);
	}

	@Test
	public void splitsOnASeparator() {
		// An empty field between two commas is kept, but the trailing comma adds no empty last
		// field.
		assertEquals(Arrays.asList("a", "", "b"), ProcessStrings.fastSplit("a,,b,", ','));
	}
}
