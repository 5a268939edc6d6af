/*
 * Logs a seeded account in through the login screen and opens the main screen with the intent the
 * login screen started. It then clicks the home, meet and message tabs in turn and waits for each
 * tab's list to fill. The fourth tab comes last: its name stays blank until the tab is clicked,
 * and its count fills after that. The freshBackend rule gives each test fresh backend state.
 */
package com.veldelor.meet.activity;

import static com.veldelor.meet.Ui.await;
import static com.veldelor.meet.Ui.click;
import static com.veldelor.meet.Ui.next;
import static com.veldelor.meet.Ui.submitPasswordLogin;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelor.meet.R;
import com.veldelor.meet.Ui;
import com.veldelor.meet.activity.login.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** After login the four tabs each show their first page from the stand-in when first shown. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public final TestRule freshBackend = Ui.freshBackend();

    @Test
    public void eachTabLoadsItsFirstPageWhenShown() throws Exception {
        LoginActivity login = Ui.open(LoginActivity.class, null);
        submitPasswordLogin(login, "13800000001", "Meet@2024");
        MainActivity a = Ui.open(MainActivity.class, next(login));

        // tabs and lists are read by the same index i, which is also the pager position of the
        // tab's page, so rv_law_case is looked up inside whichever fragment owns that position.
        int[] tabs = {R.id.tv_tab_home, R.id.tv_tab_meet, R.id.tv_tab_msg};
        int[] lists = {R.id.rv_law_case, R.id.rcy_item, R.id.rv_law_case};
        for (int i = 0; i < tabs.length; i++) {
            click(a, tabs[i]);
            View page = page(a, i).getView();
            RecyclerView list = page.findViewById(lists[i]);
            await(() -> list.getAdapter().getItemCount() > 0);
        }
        TextView name = page(a, 3).getView().findViewById(R.id.tv_name);
        // The fourth page's name field is read before its tab is clicked, so the assertions show
        // it is only filled once the tab is shown.
        assertEquals("", name.getText().toString());
        click(a, R.id.tv_tab_me);
        assertEquals("zhangsan", name.getText().toString());
        TextView unStarted = page(a, 3).getView().findViewById(R.id.tv_number);
        await(() -> unStarted.getText().length() > 0);
    }

    private static Fragment page(MainActivity a, int position) {
        // This is the tag FragmentPagerAdapter gives each page, built from the pager's id and the
        // item position.
        return a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.main_vp + ":" + position);
    }
}
