/*
 * Holds the ARouter path strings used to open pages, grouped into nested classes by feature
 * module. Each public path begins with its group's segment, which ARouter by default takes as the
 * route group, followed by the page name.
 */
package com.dordavio.library_base.router;

public class RouterActivityPath {

    public static class Main {
        private static final String MAIN = "/main";
        public static final String PAGER_MAIN = "/main/Main";
    }

    public static class User {
        private static final String USER = "/user";
        public static final String PAGER_LOGIN = "/user/Login";
        public static final String PAGER_USERDETAIL = "/user/UserDetail";
    }

    public static class Community {
        private static final String COMMUNITY = "/community";
        /**
         * Same page name as Wallet's PAGER_WalletMainNew but under a different group, so each
         * constant routes to whatever page is registered at its own path.
         */
        public static final String PAGER_WalletMainNew = "/community/WalletMainNew";//我的钱包
        public static final String PAGER_TeamAndCommunityRule = "/community/TeamAndCommunityRule";//团队和社区出局规则
        public static final String PAGER_CreateTeam = "/community/CreateTeam";//创建团队

    }

    public static class Wallet {
        private static final String WALLET = "/wallet";
        public static final String PAGER_WalletMainNew = "/wallet/WalletMainNew";//我的钱包
        public static final String PAGER_Wallet = "/wallet/Wallet";//m1钱包
        public static final String PAGER_WalletRollIn = "/wallet/WalletRollIn";//钱包碰碰碰
    }

    public static class Group {
        private static final String GROUP = "/group";
        public static final String PAGER_CreateNormalCommunity = "/group/CreateNormalCommunity";//创建普通社区界面
        /**
         * Navigation matches this exact string, so the target page must be registered as
         * CreateOffcialCommunity, spelled as here rather than as in the constant name.
         */
        public static final String PAGER_CreateOfficialCommunity = "/group/CreateOffcialCommunity";//创建官方社区界面
        public static final String PAGER_MyCommunity = "/group/MyCommunity";//我的社区
        public static final String PAGER_CreateTeam = "/group/CreateTeam";//创建团队
        public static final String PAGER_MyTeam = "/group/MyTeam";//我的团队
        public static final String PAGER_Receipt = "/group/Receipt";//交易中心

        public static final String PAGER_TransferRobot = "/group/TransferRobot";//转让营养机
        public static final String PAGER_SelectWatchRobots = "/group/SelectWatchRobots";//选择生产机

        public static final String PAGER_CommunityDetails = "/group/CommunityDetails";//我的社区详情
        public static final String PAGER_TeamDetails = "/group/Teamdetails";//我的团队详情
    }

    /**
     * pincbuy
     */
    public static class PaincBuy {
        private static final String PAINC_BUY = "/paincbuy";
        public static final String PAGE_Community_Reject = "/paincbuy/CommunityReject";//社区驳回
        public static final String PAGER_Pay = "/paincbuy/Pay";//缴费buy
        public static final String PAGER_MyRobot = "/paincbuy/MyRobot";//我的营养机
        /**
         * Shares its page name with Community's rule page under another group, so the two
         * constants are not interchangeable.
         */
        public static final String PAGER_TeamAndCommunityRule = "/paincbuy/TeamAndCommunityRule";//团队和社区出局规则
    }

}
