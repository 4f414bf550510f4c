/*
 * Read-only fields of one invited user, filled by name: nickname, uid, avatar, level, how many
 * users they invited themselves, and their counts of small and big products.
 */
package com.teldebex.library_user.bean;

/**
 * One invited user of api/v1/invite/list.
 */
public class InviteRecordInfo {
    private String nickname;
    private int uid;
    private int small_product;
    private int big_product;
    private int invite_num;
    private int level;
    private String avatar;

    public String getNickname() {
        return nickname;
    }

    public int getUid() {
        return uid;
    }

    public int getSmall_product() {
        return small_product;
    }

    public int getBig_product() {
        return big_product;
    }

    public int getInvite_num() {
        return invite_num;
    }

    public int getLevel() {
        return level;
    }

    public String getAvatar() {
        return avatar;
    }
}
