package en.lti.cs.cmu.edu.keyphraseextration.mturk;

/**
 * A crowd keyphrase and how many workers gave it.
 */
public class PairKeyFrequency {
	private String key;
	private int count;

	/**
	 * Key and count are stored unchecked; null or negative values pass through.
	 */
	public PairKeyFrequency(String key, int count) {
		this.key = key;
		this.count = count;
	}

	public String getKey() {
		return key;
	}

	public int getCount() {
		return count;
	}
}
