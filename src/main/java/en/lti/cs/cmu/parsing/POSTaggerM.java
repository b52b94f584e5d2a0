/*
 * Tags a phrase with the Stanford MaxentTagger and reduces it to its space-joined sequence of
 * part-of-speech tags. It gives each distinct sequence an integer id, kept in a map that is
 * serialized to a fixed file. The public constructors load the tagger and then the map.
 * getDoubleTag returns a sequence's id as a double; for an unseen sequence it adds the next id and
 * rewrites the file at once. mapTags is the state shared by loadMap, getDoubleTag and saveMap.
 */
package en.lti.cs.cmu.parsing;

import edu.stanford.nlp.tagger.maxent.MaxentTagger;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Properties;

public class POSTaggerM {

	MaxentTagger tagger;
	/**
	 * Keys are tag sequences such as "NNP VBZ"; values are ids 0, 1, 2 and so on, in the order
	 * sequences are first seen.
	 */
	HashMap<String, Integer> mapTags = new HashMap<String, Integer>();
	
	public POSTaggerM(Properties configProperties)throws Exception{
		String serializedClassifier = configProperties.getProperty("POS_MODEL");
		tagger = new MaxentTagger(serializedClassifier);
		loadMap();
	}
	
	public POSTaggerM(String POS_Model)throws Exception{
		tagger = new MaxentTagger(POS_Model);
		loadMap();
	}
	//load object map from default path
	@SuppressWarnings("unchecked")
	public void loadMap() throws IOException, ClassNotFoundException{
        FileInputStream fis = null;
        try{
            // A missing file only prints a message and keeps the empty map, so ids start from 0.
            // Other read errors propagate to the caller.
            fis = new FileInputStream("data/models/en_US/POS_map.ser");
            ObjectInputStream ois = new ObjectInputStream(fis);
            // Replaces the empty map set at field initialisation with the stored one.
            mapTags = (HashMap<String, Integer>) ois.readObject();
            ois.close();
        } catch(FileNotFoundException ex){
           System.out.println("Creating POS tags map.");
        }
        
	}
	//save object map to default path
	public void saveMap() throws FileNotFoundException, IOException{
        // Each save overwrites the whole file with the current map.
        FileOutputStream fos = new FileOutputStream("data/models/en_US/POS_map.ser");
        ObjectOutputStream oos = new ObjectOutputStream(fos);
        oos.writeObject(mapTags);
        oos.close();
	}
	
	public double getDoubleTag(String phrase) throws Exception{
		String tag = generatePOS(phrase);
		if(mapTags.containsKey(tag))
			return mapTags.get(tag);
		else{
			// The new id is the size before insertion. With 3 entries, the tag gets id 3, the size
			// becomes 4, and 4-1 returns 3. The save runs on every new sequence, so each one costs
			// a file write.
			mapTags.put(tag, mapTags.size());
			saveMap();
			return mapTags.size()-1;
		}
		
	}
	
	/**
	 * Skips loadMap, so mapTags stays empty; only main uses this constructor.
	 */
	private POSTaggerM()throws Exception{
		tagger = new MaxentTagger("data/models/en_US/left3words-wsj-0-18.tagger");
	}
	
	public String generatePOS(String sentence)throws Exception{
		StringBuffer sb = new StringBuffer();
		String seperator = " ";
		// tagString returns tokens of the form word_tag separated by spaces.
		String sentenceWithTags = tagger.tagString(sentence);
		// The tagger output holds "word_tag" tokens. Tokens without an underscore are skipped.
		String[] wordTags = sentenceWithTags.split(" +");
		for(String wordTag : wordTags){
			String[] wordAndTag = wordTag.split("_");
			if(wordAndTag.length >= 2){
				// Takes the part after the first underscore: "Martin_NNP" gives "NNP", while a
				// token such as "a_b_NN" gives "b".
				String tag = wordTag.split("_")[1];
				sb.append(tag+seperator);
			}
		}
		String returnStringValue = sb.toString();
		
		// Drops the trailing space left by the loop, so "NNP VBZ " becomes "NNP VBZ". If no token
		// had a tag, the empty string is returned as is.
		if(returnStringValue.length()<1)
			return returnStringValue;
		else
			return returnStringValue.substring(0, returnStringValue.length()-1);
		
	}
	
	/**
	 * Prints the tag sequences of two pairs of sentences that differ in a few words.
	 */
	public static void main(String[] args)throws Exception{
		POSTaggerM tagger = new POSTaggerM();
		System.out.println(tagger.generatePOS("Martin has an aversion to broccoli."));
		System.out.println(tagger.generatePOS("Martin has a dislike of broccoli."));
		
		System.out.println(tagger.generatePOS("The noisome effects of incorrectly disposing of batteries is well known and documented these days."));
		System.out.println(tagger.generatePOS("The dangerous effects of incorrectly getting rid of batteries is well known and documented these days."));
	}
}
