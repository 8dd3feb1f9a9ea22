/*
 * Builds and parses one line of a record file whose fields are separated by "^". To write a line,
 * start with the line-identifier constructor, chain addData calls that each append "^" and a
 * token, then call end() to append the newline. To read a line, the StringBuffer constructor
 * checks that the first character is one of DataContainer's four identifiers. The getNextToken
 * methods then return fields in order from a StringTokenizer that is built over the data on the
 * first read.
 */
package persistence;

import java.text.ParseException;
import java.util.Date;
import java.util.StringTokenizer;

import util.StringUtil;
import util.Transformator;

public class CSVFileLine{
	
	public CSVFileLine(String lineIdentifier) throws Exception{
		this.data = new StringBuffer();
		addData(lineIdentifier);
	}
	public CSVFileLine(StringBuffer csvLine) throws Exception{
		this.data = new StringBuffer();
		this.setLine(csvLine.toString());
		// The identifier is only the first character, so getLineIdentifier(false) validates it
		// without consuming it.
		checkLineIdentifier(getLineIdentifier(false));
	}
	
	public String getLineIdentifier(boolean removeLineIdentifier){
		// An empty line makes substring throw StringIndexOutOfBoundsException, so this method
		// never returns null.
		String lineIdentifier = data.substring(0,1);
		if(removeLineIdentifier){
			removeLineIdentifier();
		}
		return lineIdentifier;
	}
	
	private void checkLineIdentifier(String lineIdentifier) throws Exception{
		if(	lineIdentifier == null){
			throw new Exception("Line identifier missing!");
		}
		else if( 
			lineIdentifier.equals(DataContainer.CSV_LINE_IDENTIFIER_BELEG) == false && 
			lineIdentifier.equals(DataContainer.CSV_LINE_IDENTIFIER_REISE) == false && 
			lineIdentifier.equals(DataContainer.CSV_LINE_IDENTIFIER_USERDATA) == false && 
			lineIdentifier.equals(DataContainer.CSV_LINE_IDENTIFIER_TAGESPAUSCHALE ) == false 
		){
			throw new Exception("Line identifier not valid!");
		}
		
	}
	
	/**<p>
	 * Removes the line identifier and the delimiter following it
	 */
	private void removeLineIdentifier(){
		// Deletes 1 + 1 = 2 characters. This only affects reading if it runs before the first
		// getNextToken call, because the tokenizer copies data at that call.
		data.delete(0, 1+CSVFileLine.CSV_FILE_DELIM.length());
	}
	
	public void setLine(String csvLine){
		this.data = new StringBuffer(csvLine);
	}
	
	public String getNextToken(){
		if(tok == null){
			// StringTokenizer skips empty fields. This is why addData writes " " for empty values:
			// it keeps field positions stable, and trim() turns the space back into "".
			tok = new StringTokenizer(data.toString(), CSV_FILE_DELIM);
		}
		return tok.nextToken().trim();
	}
	
	public java.util.Date getNextTokenDate(boolean hasTime) throws ParseException{
		// The hasTime argument is ignored; the conversion always uses true.
		return Transformator.string2Date(getNextToken(), true);
	}

	public long getNextTokenLong(){
		return Long.parseLong(getNextToken());
	}
	
	public int getNextTokenInt(){
		return Integer.parseInt(getNextToken());
	}

	public boolean getNextTokenBoolean(){
		// Only "1" reads as true, which matches addData(boolean) writing 1 or 0.
		return getNextToken().equals("1");
	}
	
	/**<p>
	 * Ends the line with a linebreak
	 */
	public CSVFileLine end(){
		addData("\n");
		return this;
	}
	
	public CSVFileLine addData(String token){
		if(token == null || token.length()==0)
			token = " ";
		else{
			// Every "^" inside a value is replaced by the replacement character, so "a^b" is
			// stored as "a´b". Reading does not reverse this.
			while(token.indexOf(CSVFileLine.CSV_FILE_DELIM) > -1){
				token = StringUtil.replace(CSVFileLine.CSV_FILE_DELIM, DELIM_REPLACE_CHAR, token);
			}
		}
		// The delimiter goes only between tokens. Because end() also goes through addData, a
		// finished line looks like "R^x^\n".
		if(data.length() > 0)
			data.append(CSV_FILE_DELIM);
		data.append(token);
		return this;
	}
	
	public CSVFileLine addData(long token){
		return addData(token+"");
	}
	
	public CSVFileLine addData(boolean value){
		return addData((value?1:0));
	}

	public CSVFileLine addData(java.util.Date token){
		return addData(Transformator.date2String(token, true));
	}
	
	public int getNumRemainingTokens(){
		// Returns 0 until the first token has been read, because the tokenizer does not exist yet.
		return tok == null ? 0 : tok.countTokens();		
	}
	@Override
	public String toString(){
		return data.toString();
	}
	
	private StringBuffer data = new StringBuffer();
	
	private StringTokenizer tok = null;
	
	public static final String CSV_FILE_DELIM = "^";

	/**
	 * Written in place of any delimiter found inside a value.
	 */
	public static final String DELIM_REPLACE_CHAR = "\u00b4";

}
