/*
 * Adds no members; it only ties BasePresenter to the snap-up contract's view.
 */
package com.talroro.panicbuying.presenter;

import com.dordavio.library_base.mvp.BasePresenter;
import com.talroro.panicbuying.contract.SnapUpContract;

public class SnapUpPresenter extends BasePresenter<SnapUpContract.View> implements SnapUpContract.Presenter {
}
