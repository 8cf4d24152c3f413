/*
 * Stand-in for AlertView's item listener (not served): o is the AlertView, position the index of
 * the tapped item (destructive items first, then the others), AlertView.CANCELPOSITION for cancel.
 */
package com.bigkoo.alertview;

public interface OnItemClickListener {
    void onItemClick(Object o, int position);
}
