/*
 * Binds leaderboard rows with rank, score, nickname and avatar, plus an ID line that is hidden
 * when StringUtils.isNull reports the userId as null. Every row also gets its isMine flag set and
 * the same background and text colours.
 */
package com.jaldavan.user.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldavan.common.adapter.CommonBindingAdapters;
import com.jaldavan.common.utils.StringUtils;
import com.jaldavan.main.bean.RankUserBean;
import com.jaldavan.main.bean.UserDataViewModel;
import com.jaldavan.main.utils.LoginUtils;
import com.jaldavan.user.R;

public class ScoreRankAdapter extends BaseQuickAdapter<RankUserBean, BaseViewHolder> {
    /**
     * Read once when the adapter is built, so a later login or logout is not reflected in isMine.
     */
    UserDataViewModel userData = LoginUtils.getUserLocalData();

    public ScoreRankAdapter() {
        super(R.layout.user_item_score_rank);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankUserBean o) {
        isMine(o);
       ((TextView)helper.findView(R.id.tv_num)).setText(o.rownum);
        helper.setText(R.id.tv_score, o.score);
        helper.setText(R.id.tv_liaison_name, o.nikeName);
        if (StringUtils.isNull(o.userId)) {
            helper.setGone(R.id.tv_liaison_content, true);
        } else {
            helper.setGone(R.id.tv_liaison_content, false);
            helper.setText(R.id.tv_liaison_content, "丑鱼ID：" + o.userId);
        }
        CommonBindingAdapters.loadImage((ImageView) helper.findView(R.id.user_iv_photo), o.headPhoto);

        LinearLayout llContent = helper.findView(R.id.ll_content);
        int colorbackId = ContextCompat.getColor(getContext(), R.color.main_333333);
        llContent.setBackgroundColor(getContext().getResources().getColor(R.color.main_transparent2));
        helper.setTextColor(R.id.tv_liaison_name, colorbackId);
        helper.setTextColor(R.id.tv_num, colorbackId);
    }

    void isMine(RankUserBean rankUserBean) {
        if (userData != null) {
            // With no local user data the flag is left as it was; otherwise a null userId counts
            // as not mine.
            rankUserBean.isMine = rankUserBean.userId != null && rankUserBean.userId.equals(userData.userId);
        }
    }
}
