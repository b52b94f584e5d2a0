/*
 * Writes word_TAG lines to temporary files and checks tag n-gram counts written as
 * "ngram<TAB>count" lines, and the cosine similarity of two such count lists. Both the main
 * methods, which read and write files, and the direct methods, which take or return text, are
 * checked.
 */
package maui.main;

import static org.junit.Assert.assertEquals;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Tag n-gram counts and their cosine similarity. */
public class NGramsTest {
	/**
	 * A non-static rule, so each test gets its own folder.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private String write(String text) throws Exception {
		File file = folder.newFile();
		Files.write(file.toPath(), text.getBytes());
		return file.getPath();
	}

	private static HashSet<String> lines(String path) throws Exception {
		return new HashSet<String>(Files.readAllLines(new File(path).toPath()));
	}

	@Test
	public void countsTagUnigramsBigramsAndTrigrams() throws Exception {
		String tags = write("The_DT\ncat_NN\nsat_VBD\nthe_DT\ncat_NN\n");
		// The empty files are the outputs; main's arguments are the tag file, the unigram file and
		// the bigram file.
		String unigrams = write(""), bigrams = write("");
		NGramsGenerator.main(new String[] { tags, unigrams, bigrams });
		// Sets are compared, so the order of the written lines does not matter.
		assertEquals(new HashSet<String>(Arrays.asList("DT\t2", "NN\t2", "VBD\t1")), lines(unigrams));
		// The tags DT NN VBD DT NN give four bigrams, with "DT NN" twice.
		assertEquals(new HashSet<String>(Arrays.asList("DT NN\t2", "NN VBD\t1", "VBD DT\t1")), lines(bigrams));
		// Five tags give three trigram windows, all different, so each count is 1.
		String trigrams = new NGramsGenerator().trigramsCount(new BufferedReader(new FileReader(tags)));
		assertEquals(new HashSet<String>(Arrays.asList("DT NN VBD\t1", "NN VBD DT\t1", "VBD DT NN\t1")),
				new HashSet<String>(Arrays.asList(trigrams.split("\n"))));
	}

	@Test
	public void comparesNGramCountsByCosineSimilarity() throws Exception {
		String a = "DT NN\t2\nNN VBD\t1\n", b = "DT NN\t1\nVBD DT\t1\n";
		String out = write("");
		CompareNGrams.main(new String[] { write(a), write(b), out });
		// Vector a is {DT NN: 2, NN VBD: 1} and b is {DT NN: 1, VBD DT: 1}; the only shared n-gram
		// gives dot product 2 * 1 = 2, and the squared norms are 5 and 2.
		double expected = 2 / Math.sqrt(5 * 2);
		assertEquals(expected, Double.parseDouble(Files.readAllLines(new File(out).toPath()).get(0)), 1e-12);
		// compareNgrams takes the count texts themselves rather than file paths.
		assertEquals(expected, new CompareNGrams().compareNgrams(a, b), 1e-12);
	}
}
