/*
 * Empty callbacks for selecting an item by string, id or object, and for moving up or down.
 */
package com.jaldavan.main.listener;

public class MainItemListener {
    public void onSelectItems(String item) {

    }

    public void onSelectItems(int id) {

    }

    public void onSelectItems(Object object) {

    }

    public void up() {

    }

    public void down() {

    }
}
