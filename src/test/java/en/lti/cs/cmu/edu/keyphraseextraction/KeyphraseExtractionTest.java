/*
 * Builds one model for the whole class into a temporary folder, then runs extraction on fresh
 * copies of data directories so that the output files checked come only from this run. One test
 * checks that only the named documents get a ".maui" file and that its line count follows the
 * requested number of keyphrases. The other checks the nDCG arithmetic on a small pairs file, then
 * runs a crowd evaluation and checks the mean it prints.
 */
package en.lti.cs.cmu.edu.keyphraseextraction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import en.lti.cs.cmu.edu.keyphraseextration.mturk.EnglishKeyPhraseExtractorEvalCrowd;
import en.lti.cs.cmu.edu.keyphraseextration.mturk.ManagerPairKeys;
import en.lti.cs.cmu.edu.keyphraseextration.mturk.nDCG;

/** Model building, extraction with evaluation, crowd evaluation by nDCG. */
public class KeyphraseExtractionTest {
	private static final String NGRAM = "data/models/en_US/hub4_all.np.4g.hub97.1e-9.clm";
	private static final String TAGGER = "data/models/en_US/left3words-wsj-0-18.tagger";
	private static final String STOPWORDS = "data/stopwords/stopwords_en.txt";

	@ClassRule
	public static TemporaryFolder folder = new TemporaryFolder();
	private static String model;

	@BeforeClass
	public static void buildModel() throws Exception {
		// The model path is kept in a static field so every test reads the model that @BeforeClass
		// built before any of them ran.
		model = new File(folder.getRoot(), "model").getPath();
		EnglishModelBuilder.buildKeyPhraseExtractionModel("data/news360/train/", NGRAM, TAGGER, STOPWORDS, model);
	}

	private static File copy(String directory) throws Exception {
		File copy = folder.newFolder();
		// Existing ".maui" files are left out of the copy, so output left in the source directory
		// can never satisfy the line counts below.
		for (File file : new File(directory).listFiles((dir, name) -> !name.endsWith(".maui")))
			Files.copy(file.toPath(), copy.toPath().resolve(file.getName()));
		return copy;
	}

	private static long lines(File directory, String name) throws Exception {
		// Each keyphrase is one line, so the line count is the number of keyphrases written for
		// that document.
		return Files.readAllLines(directory.toPath().resolve(name)).size();
	}

	@Test
	public void extractsTheAskedNumberOfKeyphrasesFromTheNamedDocuments() throws Exception {
		File test = copy("data/news360/test");
		EnglishKeyPhraseExtractorEval extractor = new EnglishKeyPhraseExtractorEval(model, test.getPath(), NGRAM, TAGGER, STOPWORDS);
		extractor.evalKeyphraseExtract(3, new HashSet<String>(Arrays.asList("battery-plant")));
		assertEquals(3, lines(test, "battery-plant.maui"));
		// Only "battery-plant" was named in the first call, so the other document must have no
		// output yet.
		assertFalse(new File(test, "drought-farmers.maui").exists());

		extractor.evalKeyphraseExtract(5, new HashSet<String>(Arrays.asList("battery-plant", "drought-farmers")));
		// The file now has 5 lines rather than 3 + 5, so a later extraction replaces a document's
		// earlier output.
		assertEquals(5, lines(test, "battery-plant.maui"));
		assertEquals(5, lines(test, "drought-farmers.maui"));
	}

	@Test
	public void scoresCrowdKeyphrasesByNDCG() throws Exception {
		Path pairs = folder.newFile().toPath();
		// Pairs of key and worker count: "b" given by 3 workers, "a" by 2, "d" by 1; "c" is absent
		// and so has relevance 0.
		Files.write(pairs, "b\t3\na\t2\nd\t1\n".getBytes());
		// relevance {2,3,0}: 2 + 3/1 = 5; ideal {3,2,1}: 3 + 2/1 + 1/log2(3)
		float expected = (float) (5 / (5 + 1 / (Math.log(3) / Math.log(2))));
		assertEquals(expected, nDCG.calculateNDCG(new ArrayList<String>(Arrays.asList("a", "b", "c")),
				ManagerPairKeys.loadPairsFile(pairs.toString())), 1e-6);

		// The crowd directory holds ".key" files of "key<TAB>count" lines for the two documents
		// named below.
		File crowd = copy("data/news360/mturkTempOutput");
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush on, so the printed mean is in the buffer by the time it is searched.
		System.setOut(new PrintStream(printed, true));
		try {
			new EnglishKeyPhraseExtractorEvalCrowd(model, crowd.getPath(), NGRAM, TAGGER, STOPWORDS)
					.evalKeyphraseExtract(10, new HashSet<String>(Arrays.asList("storm-coast", "rate-cut")));
		} finally {
			// Restored in finally, so a failing extraction does not leave System.out captured for
			// later tests.
			System.setOut(out);
		}
		// The printed text starts with "0.", so the mean nDCG over the two documents is at least 0
		// and below 1.
		assertTrue(printed.toString(), printed.toString().contains("Mean nDCG over 2 documents: 0."));
	}
}
