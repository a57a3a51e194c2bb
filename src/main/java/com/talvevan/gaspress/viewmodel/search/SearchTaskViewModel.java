/*
 * Runs keyword searches and exposes the results, a loading flag and an error text as LiveData.
 * search drops repeated keywords and a missing unit ID. executeSearch then subscribes to the
 * repository on the io scheduler and handles the reply on the main thread. currentKeyword blocks
 * duplicate keywords and is reset on failure. searchDisposable lets a newer search dispose the one
 * before it.
 */
package com.talvevan.gaspress.viewmodel.search;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talvevan.gaspress.bean.login.LoginBean;
import com.talvevan.gaspress.bean.main.SearchBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class SearchTaskViewModel extends ViewModel {
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final SearchTaskRepository repository;
    /**
     * Starts empty, so a search for "" is ignored from the very first call.
     */
    private String currentKeyword = "";
    private Disposable searchDisposable;

    private final MutableLiveData<List<SearchBean.TaskItem>> searchResult = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    private final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    public SearchTaskViewModel() {
        this.repository = new SearchTaskRepository();
    }

    public void setCurrentKeyword(String currentKeyword) {
        this.currentKeyword = currentKeyword;
    }

    public SearchTaskRepository getRepository() {
        return repository;
    }

    public CompositeDisposable getDisposables() {
        return disposables;
    }

    public String getCurrentKeyword() {
        return currentKeyword;
    }

    public LiveData<List<SearchBean.TaskItem>> getSearchResult() {
        return searchResult;
    }

    public LiveData<Boolean> getIsLoading() {
        return isLoading;
    }

    public LiveData<String> getErrorMessage() {
        return errorMessage;
    }

    public void search(String keyword, LoginBean loginBean) {
        // 3.验证是否相同
        if (keyword == null || keyword.equals(currentKeyword)) {
            return;
        }

        // Set before the unit ID check, so a keyword rejected for a missing unit ID is ignored
        // when sent again. loginBean and its unit ID must be non-null.
        currentKeyword = keyword;

        // 4.验证unitID
        if (loginBean.getUnitID().isEmpty()) {
            errorMessage.setValue("缺少单位ID：");
            return;
        }

        executeSearch(keyword, loginBean.getUnitID());
    }

    private void executeSearch(String commCoding, String unitId) {
        isLoading.setValue(true);
        // A newer search replaces the one still running, so a late answer can't overwrite it.
        if (searchDisposable != null) {
            // CompositeDisposable.remove also disposes the removed subscription, and that is what
            // stops its reply.
            disposables.remove(searchDisposable);
        }

        searchDisposable = repository.search(commCoding, unitId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        bean -> {
                            isLoading.setValue(false);
                            // Success needs res_code 1 and a non-null list. An empty list still
                            // counts as success and is posted.
                            if (bean.getRes_code() == 1 && bean.getDataList() != null) {
                                List<SearchBean.TaskItem> dataList = bean.getDataList();
                                searchResult.setValue(dataList);
                            } else {
                                // A failed search is forgotten, so the same keyword can be sent again.
                                currentKeyword = "";
                                errorMessage.setValue("暂无数据");
                            }
                        },
                        throwable -> {
                            isLoading.setValue(false);
                            // A network failure also clears the keyword, so the same search can be
                            // retried.
                            currentKeyword = "";
                            errorMessage.setValue("网络错误：" + throwable.getMessage());
                        }
                );
        disposables.add(searchDisposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes any running search when the ViewModel is cleared.
        disposables.clear();
    }
}
