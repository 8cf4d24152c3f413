/*
 * Stand-in for RongCloud IMLib's MessageContent (outside IM service): base of message bodies.
 */
package io.rong.imlib.model;

public abstract class MessageContent {
}
