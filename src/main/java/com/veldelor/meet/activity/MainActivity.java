/*
 * Builds the four pages in initView, which the base screen runs before initData, so the tab views
 * exist when initData attaches their clicks. A tab click moves the pager, and the pager's page
 * listener recolours the tabs, so every page change goes through one highlighting path.
 */
package com.veldelor.meet.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.veldelor.meet.R;
import com.veldelor.meet.activity.declare.DebtDetailActivity;
import com.veldelor.meet.base.basemvp.BaseMvpActivity;
import com.veldelor.meet.base.view.NoScrollViewPager;
import com.veldelor.meet.fragmet.HomeFragment;
import com.veldelor.meet.fragmet.MeFragment;
import com.veldelor.meet.fragmet.MeetFragment;
import com.veldelor.meet.fragmet.MsgFragment;

import java.util.ArrayList;

/**
 * 首页: the four tabs (cases, meetings, messages, me) in a pager the bottom tab bar switches. The
 * legacy FragmentPagerAdapter(fm) sends each page setUserVisibleHint, which starts its lazy load.
 */
public class MainActivity extends BaseMvpActivity {

    private NoScrollViewPager mVp;
    private TextView tvType[];
    private ArrayList<Fragment> fragmentArrayList = new ArrayList<>();

    @Override
    protected void initView() {
        mVp = findViewById(R.id.main_vp);
        tvType = new TextView[]{findViewById(R.id.tv_tab_home), findViewById(R.id.tv_tab_meet),
                findViewById(R.id.tv_tab_msg), findViewById(R.id.tv_tab_me)};

        // Page order must match tvType.
        fragmentArrayList.add(HomeFragment.newInstance());
        fragmentArrayList.add(MeetFragment.newInstance());
        fragmentArrayList.add(MsgFragment.newInstance());
        fragmentArrayList.add(MeFragment.newInstance());

        // Highlights tab 0 by hand, since the pager starts on page 0 without calling
        // onPageSelected for it.
        initTitleView(0);
        // The adapter class from DebtDetailActivity is reused here; it gets the pages in the order
        // above.
        mVp.setAdapter(new DebtDetailActivity.VpAdapter(getSupportFragmentManager(), fragmentArrayList));
        mVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                initTitleView(position);
            }
        });
    }

    private void initTitleView(int currentItem) {
        for (int i = 0; i < tvType.length; i++) {
            // Only the tab at currentItem takes the theme colour; the others get the other colour.
            tvType[i].setTextColor(getResources().getColor(currentItem == i ? R.color.color_theme : R.color.color_595959));
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        for (int i = 0; i < tvType.length; i++) {
            // The lambda needs a fixed copy of i; e.g. the third tab keeps position 2 and opens
            // the messages page.
            final int position = i;
            tvType[i].setOnClickListener(v -> mVp.setCurrentItem(position, false));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }
}
