/*
 * Runs keyphrase extraction from a saved English model over a directory of crowd-sourced data,
 * using the crowd-specific extraction path. The constructor builds the extractor with Porter
 * stemming and English stopwords, then loads the model. evalKeyphraseExtract sets the number of
 * keyphrases per document and hands over the document names. main takes those names from files
 * whose names contain ".key", with that text removed.
 */
package en.lti.cs.cmu.edu.keyphraseextration.mturk;

import java.io.File;
import java.util.HashSet;

import maui.main.EnglishMauiTopicExtractor;
import com.entopix.maui.stemmers.PorterStemmer;
import com.entopix.maui.stopwords.StopwordsEnglish;

public class EnglishKeyPhraseExtractorEvalCrowd {
	private EnglishMauiTopicExtractor topicExtractor;
	
	public EnglishKeyPhraseExtractorEvalCrowd(String modelName, String testDirectoryName,
			String ngramModel, String posTagger, String stopWords)throws Exception {
		this.topicExtractor = new EnglishMauiTopicExtractor("en",modelName, testDirectoryName, // Model name, and path to the test data
				null, ngramModel, posTagger, new PorterStemmer(), new StopwordsEnglish(
						stopWords));
		// The model is loaded once at construction; each later evaluation call reuses it.
		topicExtractor.loadModel();
	}
	
	
	public void evalKeyphraseExtract(int nrKeyphrases, HashSet<String> texts)throws Exception{
		// The count is stored on the extractor itself, so it also applies to any later call on
		// this instance.
		topicExtractor.topicsPerDocument = nrKeyphrases;
		// Unlike the plain evaluation class, this calls extractKeyphrasesCrowd on the same names.
		topicExtractor.extractKeyphrasesCrowd(texts);
	}
	
	public static void main(String[] args){
		try{
			int nrKeyphrases = 10;
			String directoryFilename = "data/news360/mturkTempOutput";
			EnglishKeyPhraseExtractorEvalCrowd extractor = new EnglishKeyPhraseExtractorEvalCrowd("English_KEModel", directoryFilename,
					"data/models/en_US/hub4_all.np.4g.hub97.1e-9.clm", "data/models/en_US/left3words-wsj-0-18.tagger",
					"data/stopwords/stopwords_en.txt");
			HashSet<String> filenames = new HashSet<String>();
			File directory = new File(directoryFilename);
			// list() returns null if the path is not a readable directory, and files.length would
			// then throw into the catch below.
			String[] files = directory.list();
			String filename;
			for (int i = 0; i < files.length; i++) { 
				filename = files[i];
				if (filename.contains(".key")){
					// For example, "a.key" yields "a"; the HashSet drops repeats.
					filenames.add(filename.replace(".key", ""));
				}
			}
			extractor.evalKeyphraseExtract(nrKeyphrases,filenames);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

}
