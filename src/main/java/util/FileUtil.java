package util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;

/**
 * Diese Klasse bringt irgendwelche Methoden, um mit Dateien umgehen zu können
 */
public class FileUtil {

	/**
	 * Liest den Inhalt einer Datei ein;<br>
	 * <i>Anmerkung: Wenn die Datei nicht vorhanden ist oder es zu Zugriffsproblemen beim Lesen kommt,
	 * wird der bis dahin gelesene (ggf. leere) Inhalt zurückgegeben.</i>
	 * @param file Quelldatei (mit Absolutem Pfad)
	 */
	public static StringBuffer getFileContent(String file) {
		return getFileContent(file, "");
	}

	/**
	 * Liest den Inhalt einer Datei ein;
	 * @param file Quelldatei (mit Absolutem Pfad)
	 * @param addNewLineDelimiter Addiert addNewLineDelimiter am Anfang einer jeden Zeile!
	 */
	public static StringBuffer getFileContent(String file, String addNewLineDelimiter) {
		return getFileContent(file, addNewLineDelimiter, "");
	}
	
	/**
	 * Diese Klasse benennt eine Datei um
	 * @param before
	 * @param after
	 * @param overwriteAfterFileIfExists Soll die Datei <after>, wenn diese schon existiert, ueberschrieben werden?
	 */
	public static boolean renameFile(String before, String after, boolean overwriteAfterFileIfExists) {
		// Returns whether renameTo succeeded.
		if (before == null || after == null || before.length() == 0 || after.length() == 0) {
			return false;
		} else {
			if (fileExists(before)) {
				if (fileExists(after)) {
					if (overwriteAfterFileIfExists)
						(new File(after)).delete();
					else
						return false;
				}
				
				return (new File(before)).renameTo(new File(after));
			} else {
				return false;
			}
		}
	}
	
	/**
	 * Diese Klasse liefert die Dateigroesse
	 * @param file
	 * @return 0, wenn die Datei nicht existiert, -1 bei einem Fehler, sonst die wirkliche Groesse
	 */
	public static long getFileLength(String file) {
		// A file that does not exist yields 0 from File.length; -1 appears only on an exception,
		// e.g. for a null name.
		long length = -1;
		try {
			length = new File(file).length();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return length;
	}
	
	/**
	 * Liest den Inhalt einer Datei ein;
	 * @param file Quelldatei (mit Absolutem Pfad)
	 * @param addNewLineDelimiter Addiert addNewLineDelimiter am Anfang einer jeden Zeile!
	 * @param addDelimiterAfterFirstLine
	 */
	public static StringBuffer getFileContent(String file, String addNewLineDelimiter, String addDelimiterAfterFirstLine) {
		return getFileContent(file, addNewLineDelimiter, addDelimiterAfterFirstLine, null);
	}
	
	/**
	 * Liest den Inhalt einer Datei ein;
	 * @param file Quelldatei (mit Absolutem Pfad)
	 * @param addNewLineDelimiter Addiert addNewLineDelimiter am Anfang einer jeden Zeile!
	 * @param addDelimiterAfterFirstLine
	 * @param encoding kann null sein, um Systemeinstellung zu nehmen
	 */
	public static StringBuffer getFileContent(String file, String addNewLineDelimiter, String addDelimiterAfterFirstLine, String encoding) {
		StringBuffer res = new StringBuffer();
		BufferedReader in = null;
		FileInputStream fis = null;
		String str;
		boolean first = true;
		
		// The first-line delimiter is inserted once, after line one, then cleared.
		if (addDelimiterAfterFirstLine == null) {
			addDelimiterAfterFirstLine = "";
		}
		
		try {
			fis = new FileInputStream(file);
			if (encoding != null) {
				in = new BufferedReader(new InputStreamReader(fis, encoding));
			}
			else {
				in = new BufferedReader(new InputStreamReader(fis));
			}
			while ((str = in.readLine()) != null) {

				// UTF-8 Byteorder-marks ueberspringen, aber auch nur, wenn als
				//   ENCODING auch "UTF8" oder "UTF-8" angegeben wurde.

				if (first
				&&  encoding != null && (encoding.equals("UTF8") || encoding.equals("UTF-8"))
				&&  str.length() >= 1) {
					int startIndex=0;
					char c=str.charAt(0);
					// 65279 is the byte order mark U+FEFF; it is stripped only from the first line.
					if (c==65279){
						startIndex=1;
					}
					str = str.substring(startIndex, str.length());
				}

				// Every line gets "\n", including the last, so non-empty content always ends in a
				// newline plus the delimiter.
				res.append(str+"\n"+addDelimiterAfterFirstLine+addNewLineDelimiter);
				if (first) {
					first = false;
					addDelimiterAfterFirstLine = "";
				}
			}
		}
		catch (Exception e) {
			//Nix tun.
		}
		finally {
			try { if (in != null) in.close(); } catch (Exception e) { }
			// closes the stream as well when no reader was made, e.g. for an unknown encoding
			try { if (fis != null) fis.close(); } catch (Exception e) { }
		}
		return res;
	}

	/**
	 * Diese Klasse loescht eine Datei (File-Object)
	 * @param file Kann null sein und setzt nicht voraus, dass diese Datei existiert
	 */
	public static void deleteFile(File file) {
		// A null file raises NullPointerException, which the catch swallows.
		try {
			file.delete();
		} 
		catch (Exception e) {
			//Nixe
		}
	}

	/**
	 * Diese Klasse loescht eine Datei (filename-String)
	 * @param filename Setzt nicht voraus, dass diese Datei existiert
	 */
	public static void deleteFile(String filename) {
		deleteFile(new File(filename));
	}	
	
	/**
	 * Diese Klasse loescht Dateien, die mit <i>startsWith</i> starten
	 * @param startsWith Filter fuer die Dateinamen
	 * @param dir Das Verzeichnis, wo diese Datei liegen muss
	 */
	public static void deleteFilesStartingWith(String startsWith, String dir) {
		File f = new File(dir); 
		// list returns null when dir is not a directory; then there is nothing to delete.
		String[] aList=f.list(new WildcardFilter(startsWith)); 
		for (int i=0; aList != null && i<aList.length; i++) {
			try {
				(new File(dir, aList[i])).delete();
			} 
			catch (Exception e) {
			}
		}
	}	

	/**
	 * Diese Klasse prueft, ob eine Datei vorhanden ist
	 * @param filename kann null sein...
	 */
	public static boolean fileExists(String filename) {
		try {
			return new File(filename).exists();
		}
		catch (Exception e) {
			return false;
		}
	}

	/**
	 * Diese Klasse liefert die News-Dateinamen zurueck,
	 * also die Dateien, die zum Filter "news" passen
	 */
	public static String[] getDealerNewsFilesInDirectory(String directoryName) {
		File dir = new File(directoryName);
		// May return null if the directory does not exist.
		return dir.list(new WildcardFilter("news"));
	}	

	public static String[] getFilesInDir(String directoryName, String filter) {
		File dir = new File(directoryName);
		return dir.list(new WildcardFilter(filter));
	}

	/**
	 * @return false if the file could not be opened or written, e.g. on a full disk
	 */
	public static boolean saveToFile(String filename, StringBuffer content) {
		try {	
			FileOutputStream fout;
			fout = new FileOutputStream(filename);

			PrintStream p = new PrintStream(fout);
			// Written with the platform default encoding; checkError reports a failed write.
			p.print(content);
			boolean written = !p.checkError();

			fout.close();
			return written;
		}
		catch (IOException e) {
			System.out.println("Unable to write to file: "+filename);
		}
		return false;
	}	

	public static void copyFile(String src, String dst) throws IOException {
		copyFile(new File(src), new File(dst));
	}

	public static void copyFile(File src, File dst) throws IOException {
		InputStream in = null;
		OutputStream out = null;
		try {
			in = new FileInputStream(src);
			out = new FileOutputStream(dst);
			byte[] buf = new byte[1024];
			int len;
			// Copies in 1024-byte chunks until end of stream; streams are closed even on failure,
			// and the failure is passed on to the caller.
			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
		} 
		catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
		finally {
			try { if (in != null) in.close(); } catch (Exception e) { }
			try { if (out != null) out.close(); } catch (Exception e) { }
		}
	}

	public static void createDir(String dirPath) {
		if (!fileExists(dirPath))
			(new File(dirPath)).mkdirs();
	}

	public static void copyDirectory(File srcDir, File dstDir) throws IOException {
		if (srcDir.isDirectory()) {
			if (!dstDir.exists()) {
				// mkdir creates one level only, so the parent of dstDir must already exist.
				dstDir.mkdir();
			}

			String[] children = srcDir.list();
			for (int i=0; i<children.length; i++) {
				copyDirectory(new File(srcDir, children[i]), new File(dstDir, children[i]));
			}
		} else {
			copyFile(srcDir, dstDir);
		}
	}

	public static void copyDirectory(String srcDir, String dstDir) {
		try {
			copyDirectory(new File(srcDir), new File(dstDir));
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static String[] getAllFilesInDir(String directoryName) {
		File dir = new File(directoryName);
		return dir.list();
	}	


}
