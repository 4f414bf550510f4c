/*
 * Adds no members; it only binds BasePresenter to this contract's View and Presenter types.
 */
package com.talroro.panicbuying.presenter;

import com.dordavio.library_base.mvp.BasePresenter;
import com.talroro.panicbuying.contract.TeamAndCommunityRuleContract;

public class TeamAndCommunityRulePresenter extends BasePresenter<TeamAndCommunityRuleContract.View> implements TeamAndCommunityRuleContract.Presenter {
}
