/*
 * Loads a file of key and count pairs into a list, one pair per line, in file order.
 */
package en.lti.cs.cmu.edu.keyphraseextration.mturk;

import java.io.File;
import java.util.ArrayList;

import lti.cs.cmu.edu.auxiliar.ProcessStrings;
import lti.cs.cmu.edu.auxiliar.ReadWriteTextFile;

public class ManagerPairKeys {
	
	public static ArrayList<PairKeyFrequency> loadPairsFile(String filename){
		ArrayList<PairKeyFrequency> result = new ArrayList<PairKeyFrequency>();
		String rawFile = ReadWriteTextFile.getContents(new File(filename));
		ArrayList<String> lines = ProcessStrings.fastSplit(rawFile, '\n');
		for(String line : lines){
			ArrayList<String> fields = ProcessStrings.fastSplit(line, '\t');
			// The first field is the key and the second the count. A line with fewer than two
			// fields, or a count that is not an integer, throws and ends the load.
			result.add(new PairKeyFrequency(fields.get(0), Integer.parseInt(fields.get(1))));
		}
		return result;
	}
	
}
