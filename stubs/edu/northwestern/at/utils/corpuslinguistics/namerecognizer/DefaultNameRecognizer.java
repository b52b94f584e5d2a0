/*
 * Stand-in for MorphAdorner's DefaultNameRecognizer, which no package registry serves. Written
 * for this project from its callers: a name is a run of capitalised words, where lower-case
 * joiners (de, da, do, dos, das, of) may stand between capitalised words.
 */
package edu.northwestern.at.utils.corpuslinguistics.namerecognizer;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DefaultNameRecognizer {
	private static final String WORD = "(?<!\\p{L})\\p{Lu}[\\p{L}'-]*";
	private static final Pattern NAME = Pattern
			.compile(WORD + "(?:\\s+(?:(?:de|da|do|dos|das|of)\\s+)*" + WORD + ")*");

	/**
	 * Returns one set of names for each sentence of the text that holds names, in text order. A
	 * lone capitalised word that only opens its sentence is not a name.
	 */
	@SuppressWarnings("unchecked")
	public Set<String>[] findNames(String text) {
		List<Set<String>> sentences = new ArrayList<Set<String>>();
		for (String sentence : text.split("(?<=[.!?])\\s+|\\n")) {
			Set<String> names = new LinkedHashSet<String>();
			Matcher matcher = NAME.matcher(sentence.trim());
			while (matcher.find()) {
				if (matcher.start() > 0 || matcher.group().contains(" "))
					names.add(matcher.group().replaceAll("\\s+", " "));
			}
			if (!names.isEmpty())
				sentences.add(names);
		}
		return sentences.toArray(new Set[sentences.size()]);
	}
}
