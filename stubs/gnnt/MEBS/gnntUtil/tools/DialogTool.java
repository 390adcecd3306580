/* Stand-in for the maker's dialog helper: an AlertDialog with one positive button, no icon. */
package gnnt.MEBS.gnntUtil.tools;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class DialogTool {
	public static Dialog createMessageDialog(Context context, String title, String message, String buttonText, DialogInterface.OnClickListener listener, int icon) {
		return new AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton(buttonText, listener).create();
	}
}
