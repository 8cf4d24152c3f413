package com.jaldavan.user.data;

/**
 * One ticket kind of /user/queryUserTicket with the number the user holds.
 */
public class TicketData {
    public String ticketType;
    public String ticketName;
    public String ticketImg;
    public String summary;
    /**
     * Tickets held.
     */
    public int ticketNum;
    /**
     * Coins for one ticket.
     */
    public int price;
}
