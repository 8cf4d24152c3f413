/*
 * Binds a user's prize records into list rows of two kinds chosen by item.type. Type 2 rows show
 * an award date and a countdown to expiry. Other rows show a rank and a strip of sub-prize icons.
 * The expiry window starts at 7 days and is replaced later by the first prizeTime entry from the
 * system dictionary, so rows bound before that reply arrives use 7. Claiming an unclaimed prize
 * opens the address list for type 2, and for other types posts a claim request with a reused
 * loading dialog, then broadcasts "bindAddSuccess" over EventBus on success.
 */
package com.jaldavan.user.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.common.adapter.CommonBindingAdapters;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.common.utils.DateTimeUtils;
import com.jaldavan.main.bean.SystemDictBean;
import com.jaldavan.main.bean.TypeBean;
import com.jaldavan.main.bean.WorkPrizeBean;
import com.jaldavan.main.dialog.BetterDialog;
import com.jaldavan.main.listener.WorkListener;
import com.jaldavan.main.manager.SystemDictManager;
import com.jaldavan.main.utils.DToastX;
import com.jaldavan.user.R;
import com.jaldavan.user.bean.PrizeItemBean;
import com.jaldavan.user.ui.AddressListActivity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PrizeItemAdapter extends BaseQuickAdapter<PrizeItemBean, BaseViewHolder> {

    private BetterDialog betterDialog;
    /**
     * Number of days an award stays claimable after createTime; initEndTime reads it each time a
     * type 2 row is bound.
     */
    int oldTime=7;

    public PrizeItemAdapter(Context context) {
        super(R.layout.user_item_prize_record_view);
        // The dictionary reply arrives through a callback, so oldTime changes only for rows bound
        // afterwards. Rows already on screen keep their countdown until they are bound again.
        SystemDictManager.newInstance(context.getApplicationContext()).getSystemDictBean(new WorkListener() {
            @Override
            public void workSuccess(SystemDictBean dictData) {
                List<TypeBean> prizeTime = dictData.prizeTime;
                if (dictData!=null&&prizeTime!=null&&prizeTime.size()>0){
                    // The dictionary code must be a decimal string; for example "15" makes every
                    // later expiry 15 days after createTime.
                    oldTime=Integer.parseInt( prizeTime.get(0).code);
                }
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, PrizeItemBean item) {
        helper.setText(R.id.tv_prize_name, item.prizeTitle);
        // Type 1 gets the match icon; any other value gets the exchange icon.
        helper.setImageResource(R.id.iv_prize_state,item.type==1?R.mipmap.prize_match_icon:R.mipmap.prize_exchange_icon);
        ImageView prizeIcon = (ImageView) helper.findView(R.id.iv_prize_icon);
        if (!TextUtils.isEmpty(item.logo)) {
            CommonBindingAdapters.loadImage(prizeIcon, item.logo);
        } else {
            prizeIcon.setImageResource(R.mipmap.notify_type_bisai);
        }
        TextView tv_prize_time = (TextView) helper.findView(R.id.tv_prize_time);
        TextView tv_prize_time_old = (TextView) helper.findView(R.id.tv_prize_time_old);
        TextView tv_game_rank = (TextView) helper.findView(R.id.tv_prize_game_rank);
        HorizontalScrollView prize_list = (HorizontalScrollView) helper.findView(R.id.prize_list);
        if(item.type==2){
            // The remaining-time label is shown only while state is 0, though its text is still
            // computed below for claimed rows.
            tv_prize_time_old.setVisibility(item.state == 0 ? View.VISIBLE : View.GONE);//待领取才展示
            prize_list.setVisibility(View.GONE);
            tv_game_rank.setVisibility(View.GONE);

            // On this path createTime is epoch seconds held as a string. It is multiplied by 1000
            // because DateTimeUtils.format and initEndTime's result work in milliseconds.
            long time=Long.parseLong(item.createTime);
            tv_prize_time.setText("获奖时间：" + DateTimeUtils.format(time*1000, "yyyy-MM-dd"));

            //处理获奖时间，计算剩余有效期
            String strTime = DateTimeUtils.dateDiff(initEndTime(time));
            // An empty string from dateDiff is read as the end time having passed. The special
            // value "即将过期" is shown as is, and anything else gets the "剩余：" prefix.
            if (TextUtils.isEmpty(strTime)){
                tv_prize_time_old.setText("已过期");
            }else {
                tv_prize_time_old.setText(strTime.equals("即将过期")?strTime:"剩余：" + strTime);
            }
        } else {
            tv_game_rank.setVisibility(View.VISIBLE);
            tv_game_rank.setText("第" + item.rankNum + "名");
            initPrizeList(helper, item.subPrize);
            tv_prize_time_old.setVisibility(View.GONE);
            prize_list.setVisibility(View.VISIBLE);
            // For match prizes createTime is shown as raw text and not parsed, so it need not be
            // numeric on this path.
            tv_prize_time.setText("比赛时间：" + item.createTime);
        }
        TextView btn_liaison = (TextView) helper.findView(R.id.btn_liaison);
        // State 0 means unclaimed, with white text on the highlighted shape and an active label;
        // any other state gets the grey claimed look. Each property is set in both cases because
        // the holder is recycled.
        btn_liaison.setTextColor(ContextCompat.getColor(getContext(), item.state == 0 ? R.color.white : R.color.color_999999));
        btn_liaison.setBackgroundResource(item.state == 0 ? R.drawable.main_shape_ff55a9_6dp : R.drawable.main_shape_f4f2f7_6dp);
        btn_liaison.setText(item.state == 0 ? "领取奖品" : "已领取");
        //领奖
        btn_liaison.setOnClickListener(v -> {
            // Taps on claimed rows do nothing.
            if (item.state == 0) {
                if (item.type == 2) {
                    Intent intent = new Intent(getContext(), AddressListActivity.class);
                    intent.putExtra("prizeId", item.id);
                    getContext().startActivity(intent);
                } else
                    prizeNetWork(item.id);
            }
        });
    }

    //-----处理获奖时间，多天过期----
    long initEndTime(long startTime) {
        // Turns a start time in seconds into an expiry in milliseconds by adding oldTime whole
        // days. For example, start 1,000,000 with oldTime 7 gives (1,000,000 + 604,800) × 1000 =
        // 1,604,800,000.
        return (startTime + oldTime * 24 * 3600) * 1000;
    }

    void initPrizeList(BaseViewHolder helper, List<WorkPrizeBean> bannerList) {
        LinearLayout itemView = (LinearLayout) helper.findView(R.id.ll_work_prize);
        // Children are cleared first because the row is recycled; without this, a rebind would
        // append icons after the previous item's. A null or empty list leaves the strip empty.
        itemView.removeAllViews();
        if (bannerList == null || bannerList.size() == 0)
            return;
        for (WorkPrizeBean bean : bannerList) {
            itemView.addView(initTextView(bean));
        }
    }

    View initTextView(WorkPrizeBean data) {
        // Each sub-prize gets a freshly inflated view showing its image and "x" plus its count.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.user_item_work_textview, null);
        TextView tv_prize = view.findViewById(R.id.tv_prize);
        ImageView iv_prize = view.findViewById(R.id.iv_prize);
        tv_prize.setText("x" + data.num);
        tv_prize.setTextColor(ContextCompat.getColor(getContext(), R.color.main_color_C83E00));
        CommonBindingAdapters.loadImages(iv_prize, data.logo);
        return view;
    }

    private void showLoadingDialog() {
        // The dialog is created once per adapter and reused for later claims.
        if (betterDialog == null) {
            betterDialog = new BetterDialog(getContext());
        }
        betterDialog.setTextTip("正在领奖");
    }

    void prizeNetWork(String id) {
        // This must run before the request so that betterDialog is non-null when either callback
        // dismisses it.
        showLoadingDialog();
        HashMap<String, Object> maps = new HashMap<>();
        // The same map is sent as the JSON body and passed to GlobalData.getHeadParam for the
        // header interceptor.
        maps.put("userAwardLogId", id);
        EasyHttp.post("/userAwardLog/bind")
                .cacheKey(getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(getContext(), maps))
                .upJson(maps)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        betterDialog.dismiss();
                        DToastX.showXex(getContext(), e);
                    }

                    @Override
                    public void onSuccess(String o) {
                        betterDialog.dismiss();
                        DToastX.showX(getContext(), "领取成功！");
                        // item.state is not changed here, so the row keeps its unclaimed look
                        // until its data is replaced. The "bindAddSuccess" event is the only
                        // success signal sent out.
                        EventBus.getDefault().post(MessageValueEvenbus.getInstance("bindAddSuccess", ""));
                    }
                });
    }
}
