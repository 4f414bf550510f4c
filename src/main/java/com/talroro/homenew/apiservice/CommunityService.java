/*
 * Declares the HTTP endpoints of the community and team feature as a Retrofit interface, so an
 * implementation comes from Retrofit rather than hand-written request code. Every method except
 * getMyReceiptCode posts a form-encoded body built from its @Field parameters, while
 * getMyReceiptCode is a GET that carries type in the query string. Each method returns an RxJava
 * Observable typed with the body it expects, and these types match the callbacks of the contract
 * interfaces in this package, for example InviteCodeInfo for
 * InviteContract.View.getInviteCodeSuccess. Paths have no leading slash, so they resolve against
 * the base URL of the Retrofit instance that builds the service. A null String argument leaves its
 * field out of the form instead of sending an empty value.
 */
package com.talroro.homenew.apiservice;

import com.talroro.homenew.bean.AnnouncementBean;
import com.talroro.homenew.bean.CommunityDetailsBean;
import com.talroro.homenew.bean.GroupIdBean;
import com.talroro.homenew.bean.GroupInfo;
import com.talroro.homenew.bean.GroupInfoBean;
import com.talroro.homenew.bean.InviteCodeInfo;
import com.talroro.homenew.bean.MemberInfo;
import com.talroro.homenew.bean.MemberListInfo;
import com.talroro.homenew.bean.MyReceiptCodeBean;
import com.talroro.homenew.bean.MyTeamInfoBean;
import com.talroro.homenew.bean.RobotBean;
import com.talroro.homenew.bean.SearchUserBean;
import com.talroro.homenew.bean.ShareJoinSuccessBean;
import com.talroro.homenew.bean.TransferSuccessBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Ids are not typed alike across methods: group ids are int in getMemberListInfo and getInviteCode
 * but String elsewhere, and robot ids are int in quitGroup, getMemberInfo and transferRobot but
 * String in the join, create and details calls. Form encoding sends both types as text, so a
 * caller holding the other type only has to convert it. quitGroup and releaseNode post to the same
 * releaseNode path, the first with robot_id and the second with group_id.
 */
public interface CommunityService {

    //观察机器列表
    @FormUrlEncoded
    @POST("api/v1/robot/getSelectRobots")
    Observable<List<RobotBean>> getWatchRobots(@Field("page") int page, @Field("rows") int rows, @Field("is_create_group") int is_create_group);

    //升级社区
    @FormUrlEncoded
    @POST("api/v1/group/upgradeGroup")
    Observable<Object> upgradeGroup(@Field("group_id") String group_id, @Field("password") String password, @Field("qualification") String qualification, @Field("credentials") String credentials);

    //获取社区成员列表
    @FormUrlEncoded
    @POST("api/v1/group/getGroupRobots")
    Observable<List<MemberListInfo>> getMemberListInfo(@Field("group_id") int group_id, @Field("page") int page,
                                                       @Field("rows") int rows, @Field("sort_by") int sortBy);

    /**
     * Sends only type, with no page or rows fields. HomeNewContract.Presenter.getGroupList takes
     * the same single argument.
     */
    @FormUrlEncoded
    @POST("api/v1/group/index")
    Observable<List<GroupInfo>> getGroupListInfo(@Field("type") int type);

    /**
     * Hits the same path as the one-argument form but adds page and rows so the list can be
     * fetched a page at a time. HomeNewContract.Presenter.getAllGroupList takes a page but no
     * rows, so rows is chosen by whoever calls this.
     */
    @FormUrlEncoded
    @POST("api/v1/group/index")
    Observable<List<GroupInfo>> getGroupListInfo(@Field("type") int type, @Field("page") int page, @Field("rows") int rows);

    /*退出社区*/
    @FormUrlEncoded
    @POST("api/v1/group/releaseNode")
    Observable<List<String>> quitGroup(@Field("robot_id") int robotId);


    /*获得邀请码*/
    @FormUrlEncoded
    @POST("api/v1/group/inviteFriends")
    Observable<InviteCodeInfo> getInviteCode(@Field("group_id") int groupId);

    /*获取Robot信息*/
    @FormUrlEncoded
    @POST("api/v1/group/getGroupRobot")
    Observable<MemberInfo> getMemberInfo(@Field("robot_id") int robotId);

    /*获取现金收款码*/
    @GET("api/v1/get/type/cash")
    Observable<MyReceiptCodeBean> getMyReceiptCode(@Query("type") int type);

    /*申请加入社区，创建新社区*/
    @FormUrlEncoded
    @POST("api/v1/group/applyJoinGroup")
    Observable<GroupInfoBean> applyJoinGroup(@Field("group_id") String group_id, @Field("robot_id") String robot_id);

    /*选择关注机器人加入社区*/
    @FormUrlEncoded
    @POST("api/v1/group/selectRobotJoinGroup")
    Observable<ShareJoinSuccessBean> selectRobotJoinGroup(@Field("pid") String pid, @Field("robot_id") String robot_id);


    /**
     * Posts the same group_id and robot_id pair as applyJoinGroup and expects the same
     * GroupInfoBean shape, but it goes to the order details path.
     */
    @FormUrlEncoded
    @POST("api/v1/order/details")
    Observable<GroupInfoBean> get(@Field("group_id") String group_id, @Field("robot_id") String robot_id);

    /*开通社区*/
    @FormUrlEncoded
    @POST("api/v1/group/buildCommunity")
    Observable<Object> buildCommunity(@Field("robot_id") String robot_id, @Field("nickname") String nickname, @Field("avatar_path") String avatar_path, @Field("introduction") String introduction, @Field("mine_number") String mine_number, @Field("qualification") String qualification);

    /*查询社区详情*/
    @FormUrlEncoded
    @POST("api/v1/group/details")
    Observable<CommunityDetailsBean> getCommunityInfo(@Field("group_id") String group_id);

    /*
     * 展示团队信息
     * */
    @FormUrlEncoded
    @POST("api/v1/group/info")
    Observable<MyTeamInfoBean> getTeamInfo(@Field("group_id") String group_id);

    /*
     * 筛选用户*/
    @FormUrlEncoded
    @POST("api/v1/search/user")
    Observable<List<SearchUserBean>> searchUser(@Field("username") String username);

    /*
     *搜索机器转让*/
    @FormUrlEncoded
    @POST("api/v1/robot/transferrobot")
    Observable<TransferSuccessBean> transferRobot(@Field("user_id") String user_id, @Field("robot_id") int robot_id, @Field("pay_password") String pay_password);

    /*组建公告*/
    @FormUrlEncoded
    @POST("api/v1/group/getGroupAdvList")
    Observable<List<AnnouncementBean>> getGroupAdvList(@Field("page") int page, @Field("rows") int rows, @Field("group_id") String group_id);

    /*
     * 修改昵称*/
    @FormUrlEncoded
    @POST("api/v1/group/editNickname")
    Observable<Object> editCommunityNickname(@Field("group_id") String group_id, @Field("nickname") String nickname);

    /*
     * 修改社区头像*/

    @FormUrlEncoded
    @POST("api/v1/group/changeAvatar")
    Observable<Object> changeAvatar(@Field("group_id") String group_id, @Field("avatar_path") String avatar_path);

    /*解散社区接口*/
    @FormUrlEncoded
    @POST("api/v1/group/disbandGroup")
    Observable<Object> disbandGroup(@Field("group_id") String group_id);
    /*踢人接口*/

    @FormUrlEncoded
    @POST("api/v1/group/releaseNode")
    Observable<List<String>> releaseNode(@Field("group_id") String group_id);
    /*公告 编辑社区公告*/
    @FormUrlEncoded
    @POST("api/v1/group/insertAdv")
    Observable<Object> insertAdv(@Field("group_id") String group_id, @Field("adv") String adv);

    /*修改简介*/
    @FormUrlEncoded
    @POST("api/v1/group/editIntroduction")
    Observable<Object> editIntroduction(@Field("group_id") String group_id, @Field("introduction") String introduction);

    /*团队详情 */
    @FormUrlEncoded
    @POST("api/v1/group/detailsTest")
    Observable<CommunityDetailsBean> getGroupDetails(@Field("group_id") String group_id);

    /*创建团队 */
    @FormUrlEncoded
    @POST("api/v1/group/insertGroup")
    Observable<GroupIdBean> insertGroup(@Field("robot_id") String robot_id, @Field("nickname") String nickname, @Field("avatar_path")
            String avatar_path, @Field("introduction") String introduction);


}
