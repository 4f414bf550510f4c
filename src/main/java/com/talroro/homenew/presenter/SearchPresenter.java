/*
 * Links the search view contract to BasePresenter without adding any methods.
 */
package com.talroro.homenew.presenter;

import com.dordavio.library_base.mvp.BasePresenter;
import com.talroro.homenew.contract.SearchContract;

public class SearchPresenter extends BasePresenter<SearchContract.View> implements SearchContract.Presenter {

}
