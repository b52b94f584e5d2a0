/*
 * Trains a keyphrase extraction model from a directory of English documents and writes it to a
 * file. It first collects n-gram and stem statistics, which also gives the set of document names.
 * It then builds the model from those names and saves it. main runs this with fixed data paths.
 */
package en.lti.cs.cmu.edu.keyphraseextraction;

import java.util.HashSet;

import maui.main.EnglishMauiModelBuilder;
import com.entopix.maui.stemmers.PorterStemmer;
import com.entopix.maui.stopwords.StopwordsEnglish;

public class EnglishModelBuilder {

	public static void buildKeyPhraseExtractionModel(String inDataDirectory,
			String nGramModel, String posTagger, String stopWordFile,
			String outFileName) throws Exception {

		EnglishMauiModelBuilder modelBuilder = new EnglishMauiModelBuilder("en",
				inDataDirectory, // Directory with documents
				null,
				nGramModel,
				posTagger,
				new PorterStemmer(), // Stemmer
				new StopwordsEnglish(stopWordFile)); // Stopwords

		// buildModel takes the names returned here, so collectStems has to run first.
		HashSet<String> fileNames = modelBuilder.collectStems(); // Collect n-gram statistics
		modelBuilder.buildModel(fileNames); // Build model

		// Progress goes to stderr, so it stays out of stdout.
		System.err.print("Model built. Saving the model...");
		modelBuilder.saveModel(outFileName);
		System.err.println("Done!");

	}

	public static void main(String[] ops) {
		try{
			buildKeyPhraseExtractionModel("data/news360/train/", "data/models/en_US/hub4_all.np.4g.hub97.1e-9.clm",
					"data/models/en_US/left3words-wsj-0-18.tagger", "data/stopwords/stopwords_en.txt", "English_KEModel_manualData");
		}catch(Exception e){
			e.printStackTrace();
		}
	}

}
