package com.jaldavan.user.ui.tickets;

import com.jaldavan.common.contract.BaseCustomViewModel;

/**
 * One record of /user/queryTicketLog.
 */
public class TicketsRecordData extends BaseCustomViewModel {
    public String createTime;
    public String ticketName;
    /**
     * Signed change, e.g. "+1".
     */
    public String ticketNum;
}
