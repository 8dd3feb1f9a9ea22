/*
 * Checks registration: isReg reads the stored user and key from global preferences, rebuilds the
 * expected key from the user name and compares the two, caching a success in a static flag.
 * regGateway opens a registration dialog on failure and returns false; setRegInfos saves a new
 * pair for the next check.
 */
package util.reg;

import bo.editors.RegDialog;

import org.eclipse.swt.widgets.Shell;

import preferences.GlobalPreferencesIO;

import util.StringUtil;

public class Reg {

	/**
	 * Once true it stays true, so later checks skip the preferences.
	 */
	private static boolean IS_REG = false;
	
	public static boolean regGateway(Shell shell, String demoversionRestrictionMessage) {
		if (isReg()) {
			return true;
		} else {
			boolean doReg = true;
			if (doReg) {
				RegDialog regDialog = new RegDialog(shell);
				regDialog.openRegInfoDialog(demoversionRestrictionMessage);
			}
		}
		return false;
	}
	
	public static void setRegInfos(String regUser, String regKey) {
		GlobalPreferencesIO.setPrefValue("reg.user", regUser);
		GlobalPreferencesIO.setPrefValue("reg.key", regKey);
		GlobalPreferencesIO.savePrefs();
	}
	
	public static boolean isReg() {
		if (IS_REG) {
			return true;
		} else {
			try {
				String regKey = GlobalPreferencesIO.getPrefValue("reg.key");
				String regUser = GlobalPreferencesIO.getPrefValue("reg.user");
				if (regKey == null || regKey.trim().length() == 0 || regUser == null || regUser.trim().length() == 0) {
					IS_REG = false;
					return false;
				} else {
					// The expected key is derived from the first three characters of the user name
					int d1 = (int) regUser.charAt(2);
					// A user name shorter than three characters throws here, and the catch returns
					// false.
					int d2 = (int) regUser.charAt(0);
					int d3 = (int) regUser.charAt(1);
					String key = new StringBuilder().append((char) (d1)).append(d1+123).append("-").append((char) (d2)).append(d2+276).append("-").append((char) (d3)).append(d3+121)
									.toString();
					//Now we normalize
					key = key.toUpperCase();
					// The stored key is only upper-cased, so it must already use these folded
					// forms to match.
					key = StringUtil.replace("O", "K", key);
					key = StringUtil.replace("I", "K", key);
					key = StringUtil.replace("L", "K", key);
					key = StringUtil.replace("J", "K", key);
					key = StringUtil.replace("0", "5", key);
					
					IS_REG = (key.toUpperCase().equals(regKey.toUpperCase()));
				}
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
		}
		return IS_REG;
	}
}
