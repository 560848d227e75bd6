/*
 * Holds the settings for one tab: the view id to bind, its icon, its label, whether it reacts to
 * clicks, and optionally a fragment class that instantiate turns into a Fragment.
 */
package com.braravan.store.widgets;

import android.content.Context;

import androidx.fragment.app.Fragment;

public class Tab {

    public boolean click;
    public int resId;
    public int iconId;
    public String title;
    public String text;
    public Fragment fragment;
    public Class<? extends Fragment> clazz;


    public Tab(int resId, int iconId, Class<? extends Fragment> clazz, String title, boolean click) {
        this.resId = resId;
        this.iconId = iconId;
        this.clazz = clazz;
        this.title = title;
        // The title doubles as the label, so the button shows it as text.
        this.text = title;
        this.click = click;
    }

    /**
     * Leaves clazz null, so instantiate needs the other constructor.
     */
    public Tab(int resId, int iconId, String text, boolean click) {
        this.resId = resId;
        this.iconId = iconId;
        this.text = text;
        this.click = click;
    }


    public void instantiate(Context context) {
        fragment = Fragment.instantiate(context, clazz.getName(), null);
    }
}
