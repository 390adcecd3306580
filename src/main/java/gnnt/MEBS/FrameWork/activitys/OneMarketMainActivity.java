/*
 * Screen that adds nothing to BaseActivity's registration or listener slot.
 */
package gnnt.MEBS.FrameWork.activitys;

public class OneMarketMainActivity extends BaseActivity {
}
