/*
 * Screen that the logon opens; it adds nothing to BaseActivity.
 */
package gnnt.MEBS.FrameWork.activitys;

public class MainActivity extends BaseActivity {
}
