/*
 * Screen opened by the market info page's next button; it adds nothing to BaseActivity.
 */
package gnnt.MEBS.FrameWork.activitys;

public class SignRiskActivity extends BaseActivity {
}
