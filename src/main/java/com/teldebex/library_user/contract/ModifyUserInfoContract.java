/*
 * Groups nickname change, image upload and user-info refresh behind one view callback,
 * getUserInfoSuccess, which takes no arguments, so the view receives no UserInfoResult through it.
 */
package com.teldebex.library_user.contract;

import com.dordavio.library_base.mvp.IView;

public interface ModifyUserInfoContract {
    interface View extends IView {
       void getUserInfoSuccess();
    }


    interface Presenter {

        /**
         * 修改用户昵称
         * @param nickname
         */
        void modifyNickname(String nickname);

        /**
         * 上传用户头像
         * @param imgPath
         */
        void uploadImg(String imgPath);
        /**
         * 获取用户信息
         */
        void getUserInfo();
    }
}
