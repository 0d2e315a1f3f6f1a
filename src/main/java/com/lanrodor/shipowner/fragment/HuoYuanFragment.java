/*
 * Hosts two pages in a ViewPager, SupplyFragment first and OftenFragment second, with two header
 * text views acting as tabs. Tapping a tab in onClick restyles both tabs and moves the pager.
 * Swiping restyles them through onPageSelected with the same colours, so both paths end in the
 * same look. Two other header views open the QR scan and search screens only when isLogin() allows
 * it. ButterKnife binds the views in onCreateView, and onDestroyView releases them.
 */
package com.lanrodor.shipowner.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.activity.SweepQrcodeAddCarActivity;
import com.lanrodor.shipowner.activity.user.SearchHYActivity;
import com.lanrodor.shipowner.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class HuoYuanFragment extends BaseFragment {
    @BindView(R.id.viewpager)
    ViewPager vp;
    @BindView(R.id.tv_join)
    TextView tvJoin;
    @BindView(R.id.tv_yaoqing)
    TextView tvYaoqing;
    /**
     * Returned by ButterKnife.bind in onCreateView; onDestroyView uses it to clear the view
     * fields.
     */
    Unbinder unbinder;
    protected FragAdapter fragAdapter;
    @BindView(R.id.rb_top_view)
    RelativeLayout rbTopView;
    /**
     * Reused for whichever screen onClick last launched.
     */
    Intent intent;

    public static HuoYuanFragment newInstance() {
        return new HuoYuanFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout root's own layout parameters are not resolved
        // against a container.
        View view = inflater.inflate(R.layout.fragment_huoyuan, null);
        unbinder= ButterKnife.bind(this,view);
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT){
            rbTopView.setVisibility(View.VISIBLE);
        }else{
            rbTopView.setVisibility(View.GONE);
        }

        // Page order matters: position 0 is SupplyFragment and position 1 is OftenFragment. This
        // matches the tv_join and tv_yaoqing tabs in onClick and onPageSelected.
        List<Fragment> mFragments = new ArrayList<>();
        mFragments.add(new SupplyFragment());
        mFragments.add(new OftenFragment());
        // The child fragment manager ties the page fragments to this fragment rather than to the
        // activity.
        fragAdapter = new FragAdapter(getChildFragmentManager(), mFragments);
        vp.setAdapter(fragAdapter);
        // With two pages, a limit of 1 keeps the neighbour of the current page alive, so both
        // pages stay created whichever one is shown.
        vp.setOffscreenPageLimit(1);

        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Log.d("测试代码", "onPageSelected选中了" + position);
                // Any position other than 0 gets the second tab's styling; this is correct because
                // the adapter holds exactly two pages.
                if(position==0){
                    tvJoin.setTextColor(ContextCompat.getColor(getActivity(),R.color.black));
                    tvYaoqing.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.touming));
                    tvJoin.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
                    tvYaoqing.setTextColor(ContextCompat.getColor(getActivity(),R.color.white));
                }else{
                    tvJoin.setTextColor(ContextCompat.getColor(getActivity(),R.color.white));
                    tvYaoqing.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
                    tvJoin.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.touming));
                    tvYaoqing.setTextColor(ContextCompat.getColor(getActivity(),R.color.black));
                }
            }
            @Override
            public void onPageScrolled(int position, float positionOffset,int positionOffsetPixels) {
                Log.d("测试代码", "onPageScrolled滑动中"+position);
            }
            @Override
            public void onPageScrollStateChanged(int state) {
                // These branches only log.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    Log.d("测试代码", "onPageScrollStateChanged=======正在滑动SCROLL_STATE_DRAGGING");
                } else if (state == ViewPager.SCROLL_STATE_SETTLING) {
                    Log.d("测试代码", "onPageScrollStateChanged=======自动沉降SCROLL_STATE_SETTLING");
                } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                    Log.d("测试代码", "onPageScrollStateChanged=======空闲状态SCROLL_STATE_IDLE");
                }
            }
        });

        return view;
    }

    /**
     * Serves fragments straight from the list passed to the constructor. The reference is stored
     * as is, so getCount and getItem follow whatever that list holds.
     */
    public class FragAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragments;
        public FragAdapter(FragmentManager fm, List<Fragment> mFragments) {
            super(fm);
            this.mFragments = mFragments;
        }
        @Override
        public Fragment getItem(int i) {
            return mFragments.get(i);
        }
        @Override
        public int getCount() {
            return mFragments.size();
        }

    }

    /**
     * One handler for all four header views, told apart by id; the ButterKnife binding calls it
     * for each of them.
     */
    @OnClick({R.id.tv_join, R.id.tv_yaoqing,  R.id.ll_search, R.id.ll_saoma})
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.tv_join:
                // Styling is applied at once rather than left to onPageSelected, which fires only
                // if the page actually changes. Passing true to setCurrentItem animates the
                // switch.
                tvJoin.setTextColor(ContextCompat.getColor(getActivity(),R.color.black));
                tvYaoqing.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.touming));
                tvJoin.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
                tvYaoqing.setTextColor(ContextCompat.getColor(getActivity(),R.color.white));
                vp.setCurrentItem(0, true);
                break;
            case R.id.tv_yaoqing:
                tvJoin.setTextColor(ContextCompat.getColor(getActivity(),R.color.white));
                tvYaoqing.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
                tvJoin.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.touming));
                tvYaoqing.setTextColor(ContextCompat.getColor(getActivity(),R.color.black));
                vp.setCurrentItem(1, true);
                break;
            case R.id.ll_saoma://扫码
                // isLogin() comes from BaseFragment; when it returns false, no screen is started.
                if (isLogin()){
                    intent = new Intent(getActivity(), SweepQrcodeAddCarActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_search://搜索
                if (isLogin()){
                    intent = new Intent(getActivity(), SearchHYActivity.class);
                    startActivity(intent);
                }
                break;
        }

    }
    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onDestroyView() {
        // unbind() after super nulls the bound view fields. A second call would throw, so this
        // must remain the only call.
        super.onDestroyView();
        unbinder.unbind();
    }
}
