/*
 * Shows a two-tab detail screen: each tab header is a clickable layout holding a label and an
 * underline, and a NoScrollViewPager hosts one fragment per tab. initView binds the views, builds
 * parallel arrays indexed by tab position and fills the fragment list, then initVp styles tab 0
 * and attaches the adapter and page listener. initData adds header click handlers that move the
 * pager. The header arrays, titleName and fragmentArrayList share indices, so position i means the
 * same tab in all of them.
 */
package com.veldelor.meet.activity.declare;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.veldelor.meet.R;
import com.veldelor.meet.base.basemvp.BaseMvpActivity;
import com.veldelor.meet.base.view.NoScrollViewPager;
import com.veldelor.meet.fragmet.DebtFragment;
import com.veldelor.meet.fragmet.IdentityFragment;

import java.util.ArrayList;

/**
 * 债权详情
 */
public class DebtDetailActivity extends BaseMvpActivity {

    private LinearLayout identityLayout, debtLayout;
    private TextView mTvIdentity, mTvDebt;
    private View mLineIdentity, mLineDebt;
    private NoScrollViewPager mVp;
    /**
     * Parallel arrays indexed by tab position; each must have at least as many entries as
     * fragmentArrayList, because initTitleView loops over that list's size and indexes into them.
     */
    private View line[];
    private TextView tvType[];
    private LinearLayout layout[];
    /**
     * Passed to VpAdapter as the same list object, so the order of the add calls fixes the page
     * order.
     */
    private ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
    private String[] titleName;

    @Override
    protected void initView() {
        identityLayout = findViewById(R.id.identity_layout);
        mTvIdentity = findViewById(R.id.tv_identity);
        mLineIdentity = findViewById(R.id.line_identity);
        debtLayout = findViewById(R.id.debt_layout);
        mTvDebt = findViewById(R.id.tv_debt);
        mLineDebt = findViewById(R.id.line_debt);
        mVp = findViewById(R.id.vp_root);

        setBarLeftImage(v -> this.finish());
        setBarTile("债权详情");

        // Index 0 is the first tab and index 1 the second in all three arrays, matching the
        // fragment order below.
        line = new View[]{mLineIdentity, mLineDebt};
        tvType = new TextView[]{mTvIdentity, mTvDebt};
        layout = new LinearLayout[]{identityLayout, debtLayout};

        fragmentArrayList.add(IdentityFragment.newInstance());
        fragmentArrayList.add(DebtFragment.newInstance());
        titleName = new String[]{"基本信息", "债权信息"};

        initVp();
    }

    private void initVp() {
        // Tab 0 is styled before the adapter is set, so the headers are correct before any swipe
        // or tap.
        initTitleView(0);
        mVp.setAdapter(new VpAdapter(getSupportFragmentManager(), fragmentArrayList));
        mVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps header styling in step with the visible page, whether the change came from
                // a swipe or a header tap.
                initTitleView(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Sets every label and marks only currentItem: for currentItem 1, tab 1 gets color_ff7d36 and
     * a visible underline, while tab 0 gets color_595959 and an INVISIBLE underline that still
     * keeps its space in the layout.
     */
    private void initTitleView(int currentItem) {
        for (int i = 0; i < fragmentArrayList.size(); i++) {
            tvType[i].setText(titleName[i]);
            if (currentItem == i) {
                tvType[i].setTextColor(getResources().getColor(R.color.color_ff7d36));
                line[i].setVisibility(View.VISIBLE);
            } else {
                tvType[i].setTextColor(getResources().getColor(R.color.color_595959));
                line[i].setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Needs layout to have been filled by initView first; if it is still null, reading
        // layout.length throws.
        for (int i = 0; i < layout.length; i++) {
            // The lambda needs an effectively final copy of i, so each listener keeps its own tab
            // index.
            final int position = i;
            layout[i].setOnClickListener(v -> {
                if (mVp != null) {
                    mVp.setCurrentItem(position);
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_debt_detail;
    }

    /**
     * Pages come from the given list by position; getCount returns 0 when the list is null.
     */
    public static class VpAdapter extends FragmentPagerAdapter {
        ArrayList<Fragment> mArrayFram;

        public VpAdapter(@NonNull FragmentManager fm, ArrayList<Fragment> arrayFram) {
            super(fm);
            mArrayFram = arrayFram;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mArrayFram.get(position);
        }

        @Override
        public int getCount() {
            return mArrayFram != null ? mArrayFram.size() : 0;
        }

        /**
         * Neither destroyItem override calls super, so the adapter's own handling of pages leaving
         * the pager does not run.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        }

        @Override
        public void destroyItem(@NonNull View container, int position, @NonNull Object object) {

        }

    }
}
