/*
 * Measures how alike two n-gram count tables are by taking the cosine of their count vectors. Keys
 * present in both tables multiply their counts in the numerator, and each table's sum of squared
 * counts feeds the denominator. Tables are built from "key<TAB>count" lines, read from a file by
 * fileToHash or from a string by stringToHash, and compareNgrams combines them. main repeats the
 * same arithmetic inline on two files and writes the number to a third.
 */
package maui.main;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Set;

public class CompareNGrams {


	/**
	 * Reads "key<TAB>count" lines into a map, where a repeated key keeps its last count. The
	 * try-with-resources closes the reader in every case, and an IOException yields null instead
	 * of a map.
	 */
	public HashMap<String, Integer> fileToHash(BufferedReader readFile) {
		String str;
		HashMap<String, Integer> bigram = new HashMap<String, Integer>();
		String[] line = new String[2];

		try (readFile) {
			while ((str = readFile.readLine()) != null) {
				line = str.split("\t");
				// A line without a tab leaves line[1] out of range and throws
				// ArrayIndexOutOfBoundsException, and a non-numeric count throws
				// NumberFormatException; neither is caught here.
				bigram.put(line[0], new Integer(line[1]));
			}
			return bigram;
		} catch (IOException e) {
			System.err.println("Erro a ler no ficheiro");
			return null;
		}

	}
	
	public static HashMap<String, Integer> stringToHash(String str){
		HashMap<String, Integer> nGram = new HashMap<String, Integer>();
		String[] lines = str.split(System.getProperty("line.separator"));
		String[] line;

		// split drops the empty string after a final line end; an empty text gives one empty line.
		for(int i=0; i<lines.length; i++){
			if(lines[i].isEmpty())
				continue;
			line = lines[i].split("\t");
			nGram.put(line[0], new Integer(line[1]));
		}
		
		return nGram;
	}
	
	public Double compareNgrams(String nGramA, String nGramB){
		return compareNgrams(stringToHash(nGramA), stringToHash(nGramB));
	}
	
	/**
	 * Returns sum(A[k]*B[k]) / (sqrt(sum B^2) * sqrt(sum A^2)); for example, A={x:1, y:2} and
	 * B={x:3} give 3 / (3 * sqrt 5) ≈ 0.447. Disjoint tables give 0 and proportional ones about 1.
	 * Products are taken as long so two large int counts cannot overflow before summing. If either
	 * table is empty, the result is 0/0.0, which is NaN.
	 */
	public Double compareNgrams(HashMap<String, Integer> nGramA, HashMap<String, Integer> nGramB){
		long numerador = 0, denominadorX = 0, denominador0 = 0;
		Set<String> st = nGramB.keySet();
		Object[] obj = st.toArray();
		long exp;
		for (int i = 0; i < obj.length; i++) {
			if (nGramA.containsKey(obj[i].toString())) {
				numerador += ((long) nGramB.get(obj[i].toString()).intValue() * nGramA.get(obj[i].toString()).intValue());
			}
			exp = ((long) nGramB.get(obj[i].toString()).intValue() * nGramB.get(obj[i].toString()).intValue());
			denominadorX += exp;
		}

		st = nGramA.keySet();
		obj = st.toArray();
		for (int i = 0; i < obj.length; i++) {
			exp = (long) nGramA.get(obj[i].toString()).intValue() * nGramA.get(obj[i].toString()).intValue();
			denominador0 += exp;
		}

		double denominador = Math.sqrt(denominadorX);
		denominador *= Math.sqrt(denominador0);
		return numerador / denominador;
	}
	

	public static void main(String[] args) {
		BufferedReader readFile0 = null;
		BufferedReader readFileX = null;
		BufferedWriter writeFile = null;
		long numerador = 0, denominadorX = 0, denominador0 = 0;
		HashMap<String, Integer> nGram0 = new HashMap<String, Integer>();
		HashMap<String, Integer> nGramX = new HashMap<String, Integer>();
		CompareNGrams cNG= new CompareNGrams();

		if (args.length != 3) {
			System.err.println("Numero de argumentos invalido");
			return;
		}

		try {
			readFile0 = new BufferedReader(new FileReader(args[0]));
			readFileX = new BufferedReader(new FileReader(args[1]));
			// The first two arguments are the count files to compare, and the third receives the
			// score.
			writeFile= new BufferedWriter(new FileWriter(args[2]));
			
			nGram0=cNG.fileToHash(readFile0); 
			nGramX=cNG.fileToHash(readFileX);
			
			long exp;
			Set<String> st = nGramX.keySet();
			Object[] obj = st.toArray();
			for (int i = 0; i < obj.length; i++) {
				if (nGram0.containsKey(obj[i].toString())) {
					numerador += ((long) nGramX.get(obj[i].toString()).intValue() * nGram0.get(obj[i].toString()).intValue());
				}
				exp = ((long) nGramX.get(obj[i].toString()).intValue() * nGramX.get(obj[i].toString()).intValue());
				denominadorX += exp;
			}

			st = nGram0.keySet();
			obj = st.toArray();
			for (int i = 0; i < obj.length; i++) {
				exp = (long) nGram0.get(obj[i].toString()).intValue() * nGram0.get(obj[i].toString()).intValue();
				denominador0 += exp;
			}

			// This is the same formula as compareNgrams; the result is written as the Double's
			// toString text, with no line end.
			double denominador = Math.sqrt(denominadorX);
			denominador *= Math.sqrt(denominador0);
			Double result = numerador / denominador;
			writeFile.write(result.toString());
			writeFile.close();
		} catch (java.io.FileNotFoundException e) {
			System.err.println("Ficheiro inexistente");
		} catch (java.io.IOException e) {
			System.err.println("Erro a criar ficheiro");
		}
	}
}
