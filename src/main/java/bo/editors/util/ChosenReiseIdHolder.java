package bo.editors.util;

/**
 * Hält einen Reise Identifier, wenn in einem anderen Fenster eine Reise ausgesucht wird.
 * 
 *
 */
public class ChosenReiseIdHolder {
	/**
	 * -1 means no trip has been chosen yet.
	 */
	private long reiseId = -1;
	
	public void setReiseId(long reiseId) {
		this.reiseId = reiseId;
	}
	
	public long getReiseId() {
		return reiseId;
	}
}
