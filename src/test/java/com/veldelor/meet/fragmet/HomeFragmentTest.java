/*
 * Logs in as a fixed user, starts MainActivity and drives the first page of its view pager. That
 * page holds a searchable, filterable case list backed by a paging adapter and a
 * SmartRefreshLayout. Every step waits on the adapter's item count, and the paging steps also wait
 * on whether load-more is still enabled, because replies arrive asynchronously. The row helper
 * lays the list out so the rows the test clicks exist as child views.
 */
package com.veldelor.meet.fragmet;

import static com.veldelor.meet.Ui.*;
import static com.veldelor.meet.activity.declare.DeclareUi.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veldelor.meet.R;
import com.veldelor.meet.activity.MainActivity;
import com.veldelor.meet.activity.declare.DeclareLastActivity;
import com.veldelor.meet.base.BaseRcyAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** The Home tab's case list, paged, searched and filtered through deptCaseList, opens a declaration. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * RecyclerView creates views only for rows that fit, so the list is measured and laid out at a
     * fixed 1080 by 8000 pixels. That height is enough for every loaded row to get a child, and
     * the search then goes by the case-name text.
     */
    private static View row(RecyclerView list, String caseName) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (caseName.equals(((TextView) list.getChildAt(i).findViewById(R.id.tv_law_case_name)).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        // Fails the test with the name that was searched for when no laid-out row shows it.
        throw new AssertionError("no row " + caseName);
    }

    @Rule
    public final TestRule inOrder = inOrder();

    @Test
    public void pageSearchFilterAndDeclare() throws Exception {
        login("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", so
        // position 0 is the Home tab.
        View home = main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.main_vp + ":0").getView();
        RecyclerView list = home.findViewById(R.id.rv_law_case);
        SmartRefreshLayout refresh = home.findViewById(R.id.refresh);
        BaseRcyAdapter<?> rows = (BaseRcyAdapter<?>) list.getAdapter();
        // The first page holds 10 rows.
        waitFor(() -> rows.getItemCount() == 10);

        type(home, R.id.edit_law_case_name, "置业");
        home.findViewById(R.id.image_search).performClick();
        // The keyword matches exactly one case.
        waitFor(() -> rows.getItemCount() == 1);
        row(list, "东方置业集团有限公司等三家公司合并重整案");

        home.findViewById(R.id.tv_case_type).performClick();
        // The type filter opens as a popup window; its liquidation entry narrows the list to 5
        // cases.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_liquidate).performClick();
        waitFor(() -> rows.getItemCount() == 5);
        View ended = row(list, "西部矿业有限公司破产清算案");
        // A case whose state is ended must not open a declaration, so clicking its declare label
        // starts no activity.
        assertEquals("已结束", ((TextView) ended.findViewById(R.id.tv_law_case_state)).getText().toString());
        ended.findViewById(R.id.tv_declare_state).performClick();
        assertEquals(null, shadowOf(main).getNextStartedActivity());

        row(list, "华北机械制造有限公司破产清算案").findViewById(R.id.tv_declare_state).performClick();
        Intent declare = shadowOf(main).getNextStartedActivity();
        // A case that is still open starts the declaration screen. The extras tell that screen
        // where the request came from and which case id to use.
        assertEquals(DeclareLastActivity.class.getName(), declare.getComponent().getClassName());
        assertEquals("homeList", declare.getStringExtra("from"));
        assertEquals("1700000000000000001", declare.getStringExtra("caseId"));

        home.findViewById(R.id.tv_case_type).performClick();
        // Choosing "all" again resets to the first page. Load-more becomes enabled because 12
        // cases exist and only 10 are shown.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_all).performClick();
        waitFor(() -> rows.getItemCount() == 10 && refresh.isEnableLoadMore());
        refresh.autoLoadMore();                                        // page 2 holds the last 2 of 12
        waitFor(() -> rows.getItemCount() == 12 && !refresh.isEnableLoadMore());

        type(home, R.id.edit_law_case_name, "有限公司破产");
        home.findViewById(R.id.image_search).performClick();
        // Search results page the same way: 10 first, with load-more on until the remaining match
        // arrives.
        waitFor(() -> rows.getItemCount() == 10 && refresh.isEnableLoadMore());
        refresh.autoLoadMore();                                        // the search's page 2 holds its 11th match only
        waitFor(() -> rows.getItemCount() == 11 && !refresh.isEnableLoadMore());
    }
}
