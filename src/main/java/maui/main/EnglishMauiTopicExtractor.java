package maui.main;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import com.entopix.maui.main.MauiTopicExtractor;
import com.entopix.maui.stemmers.Stemmer;
import com.entopix.maui.stopwords.Stopwords;
import com.entopix.maui.util.Evaluator;
import com.entopix.maui.util.MauiTopics;
import com.entopix.maui.util.Topic;

import en.lti.cs.cmu.edu.keyphraseextration.mturk.ManagerPairKeys;
import en.lti.cs.cmu.edu.keyphraseextration.mturk.nDCG;

/**
 * Maui's topic extractor for English documents, run on the documents that its callers name.
 * The n-gram model and POS tagger paths are accepted but not read: Maui 1.3.0 computes its own
 * fixed feature set and has no place for more features.
 */
public class EnglishMauiTopicExtractor extends MauiTopicExtractor {
	/** How many keyphrases are extracted from each document. */
	public int topicsPerDocument = 10;

	public EnglishMauiTopicExtractor(String language, String model, String inputDirectory,
			String vocabulary, String nGramModel, String posTagger, Stemmer stemmer, Stopwords stopwords) {
		documentLanguage = language;
		modelName = model;
		inputDirectoryName = inputDirectory;
		if (vocabulary != null)
			vocabularyName = vocabulary;
		this.stemmer = stemmer;
		this.stopwords = stopwords;
	}

	/**
	 * Extracts the keyphrases of the named documents, writes them to ".maui" files, prints them
	 * and Maui's evaluation against the documents' ".key" files.
	 */
	public void extractKeyphrases(HashSet<String> documentNames) throws Exception {
		List<MauiTopics> topics = extract(documentNames);
		for (MauiTopics document : topics) {
			System.out.println(document.getFilePath() + ": " + titles(document));
		}
		Evaluator.evaluateTopics(topics);
	}

	/**
	 * Extracts the keyphrases of the named documents and scores them by nDCG against the
	 * documents' crowd ".key" files of "key<TAB>count" lines.
	 */
	public void extractKeyphrasesCrowd(HashSet<String> documentNames) throws Exception {
		List<MauiTopics> topics = extract(documentNames);
		// Per-document scores are summed for the mean printed below.
		float sum = 0;
		for (MauiTopics document : topics) {
			System.out.print(document.getFilePath() + " nDCG: ");
			// The .key path swaps the ".txt" ending; a path without it is passed unchanged.
			sum += nDCG.calculateNDCG(titles(document),
					ManagerPairKeys.loadPairsFile(document.getFilePath().replaceAll("\\.txt$", ".key")));
		}
		// With no documents the float division prints NaN.
		System.out.println("Mean nDCG over " + topics.size() + " documents: " + sum / topics.size());
	}

	private List<MauiTopics> extract(HashSet<String> documentNames) throws Exception {
		// Maui's own count is not public, so it is set from ours before each extraction.
		Field mauiTopicsPerDocument = MauiTopicExtractor.class.getDeclaredField("topicsPerDocument");
		mauiTopicsPerDocument.setAccessible(true);
		// Set on every call, so a change to topicsPerDocument between calls takes effect on the
		// next run.
		mauiTopicsPerDocument.setInt(this, topicsPerDocument);
		List<MauiTopics> topics = extractTopics(EnglishMauiModelBuilder.loadDocuments(inputDirectoryName, documentNames));
		// Writes each document's ".maui" file, one keyphrase per line, which the tests count.
		printTopics(topics);
		return topics;
	}

	private static ArrayList<String> titles(MauiTopics document) {
		ArrayList<String> titles = new ArrayList<String>();
		// Titles keep Maui's rank order, and nDCG scores them by position.
		for (Topic topic : document.getTopics()) {
			titles.add(topic.getTitle());
		}
		return titles;
	}
}
