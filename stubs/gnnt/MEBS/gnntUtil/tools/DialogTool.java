/* Stand-in for the maker's dialog helper: an AlertDialog with one positive button (icon -1: none). */
package gnnt.MEBS.gnntUtil.tools;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class DialogTool {
	public static Dialog createMessageDialog(Context context, String title, String message, String buttonText, DialogInterface.OnClickListener listener, int icon) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton(buttonText, listener);
		if (icon != -1) {
			builder.setIcon(icon);
		}
		return builder.create();
	}
}
