/*
 * Stand-in for RongCloud push's PushType (outside push service). No push channel exists here, so
 * it has no constants.
 */
package io.rong.push;

public enum PushType {
}
