/*
 * Ties the create-community contract to BasePresenter and adds no behaviour of its own.
 */
package com.talroro.homenew.presenter;

import com.dordavio.library_base.mvp.BasePresenter;
import com.talroro.homenew.contract.CreateCommunityContract;

public class CreateCommunityPresenter extends BasePresenter<CreateCommunityContract.View> implements CreateCommunityContract.Presenter {

}
