/*
 * Binds each evaluation record to an activity_mine_ping row that shows the shipper's avatar, name,
 * star rating, time, order number, comment and an optional three-column photo grid. The type
 * field, set through the constructor or setType, chooses which average grade drives the rating.
 * setType only stores the new value, so rows already on screen keep the old grade until they are
 * bound again.
 */
package com.lanrodor.shipowner.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.bean.MinePingBean;
import com.lanrodor.shipowner.utils.GlideUtils;
import com.lanrodor.shipowner.utils.RoundImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价列表Adapter
 */

public class PingJiaAdapter extends BaseQuickAdapter<MinePingBean.DataBean.RecordsBean, BaseViewHolder> {
    Context context;
    /**
     * A type of 1 selects avgShipBasicGrade, and any other value selects avgBasicGrade.
     */
    int type;
    public PingJiaAdapter(Context context, List<MinePingBean.DataBean.RecordsBean> data,int type) {
        super(R.layout.activity_mine_ping, data);
        this.context = context;
        this.type=type;
    }

    public void setType(int type){
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MinePingBean.DataBean.RecordsBean item) {
        RoundImageView touxiang_riv;//头像

        RatingBar ratingBar_hots;//星级
        TextView star_num_txt;
        TextView tv_time_txt;
        TextView tv_dingdan_txt;
        TextView tv_ping_txt;
        RecyclerView rv_spec;
        TextView tv_nick_txt;
        touxiang_riv=helper.getView(R.id.touxiang);
        ratingBar_hots=helper.getView(R.id.ratingBar_hots);
        star_num_txt=helper.getView(R.id.star_num);
        tv_time_txt=helper.getView(R.id.tv_time);
        tv_dingdan_txt=helper.getView(R.id.tv_dingdan);
        tv_ping_txt=helper.getView(R.id.tv_ping);
        rv_spec=helper.getView(R.id.rv_spec);
        tv_nick_txt=helper.getView(R.id.tv_nick);

        GlideUtils.loadImageView(context,item.getShipperHeadImg(),R.mipmap.default_person_icon,touxiang_riv);//货主头像

        // The name is hidden when it is null or empty; VISIBLE is set again explicitly because
        // rows are recycled.
        if (TextUtils.isEmpty(item.getShipperName())){
            tv_nick_txt.setVisibility(View.GONE);
        }else {
            tv_nick_txt.setVisibility(View.VISIBLE);
            tv_nick_txt.setText(item.getShipperName());
        }

        // The same grade fills both the numeric label and the RatingBar, so the two always agree.
        if (type==1){
            star_num_txt.setText(item.getAvgShipBasicGrade()+"");//平均星级
            ratingBar_hots.setRating(item.getAvgShipBasicGrade());
        }else {
            star_num_txt.setText(item.getAvgBasicGrade()+"");//平均星级
            ratingBar_hots.setRating(item.getAvgBasicGrade());
        }
        tv_time_txt.setText(item.getGmtCreated());//评价时间
        tv_dingdan_txt.setText("\u8ba2\u5355\u53f7:"+item.getOrderDetailNumber());
        tv_ping_txt.setText(item.getCommentContent());


        List<String> imgList = new ArrayList<>();
        // A null or empty image list hides the grid. Otherwise a new WayPhotoAdapter and a
        // three-column vertical GridLayoutManager are created on every bind, replacing whatever a
        // recycled row held.
        if (item.getImageUrlList() == null || item.getImageUrlList().size() <= 0) {
            rv_spec.setVisibility(View.GONE);
        } else {
            imgList=item.getImageUrlList();
            rv_spec.setVisibility(View.VISIBLE);
            WayPhotoAdapter photoAdapter = new WayPhotoAdapter(context, imgList);
            GridLayoutManager layoutManager = new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
            rv_spec.setLayoutManager(layoutManager);

            rv_spec.setAdapter(photoAdapter);
        }
    }

}
