/*
 * Names come back as one set per sentence that holds names, in text order, and the count is their
 * total, here 2 + 1 = 3.
 */
package maui.filters;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.Test;

/** Names found in a text, and their count. */
public class MorphadornerNERrecognizerTest {
	@Test
	public void findsAndCountsTheNamesOfEachSentence() {
		// The expected sets leave out "Later", a lone capital that only opens its sentence, and
		// keep "do" as a joiner inside "Miranda do Douro".
		String text = "Pedro Passos Coelho met Eduardo Catroga in the morning. Later they flew to Miranda do Douro.";
		MorphadornerNERrecognizer recognizer = new MorphadornerNERrecognizer();
		Set<String>[] names = recognizer.getNamedEntities(text);
		assertEquals(2, names.length);
		assertEquals(new LinkedHashSet<String>(Arrays.asList("Pedro Passos Coelho", "Eduardo Catroga")), names[0]);
		assertEquals(new LinkedHashSet<String>(Arrays.asList("Miranda do Douro")), names[1]);
		assertEquals(3, recognizer.countNamedEntities(text));
	}
}
