/*
 * Builds the fixed list of four tabs in loadData and publishes it through tabs. Every call makes a
 * fresh list of new Tabs with checked false, so no tab is marked until the screen sets one.
 * postValue lets loadData run on any thread, and observers receive the list on the main thread.
 */
package com.velvolor.clean.nature.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.velvolor.clean.nature.model.TabModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the tabs of the archives screen. The titles are the category keys that
 * CleanFileViewModel knows.
 */
public class DecompressViewModel extends ViewModel {
    private final MutableLiveData<List<TabModel.Tab>> tabs = new MutableLiveData<>();

    public void loadData() {
        List<TabModel.Tab> list = new ArrayList<>();
        for (String title : new String[]{"微信", "QQ", "百度网盘", "全部"}) {
            TabModel.Tab tab = new TabModel.Tab();
            tab.title = title;
            list.add(tab);
        }
        tabs.postValue(list);
    }

    public LiveData<List<TabModel.Tab>> getTabs() {
        return tabs;
    }
}
