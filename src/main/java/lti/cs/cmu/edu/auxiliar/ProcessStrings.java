package lti.cs.cmu.edu.auxiliar;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Auxiliary class with some functions to support string processing.
 * 
 */
public class ProcessStrings {
	
	/**
	 * Count the number of times the expression appears in the string.
	 * 
	 * @param text
	 * @param expression
	 * @return
	 */
	public static int countNumberOccurrences (String text, String expression){
		// The expression is inserted as a regex, so metacharacters in it are interpreted. A match
		// needs a non-word character or the end of the text after it.
		Pattern p = Pattern.compile("(^| )" + expression + "([^\\w]|$)");
	    Matcher m = p.matcher(text); 
	    int nrOccurrences=0;
		while(m.find()){
			nrOccurrences++;		
		}		
		return nrOccurrences;	
	}

	/**
	 * Determine the average position of the expression in the text.	
	 * 
	 * The return value is between 0 and 1.
	 * The closer to 0, the more towards the start of the text the expression ocurrs.
	 * The closer to 1, the more towards the end of the text the expression ocurrs.
	 * 
	 * @param text
	 * @param expression
	 * @return
	 */
	public static float ratioPositionOccurrence(String text, String expression){
		float res=0;
		int accumulator = 0;
		int nrOccurrences=0;
		Pattern p = Pattern.compile("(^| )" + expression + "([^\\w]|$)");
	    Matcher m = p.matcher(text); 
		while(m.find()){
			accumulator+= m.start();
			nrOccurrences++;
		}		
		if(nrOccurrences>0){
				// Mean start offset divided by text length, e.g. starts 0 and 50 in a 100-char
				// text give 25/100 = 0.25. Returns 0 when nothing matches.
				res = new Float(accumulator)/nrOccurrences/text.length();
		}
		return res;	
	}

	
	/**
	 * Splits a string using a specified separator.
	 * 
	 * @param s
	 * @param separator
	 * @return
	 */
	public static ArrayList<String> fastSplit(String s, char separator) {
		ArrayList<String> result = new ArrayList<String>();
		if(s != null)
			if(s.length() > 0) {
				int i1 = 0;
				int i2 = s.indexOf(separator);
				//The while loop will stop at i2 = -1 while working with the last substring.
				while (i2 >= 0) {
					String token = s.substring(i1, i2);
					result.add(token);
					i1 = i2 + 1;
					i2 = s.indexOf(separator, i1);
					
				}
				// A trailing separator adds no empty token, but consecutive separators yield empty
				// tokens, e.g. "a,,b," gives [a, "", b].
				if(i1 <= s.length() - 1)
					result.add(s.substring(i1));
			}
		return result;
	}
}
