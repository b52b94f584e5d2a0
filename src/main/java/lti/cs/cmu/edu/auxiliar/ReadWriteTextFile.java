package lti.cs.cmu.edu.auxiliar;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * Auxiliary class to read text files (UTF-8).
 * 
 */
public class ReadWriteTextFile {

	/**
	 * Returns the whole file, each line ended by '\n'. On a read error the error is printed and
	 * what was read so far is returned.
	 */
	public static String getContents(File file) {
		StringBuilder contents = new StringBuilder();
		// A last line without '\n' still gains one, so a file holding "a\nb" gives "a\nb\n".
		for (String line : getContentList(file.getPath())) {
			contents.append(line).append('\n');
		}
		return contents.toString();
	}

	/**
	 * Returns the lines of the file. On a read error the error is printed and the lines read so
	 * far are returned.
	 */
	public static ArrayList<String> getContentList(String path) {
		ArrayList<String> lines = new ArrayList<String>();
		// Lines come back without their terminators. A missing file is also an IOException, so it
		// gives an empty list rather than throwing.
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(path), "UTF-8"))) {
			String line;
			while ((line = reader.readLine()) != null) {
				lines.add(line);
			}
		} catch (IOException e) {
			System.err.println("Error reading " + path + ": " + e);
		}
		return lines;
	}
}
