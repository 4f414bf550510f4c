/*
 * Extends the raw BasePresenter with no view type and adds no members.
 */
package com.talroro.homenew.presenter;

import com.dordavio.library_base.mvp.BasePresenter;

public class ShareQrCodePresenter extends BasePresenter {
}
