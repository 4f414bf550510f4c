package com.dordavio.library_base.bean;

import java.io.Serializable;

/** A community being created, carried from the form through payment to the create request. */
public class CreateCommunityWalletPayRequestBean implements Serializable {
    public String robot_id;
    public String nickname;
    /** Local path of the logo image until it is uploaded. */
    public String avatar_path;
    public String introduction;
    public String credentials;
    public String qualification;
    public String pay_password;

    public CreateCommunityWalletPayRequestBean() {
    }

    public CreateCommunityWalletPayRequestBean(String robot_id, String nickname, String avatar_path, String introduction,
                                               String credentials, String qualification, String pay_password) {
        this.robot_id = robot_id;
        this.nickname = nickname;
        this.avatar_path = avatar_path;
        this.introduction = introduction;
        this.credentials = credentials;
        this.qualification = qualification;
        this.pay_password = pay_password;
    }
}
