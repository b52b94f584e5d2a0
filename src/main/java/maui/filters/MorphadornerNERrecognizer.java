/*
 * Wraps one shared DefaultNameRecognizer so callers can get either the name sets it finds in a
 * sentence or just their total count. Both instance methods pass the sentence straight to
 * findNames. main runs the recognizer on a sample text and prints each returned set, followed by a
 * dashed separator line.
 */
package maui.filters;

import edu.northwestern.at.utils.corpuslinguistics.namerecognizer.DefaultNameRecognizer;

import java.util.Set;

public class MorphadornerNERrecognizer {
	
	
	/**
	 * Static, so every instance of this class calls the same recognizer object, which is built
	 * once when the class is initialized.
	 */
	private static DefaultNameRecognizer nerRec = new DefaultNameRecognizer();
	
	/**
	 * Sums the sizes of all sets in the array from findNames, so a name counts once for each set
	 * that holds it; for sets of sizes 2, 0 and 1 the result is 3.
	 */
	public int countNamedEntities(String sentence){
		// Counts the names inside the sets returned by the recognizer.
		int count = 0;
		for(Set<String> names : nerRec.findNames(sentence))
			count += names.size();
		return count;
	}
	
	/**
	 * Returns the array from findNames directly; this method does no copying of its own.
	 */
	public Set<String>[] getNamedEntities(String sentence){
		return nerRec.findNames(sentence);
	}

	/**
	 * Test method
	 * 
	 * @param args
	 */
	public static void main(String[] args) {
		MorphadornerNERrecognizer nERrecognizer= new MorphadornerNERrecognizer();
		 String text = "Uma fundação sueca do ou mais de 700 artigos Horto pede a Misericórdia do Vimioso, material com menos de um ano de utilização e enviado para diversos países em Portugal os" +
			" pedidos tem vindo a aumentar.\n São perto de 700 artigos material ortopédico no valor de 300 mil euros, com menos de um ano de utilização, vai ser repartido por 4 instituições " +
			"de solidariedade social, que não teriam capacidade financeira para adquirir alguns destes equipamentos.\n O espaço de receitas casa junto com alguma dificuldade e este este material" +
			" %pp e de alguma forma bastante bastante caro e não era não era muito fácil na crista totalidade material algum está aqui nós novo prova dos precisamente porque por falta de" +
			" capacidade financeira dada e neste momento vai sobre algumas deficiências nós temos.\n E e e importante modo de vida para nós em portanto, esta.\n Esta vai esta oferta não é.\n" +
			" Este material ortopédico e doado por uma fundação criada pelo Governo sueco há gato, é oriundo de clínicas e hospitais que renovam anualmente os equipamentos.\n Os artigos são " +
			"enviados para instituições públicas dos países que mais necessitam em Portugal os pedidos têm aumentado.\n Até ao fim do ano passado havia um 46 min, foi comunicado, para 7" +
			" serviços, é pediram pois tanto car, e que essas instituições que não estão à altura de rede, enfim, %pp entretanto juntou-se fora e as instituições para fazer.\n Uma parceria para" +
			" conhecer todos hi-fi, um beneficiada heche.\n Os equipamentos que agora chegaram a Portugal vão servir cerca de 400 utentes das Misericórdias de algum olho Vimioso Miranda do Douro e pinhais.";


		 String text2="Pedro Passos Coelho não esteve presente no encontro com os negociadores europeus.\nA relação do PSD foi encabeçada por Eduardo Catroga.\n O presidente dos sociais-democratas" +
			" esteve no Fórum da rádio TSF, onde admitiu pela primeira vez, que preferia que tivesse sido aprovado um empréstimo intercalar só por um ano.\nQuem vai cumprir o programa vai agora " +
			"ser desenhado pelo próximo Governo que sair das eleições não é este.\n Portanto Faria algum sentido, que nós para 2011 se pudéssemos ter um quadro de medidas perfeitamente definido " +
			"temos no ano corrente de atingir objectivos, mas depois em 2002 e 2003, tivéssemos a possibilidade, depois de ouvir %pp %pp o povo português, de %pp encontrar, uma forma, %pp" +
			" mais adequada do futuro Governo dizer como é que quer cumprir os objectivos.\n";		
		
		
		
		// Each set is printed one name per line and is closed by the dashed line; an empty set
		// prints only the separator.
		for(Set<String> names : nERrecognizer.getNamedEntities(text2)){
			for(String s : names){
				System.out.println(s);
			}
			System.out.println("-----------------------");	
		}
	}

}
