/*
 * Presenter for the upgrade-community contract; its empty body leaves all behaviour to
 * BasePresenter.
 */
package com.talroro.homenew.presenter;

import com.dordavio.library_base.mvp.BasePresenter;
import com.talroro.homenew.contract.UpgradeCommunityContract;

public class UpgradeCommunityPresenter extends BasePresenter<UpgradeCommunityContract.View> implements UpgradeCommunityContract.Presenter {

}
