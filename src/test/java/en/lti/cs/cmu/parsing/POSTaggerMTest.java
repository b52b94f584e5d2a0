/*
 * Tags sentences with the WSJ left3words model, giving space-separated tags, and checks the ids
 * given to tag patterns.
 */
package en.lti.cs.cmu.parsing;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.Properties;

import org.junit.Test;

/** POS tag sequences and the ids of POS patterns. */
public class POSTaggerMTest {
	private static final String MODEL = "data/models/en_US/left3words-wsj-0-18.tagger";

	@Test
	public void tagsASentence() throws Exception {
		POSTaggerM tagger = new POSTaggerM(MODEL);
		assertEquals("NNP VBZ DT NN TO NNS .", tagger.generatePOS("Martin has an aversion to broccoli."));
		assertEquals(".", tagger.generatePOS("!"));
	}

	@Test
	public void givesEachPOSPatternAStableId() throws Exception {
		// The saved pattern map is deleted first so ids are numbered from 0 in this run.
		new File("data/models/en_US/POS_map.ser").delete();
		POSTaggerM tagger = new POSTaggerM(MODEL);
		assertEquals(0, tagger.getDoubleTag("red car"), 0);
		// "red car" and "big house" share the pattern "JJ NN", so both get id 0.
		assertEquals(0, tagger.getDoubleTag("big house"), 0);
		// A new pattern gets the next id, 1.
		assertEquals(1, tagger.getDoubleTag("Martin has an aversion to broccoli."), 0);
		// A new tagger instance gives a sentence with the same pattern the same id 1, so ids
		// outlast a single instance.
		assertEquals(1, new POSTaggerM(MODEL).getDoubleTag("Peter has an aversion to spiders."), 0);

		Properties properties = new Properties();
		properties.setProperty("POS_MODEL", MODEL);
		// The model path is read from the "POS_MODEL" property.
		POSTaggerM fromProperties = new POSTaggerM(properties);
		assertEquals("JJ NN", fromProperties.generatePOS("red car"));
		assertEquals(1, fromProperties.getDoubleTag("Peter has an aversion to spiders."), 0);
	}
}
