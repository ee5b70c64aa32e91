/*
 * Scans storage for cleanable files in four categories, keyed by the labels "全部", "微信", "QQ" and
 * "百度网盘", and holds each category's list in its own LiveData. loadCategory runs the scan on an
 * RxJava io thread and posts the result on the main thread, with a shared loading dialog shown
 * meanwhile. The counting, select-all, delete and extract methods look up the current list with
 * the same label switch. They work on the CleanItem objects in place through their checked flag.
 * Deleting rescans all four categories, while extracting runs in the background and reports its
 * outcome by toast.
 */
package com.velvolor.clean.nature.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Environment;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.zaldelix.clean.utils.CleanItems;
import com.zaldelix.clean.utils.FileOperations;
import com.qq.e.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import dialog.LoadingDialog;

public class CleanFileViewModel extends AndroidViewModel {
    //全部文件
private  MutableLiveData<List<CleanItems.CleanItem>> allFiles=new MutableLiveData<>();
    //微信文件
    private  MutableLiveData<List<CleanItems.CleanItem>> wechatFiles=new MutableLiveData<>();
    //QQ文件
    private  MutableLiveData<List<CleanItems.CleanItem>> qqFiles=new MutableLiveData<>();
    //百度网盘
    private  MutableLiveData<List<CleanItems.CleanItem>> baiduFiles=new MutableLiveData<>();

    /**
     * One dialog serves every running scan and extraction, and the first doFinally to run
     * dismisses it even while other tasks are still going.
     */
    private LoadingDialog loadingDialog;
    public CleanFileViewModel(@NonNull Application application) {
        super(application);
    }
    @SuppressLint("CheckResult")
    public void loadCategory(String categoryName, Context context){
       // Fresh lists are made on each call and only the one for categoryName gets filled and
       // posted, so a rescan replaces the LiveData value with a new list object instead of
       // changing the old one.
       List<CleanItems.CleanItem> allItems=new ArrayList<>();
        List<CleanItems.CleanItem> wechats=new ArrayList<>();
        List<CleanItems.CleanItem> qqs=new ArrayList<>();
        List<CleanItems.CleanItem> baidus=new ArrayList<>();
        // The dialog appears on subscribe, before the io work starts, and doFinally closes it once
        // the chain has ended after the result reached the subscriber.
        Observable.just(1)
                .map(integer -> collectFiles(categoryName, allItems, wechats, qqs, baidus, integer))
                .subscribeOn(Schedulers.io())		//分配线程
                .observeOn(AndroidSchedulers.mainThread())		//回到主线程
                .doOnSubscribe(disposable -> showScanning(context, disposable))
                .doFinally(() -> dismissLoading())		//结束并关闭loading动画
                .subscribe(aBoolean -> postResults(categoryName, allItems, wechats, qqs, baidus, aBoolean));
    }
    /**
     * Returns 0 for an unknown label, since items stays null, and also for a category that has not
     * been loaded yet.
     */
    public int countChecked(String categoryName) {
        int checked = 0;
        List<CleanItems.CleanItem> items = null;
        switch (categoryName) {
            case "全部":
                items = getAllFiles().getValue();
                break;
            case "微信":
                items = getWechatFiles().getValue();
                break;
            case "QQ":
                items =getQqFiles().getValue();
                break;
            case "百度网盘":
                items = getBaiduFiles().getValue();
                break;
        }
        if ( items != null &&  items.size() != 0) {
            for (CleanItems.CleanItem item : items) {
                if (item.checked) checked++;
            }
        }
        return checked;
    }

    public  boolean isAllChecked(String categoryName) {
        boolean allChecked = true;
        List<CleanItems.CleanItem> items = null;
        switch (categoryName) {
            case "全部":
                items = getAllFiles().getValue();
                break;
            case "微信":
                items = getWechatFiles().getValue();
                break;
            case "QQ":
                items =getQqFiles().getValue();
                break;
            case "百度网盘":
                items = getBaiduFiles().getValue();
                break;
        }

        // An empty or unloaded list gives false, so select-all reads as off when there is nothing
        // to select.
        if ( items == null ||  items.size() == 0) return false;
        for (CleanItems.CleanItem item : items) {
            // The non-short-circuit & still visits every item; for example, flags true, false,
            // true give false.
            allChecked = allChecked & item.checked;
        }
        return allChecked;
    }
    /**
     * Sets the flag on the same objects the LiveData holds, without calling setValue. It returns
     * false with a toast only when the list is missing or empty.
     */
    public  boolean setCategoryChecked(Context context , String category, boolean checked) {
        List<CleanItems.CleanItem> items = null;

        switch (category) {
            case "全部":
                items = getAllFiles().getValue();
                break;
            case "微信":
                items = getWechatFiles().getValue();
                break;
            case "QQ":
                items = getQqFiles().getValue();
                break;
            case "百度网盘":
                items = getBaiduFiles().getValue();
                break;

        }
        if (items ==null || items.size()==0){
            Toast.makeText(context, "没有可供选择的文件~", Toast.LENGTH_SHORT).show();
            return false;
        }
        for (CleanItems.CleanItem item : items) {
            item.checked = checked;
        }
        return true;
    }
    public boolean deleteChecked(Context context, String categoryName) {
        List<CleanItems.CleanItem> items = null;
        switch (categoryName) {
            case "全部":
                items = getAllFiles().getValue();
                break;
            case "微信":
                items = getWechatFiles().getValue();
                break;
            case "QQ":
                items = getQqFiles().getValue();
                break;
            case "百度网盘":
                items = getBaiduFiles().getValue();
                break;
        }
       // This guard tests for an empty list, not for checked items, so a full list with nothing
       // checked deletes nothing yet still rescans and shows the done toast.
       if (items== null || items.size()==0){
            Toast.makeText(context, "请先选择文件~", Toast.LENGTH_SHORT).show();
            return false;
       }
        // Deletes each checked item, then rescans all four categories, because items from one
        // category also appear in the "全部" list; the four scans run at once and share one loading
        // dialog.
        for (CleanItems.CleanItem item : items) {
            if (item.checked)
                item.delete(context);
        }
        //刷新
        loadCategory("全部",context);
        loadCategory("微信",context);
        loadCategory("QQ",context);
        loadCategory("百度网盘",context);

        // Shown as soon as the rescans are scheduled, before any of them finishes.
        Toast.makeText(context, "删除完成~", Toast.LENGTH_SHORT).show();
        return true;
    }
    @SuppressLint("CheckResult")
    public boolean extractSelected(Context context, String categoryName) {
        // Returns true once extraction is scheduled, not when it ends; the outcome comes later
        // through the success or failure toast.
        List<CleanItems.CleanItem> items = null;
        switch (categoryName) {
            case "全部":
                items=getAllFiles().getValue();
                break;
            case "微信":
               items = getWechatFiles().getValue();
                break;
            case "QQ":
                items = getQqFiles().getValue();
                break;
            case "百度网盘":
                items = getBaiduFiles().getValue();
                break;
        }
       if ( items == null ||  items.size() == 0){
           Toast.makeText(context, "请先选择文件~", Toast.LENGTH_SHORT).show();
           return false;
       }
            // The whole list is passed on and extractChecked skips unchecked items itself. The
            // lambda needs this copy because items is assigned more than once above and so is not
            // effectively final.
            List<CleanItems.CleanItem> selectedItems = items;
            Observable.just(1).map(integer -> extractChecked(selectedItems, context, integer))
                    .subscribeOn(Schedulers.io())		//分配线程
                    .observeOn(AndroidSchedulers.mainThread())		//回到主线程
                    .doOnSubscribe(disposable -> showExtracting(context, disposable))
                    .doFinally(() -> dismissLoading())		//结束并关闭loading动画
                    .subscribe(b -> showExtractDone(context, b), e -> Toast.makeText(context, "解压失败~", Toast.LENGTH_SHORT).show());
        return true;
    }

    /**
     * Tolerates a null dialog, which happens when another task has already dismissed it; clearing
     * the field makes the next showLoading build a new dialog.
     */
    private void dismissLoading() {
        if (loadingDialog !=null) loadingDialog.dismiss();
        loadingDialog = null;
    }

    /**
     * Runs on the main thread through observeOn, only after every checked archive was extracted
     * without an exception.
     */
    private static void showExtractDone(Context context, Boolean b) throws Throwable {
        Toast.makeText(context, "解压完成~", Toast.LENGTH_SHORT).show();

    }

    // Extracts every checked archive into a folder named after the app on external storage.
    private static Boolean extractChecked(List<CleanItems.CleanItem> categoryFiles, Context context, Integer integer) throws Throwable {
        // Runs on an io thread. As an example, a checked item named photos.zip is extracted into
        // the external storage root, then the app_name folder, then photos, so two archives with
        // the same base name share one folder. Any exception from opening or extracting stops the
        // loop and leads to the failure toast.
        for (CleanItems.CleanItem categoryFile : categoryFiles) {
            if (categoryFile.checked)
                FileOperations.openArchive(context,categoryFile.getPath())
                        .extractTo(new File(Environment.getExternalStorageDirectory() +"/"+context.getResources().getString(R.string.app_name) +"/"+ stripExtension(categoryFile.getName())).getAbsolutePath());
        }
        return true;
    }

    /**
     * Cuts at the last dot only: "a.tar.gz" gives "a.tar", and "notes" comes back unchanged.
     */
    public static String stripExtension (String fileName) {
        // Handle null case specially.
        if (fileName == null) return null;
        // Get position of last '.'.
        int pos = fileName.lastIndexOf(".");
        // If there wasn't any '.' just return the string as is.
        if (pos == -1) return fileName;
        // Otherwise return the string, up to the dot.
        return fileName.substring(0, pos);
    }
    private void showExtracting(Context context, Disposable disposable) throws Throwable {
        showLoading(context,"解压中");
    }

    /**
     * Called from doOnSubscribe; the message only takes effect if no dialog is already showing.
     */
    private void showScanning(Context context, Disposable disposable) throws Throwable {
        showLoading(context,"扫描中");
    }

    /**
     * The dialog is built with the first context and message after the last dismiss. Calls before
     * the next dismiss show that same dialog, whatever message they pass.
     */
    private void showLoading(Context context, String message) {
        if (loadingDialog == null) loadingDialog = new LoadingDialog(context).setMessage(message);
        loadingDialog.show();
    }

    /**
     * Runs on the main thread because of observeOn, which setValue requires. Only the LiveData for
     * categoryName changes, and the other lists passed in stay empty and are dropped.
     */
    private void postResults(String categoryName, List<CleanItems.CleanItem> allItems, List<CleanItems.CleanItem> wechats, List<CleanItems.CleanItem> qqs, List<CleanItems.CleanItem> baidus, Boolean aBoolean) throws Throwable {
        switch (categoryName) {
            case "全部":
                allFiles.setValue(allItems);

                break;
            case "微信":
                wechatFiles.setValue(wechats);
                break;
            case "QQ":
                //显示QQ文件
                qqFiles.setValue(qqs);
                break;
            case "百度网盘":
                baiduFiles.setValue(baidus);
                break;
        }
    }
    /**
     * Runs on an io thread and fills only the list for categoryName. "全部" adds WeChat, then QQ,
     * then Baidu items in that order. The QQ scan gets the application context from the ViewModel,
     * not the context passed to loadCategory. The returned true only carries the chain on to
     * postResults.
     */
    private Boolean collectFiles(String categoryName, List<CleanItems.CleanItem> allItems, List<CleanItems.CleanItem> wechats, List<CleanItems.CleanItem> qqs, List<CleanItems.CleanItem> baidus, Integer integer) throws Throwable {
        switch (categoryName) {
            case "全部":
                allItems.addAll(CleanItems.getWechatItems());
                allItems.addAll(CleanItems.getQqItems(getApplication()));
                allItems.addAll(CleanItems.getBaiduItems());
                break;
            case "微信":
                wechats.addAll(CleanItems.getWechatItems());
                break;
            case "QQ":
                qqs.addAll(CleanItems.getQqItems(getApplication()));
                break;
            case "百度网盘":
                baidus.addAll(CleanItems.getBaiduItems());
                break;
        }
        return true;
    }
    /**
     * The label switches above read lists through these getters; getValue stays null until the
     * first scan of that category posts.
     */
    public MutableLiveData<List<CleanItems.CleanItem>> getAllFiles() {
        return allFiles;
    }

    public MutableLiveData<List<CleanItems.CleanItem>> getWechatFiles() {
        return wechatFiles;
    }

    public MutableLiveData<List<CleanItems.CleanItem>> getQqFiles() {
        return qqFiles;
    }

    public MutableLiveData<List<CleanItems.CleanItem>> getBaiduFiles() {
        return baiduFiles;
    }
}
