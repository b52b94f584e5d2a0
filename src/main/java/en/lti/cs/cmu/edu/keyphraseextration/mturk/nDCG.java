/*
 * Scores a ranked list of extracted keys against crowd counts with normalized discounted
 * cumulative gain, printing and returning the ratio.
 */
package en.lti.cs.cmu.edu.keyphraseextration.mturk;

import java.util.ArrayList;

public class nDCG {
	
	public static float DCG(int[] relevanceVector) {
		// Position 0 is not discounted, and position i is divided by log2(i+1). For [3,2,1] that
		// gives 3 + 2/1 + 1/1.585 ≈ 5.63. An empty array throws on index 0.
		float dcg = relevanceVector[0];
		for (int i = 1; i < relevanceVector.length; i++) {
			dcg = dcg + relevanceVector[i]/(float)(Math.log(i + 1)/Math.log(2));
		}
		return dcg;
	}

	public static float calculateNDCG(ArrayList<String> lstExtractedKeys,
			ArrayList<PairKeyFrequency> lstCrowd) {
		// construct the relevance vector from user's ranking
		int[] relevanceVector = new int[lstExtractedKeys.size()];
		for (int i = 0; i < lstExtractedKeys.size(); i++) {
			String keyExtracted = lstExtractedKeys.get(i);
			for (PairKeyFrequency pair : lstCrowd) {
				// Keys missing from the crowd list keep relevance 0. If a key occurs twice in the
				// crowd list, the last match sets the value.
				if (pair.getKey().contentEquals(keyExtracted)) {
					relevanceVector[i] = pair.getCount();
				}
			}
		}
		float dcg = DCG(relevanceVector);
	
		// hand-made answer: Ideal DCG
		int[] referenceRelevanceVector = new int[lstExtractedKeys.size()];
		int i = 0;
		// Takes the first n crowd counts in list order, where n is the number of extracted keys.
		// This is the best ordering only when lstCrowd is sorted by descending count; a shorter
		// crowd list leaves the rest at 0.
		for (PairKeyFrequency pair : lstCrowd) {
			if (i < referenceRelevanceVector.length) {
				referenceRelevanceVector[i] = pair.getCount();
				i++;
			} else {
				break;
			}

		}
		float idcg = DCG(referenceRelevanceVector);

		// normalized DCG
		float nDCG = dcg / idcg;
		System.out.println(nDCG + " " + dcg + " " + idcg);
		return nDCG;
	}

}
