package maui.main;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.entopix.maui.filters.MauiFilter;
import com.entopix.maui.main.MauiModelBuilder;
import com.entopix.maui.stemmers.Stemmer;
import com.entopix.maui.stopwords.Stopwords;
import com.entopix.maui.util.DataLoader;
import com.entopix.maui.util.MauiDocument;

/**
 * Maui's model builder for English documents, trained on the documents that collectStems names.
 * The n-gram model and POS tagger paths are accepted but not read: Maui 1.3.0 computes its own
 * fixed feature set and has no place for more features.
 */
public class EnglishMauiModelBuilder extends MauiModelBuilder {
	/**
	 * Set only by buildModel(HashSet), so saveModel before it hands Maui a null model.
	 */
	private MauiFilter model;

	public EnglishMauiModelBuilder(String language, String inputDirectory, String vocabulary,
			String nGramModel, String posTagger, Stemmer stemmer, Stopwords stopwords) {
		documentLanguage = language;
		inputDirectoryName = inputDirectory;
		if (vocabulary != null)
			vocabularyName = vocabulary;
		this.stemmer = stemmer;
		this.stopwords = stopwords;
	}

	/**
	 * Returns the base names of the documents in the input directory that have a ".key" file.
	 */
	public HashSet<String> collectStems() {
		HashSet<String> names = new HashSet<String>();
		// The directory must exist: File.list() returns null otherwise and the loop throws.
		for (String file : new File(inputDirectoryName).list()) {
			String name = file.replaceAll("\\.txt$", "");
			// Only ".txt" files with a sibling ".key" count, so "a.txt" with "a.key" gives "a".
			if (file.endsWith(".txt") && new File(inputDirectoryName, name + ".key").exists())
				names.add(name);
		}
		return names;
	}

	public void buildModel(HashSet<String> fileNames) throws Exception {
		model = buildModel(loadDocuments(inputDirectoryName, fileNames));
	}

	public void saveModel(String fileName) throws Exception {
		modelName = fileName;
		saveModel(model);
	}

	/** The documents of a directory whose base names are in names. */
	static List<MauiDocument> loadDocuments(String directory, Set<String> names) {
		List<MauiDocument> documents = new ArrayList<MauiDocument>();
		// Maui loads every document in the directory and unnamed ones are dropped. Names match by
		// base name, so they carry no ".txt".
		for (MauiDocument document : DataLoader.loadTestDocuments(directory)) {
			if (names.contains(baseName(document)))
				documents.add(document);
		}
		return documents;
	}

	static String baseName(MauiDocument document) {
		return document.getFileName().replaceAll("\\.txt$", "");
	}
}
