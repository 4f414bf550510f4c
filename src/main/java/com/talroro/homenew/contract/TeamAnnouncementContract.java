/*
 * Loads a page of announcements, with page, rows and group id in the same order as
 * CommunityService.getGroupAdvList, and gives the view the AnnouncementBean list.
 */
package com.talroro.homenew.contract;

import com.dordavio.library_base.mvp.IView;
import com.talroro.homenew.bean.AnnouncementBean;

import java.util.List;

public interface TeamAnnouncementContract {
    interface View extends IView {
        void getAnnouncementsSuccess(List<AnnouncementBean> announcementBeans);
    }

    interface Presenter {
        void getAnnouncements(int page, int rows, String groupId);
    }
}
