/*
 * Stand-in for RongCloud IMLib's Conversation (outside IM service): the conversation types used.
 */
package io.rong.imlib.model;

public class Conversation {

    public enum ConversationType {
        PRIVATE,
        SYSTEM
    }
}
