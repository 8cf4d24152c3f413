/*
 * Holds a room's user strip with a head count and a system-message list, and is filled from
 * outside through its public methods rather than by requests of its own. It uses data binding with
 * no view model. Both adapters are created in onActivityCreated, so initUserListData,
 * clearUserList and updateUserItem must not run before then. updateUserItem keeps player ids
 * unique in the strip and updates the count after each add or remove.
 */
package com.jaldavan.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.jaldavan.base.fragment.MvvmLazyFragment;
import com.jaldavan.base.model.MessageEvenbus;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.common.utils.RecyclerUtil;
import com.jaldavan.home.R;
import com.jaldavan.home.adapter.SystemMsgAdapter;
import com.jaldavan.home.adapter.UserItemAdapter;
import com.jaldavan.home.bean.RoomUserBean;
import com.jaldavan.home.databinding.GameFragmentRoomUserBinding;
import com.jaldavan.main.bean.ChatRoomMessage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomUserFragment extends MvvmLazyFragment<GameFragmentRoomUserBinding, IMvvmBaseViewModel> {

    UserItemAdapter itemAdapter;
    SystemMsgAdapter msgAdapter;

    public RoomUserFragment() {
    }


    public static RoomUserFragment newInstance() {
        RoomUserFragment fragment = new RoomUserFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.game_fragment_room_user;
    }

    @Override
    public int getBindingVariable() {
        // No view model is supplied, so the binding-variable id is left at 0.
        return 0;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    public void timeReceiver() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initUserList();
        initSysTemList();
    }

    void initUserList() {
        itemAdapter = new UserItemAdapter();
        RecyclerUtil.bindHoriRight(viewDataBinding.recyclerUserList, 0, false, true, itemAdapter);
    }

    void initSysTemList() {
        msgAdapter = new SystemMsgAdapter();
        RecyclerUtil.bindBottom(viewDataBinding.recyclerMessageList, 0, false, true, msgAdapter);
    }

    /**
     * A null or empty list only hides the count and keeps the rows already in the adapter.
     * Otherwise the count shows the list size and the adapter takes the new list.
     */
    public void initUserListData(List<RoomUserBean> data) {
        if (data == null || data.size() == 0) {
            lookNumVisable(0);
            return;
        }
        lookNumVisable(data.size());
        itemAdapter.setNewData(data);
    }

    /**
     * Hides the count first, then empties the adapter's own list in place and redraws it.
     */
    public void clearUserList(){
        lookNumVisable(0);
        if(itemAdapter.getData() != null){
            itemAdapter.getData().clear();
            itemAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Zero hides the counter; any other value is shown as plain text, so 3 shows "3".
     */
    private void lookNumVisable(int lookNum) {
        if (lookNum == 0) {
            viewDataBinding.tvLookNum.setVisibility(View.GONE);
        } else {
            viewDataBinding.tvLookNum.setVisibility(View.VISIBLE);
            viewDataBinding.tvLookNum.setText(lookNum + "");
        }

    }


    /**
     * State 1 adds the bean unless a row with the same playerId is already there, then scrolls the
     * strip to the new last row. Any other state removes the first row with that playerId. Beans
     * without a playerId are ignored, and afterwards the count is refreshed from the adapter size.
     */
    public void updateUserItem(RoomUserBean bean) {
        if (bean == null || TextUtils.isEmpty(bean.playerId)) return;
        if (itemAdapter.getData() == null)
            itemAdapter.setNewData(new ArrayList<RoomUserBean>());
        if (bean.state != 1) {
            for (RoomUserBean temp : itemAdapter.getData()) {
                if (!TextUtils.isEmpty(temp.playerId) && temp.playerId.equals(bean.playerId)) {
                    // Breaking right after remove stops the for-each from stepping on through the
                    // list it just changed, which can throw ConcurrentModificationException.
                    itemAdapter.remove(temp);
                    break;
                }
            }
        } else {
            for (RoomUserBean temp : itemAdapter.getData()) {
                if (!TextUtils.isEmpty(temp.playerId) && temp.playerId.equals(bean.playerId)) {
                    // Already present: nothing is added and the count is left as it was.
                    return;
                }
            }
            itemAdapter.addData(bean);
            viewDataBinding.recyclerUserList.scrollToPosition(itemAdapter.getItemCount() - 1);
        }
        lookNumVisable(itemAdapter.getData().size());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChatRoomMessage msg) {

    }

    /**
     * Replaces the whole system-message list with the given one.
     */
    void initMessageListData(List<ChatRoomMessage> data) {
        msgAdapter.setNewData(data);
    }

    @Override
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageEvenbus event) {
        if (event.message.equals("room_user_list")) {

        } else if (event.message.equals("room_message_list")) {

        }
    }


}
