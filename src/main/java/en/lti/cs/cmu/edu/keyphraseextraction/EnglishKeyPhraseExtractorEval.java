/*
 * Runs keyphrase extraction with a saved English model over a test directory, using Porter
 * stemming and an English stopword list. The constructor builds the extractor and loads the model.
 * evalKeyphraseExtract then sets how many keyphrases to take per document and passes the document
 * names on. main collects those names from the files in the directory whose names contain ".key".
 */
package en.lti.cs.cmu.edu.keyphraseextraction;

import java.io.File;
import java.util.HashSet;

import maui.main.EnglishMauiTopicExtractor;
import com.entopix.maui.stemmers.PorterStemmer;
import com.entopix.maui.stopwords.StopwordsEnglish;

public class EnglishKeyPhraseExtractorEval {
	private EnglishMauiTopicExtractor topicExtractor;
	
	public EnglishKeyPhraseExtractorEval(String modelName, String testDirectoryName,
			String ngramModel, String posTagger, String stopWords)throws Exception {
		this.topicExtractor = new EnglishMauiTopicExtractor("en",modelName, testDirectoryName, // Model name, and path to the test data
				null, ngramModel, posTagger, new PorterStemmer(), new StopwordsEnglish(
						stopWords));
		// The model is loaded once here, and every later call to evalKeyphraseExtract reuses it.
		topicExtractor.loadModel();
	}

	
	public void evalKeyphraseExtract(int nrKeyphrases, HashSet<String> texts)throws Exception{
		// topicsPerDocument is a field on the shared extractor, so this count stays in effect for
		// any later call until it is set again.
		topicExtractor.topicsPerDocument = nrKeyphrases;
		topicExtractor.extractKeyphrases(texts);
	}
	
	public static void main(String[] args){
		try{
			int nrKeyphrases = 10;
			String directoryFilename = "data/news360/test";
			EnglishKeyPhraseExtractorEval extractor = new EnglishKeyPhraseExtractorEval("English_KEModel_manualData", directoryFilename,
					"data/models/en_US/hub4_all.np.4g.hub97.1e-9.clm", "data/models/en_US/left3words-wsj-0-18.tagger",
					"data/stopwords/stopwords_en.txt");
			HashSet<String> filenames = new HashSet<String>();
			File directory = new File(directoryFilename);
			// list() returns null when the path is not a readable directory; the loop would then
			// throw, and the catch below prints the trace.
			String[] files = directory.list();
			String filename;
			for (int i = 0; i < files.length; i++) { 
				filename = files[i];
				if (filename.contains(".key")){
					// replace removes every ".key" in the name, so "doc1.key" becomes "doc1"; the
					// set keeps each name once.
					filenames.add(filename.replace(".key", ""));
				}
			}
			extractor.evalKeyphraseExtract(nrKeyphrases,filenames);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
}
