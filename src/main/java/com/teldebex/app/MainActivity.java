/*
 * Hosts the app's five bottom tabs and runs its start-up work. initData builds the tab fragments,
 * seeds three wallet tokens, prepares the download callback, then asks the server for an update
 * and for the panic-buying red dot; onResume reports a login time. An update reply can open a
 * dialog whose download feeds the callback, which checks install permission and the package
 * signature before handing the APK to the installer. Tab taps and event-bus events share one index
 * field: the new tab is styled as selected, the old one is reset, and the new tab's radio button
 * is checked after a short post delay.
 */
package com.teldebex.app;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dordavio.library_base.annotation.BindEventBus;
import com.dordavio.library_base.base.BaseActivity;
import com.dordavio.library_base.base.BaseObserver;
import com.dordavio.library_base.event.HomePageShowEvent;
import com.dordavio.library_base.event.MainPageShowEvent;
import com.dordavio.library_base.event.PaincBuyEvent;
import com.dordavio.library_base.event.RefreshRedDotEvent;
import com.dordavio.library_base.http.RetrofitClient;
import com.dordavio.library_base.utils.FragmentTabUtils;
import com.dordavio.library_base.utils.InstallUtils;
import com.dordavio.library_base.utils.PackageUtils;
import com.dordavio.library_base.widget.dialog.CommonDialog;
import com.teldebex.app.apiservice.HomeApiService;
import com.teldebex.app.bean.GetReadSuccessBean;
import com.teldebex.app.bean.UpdateInfo;
import com.teldebex.library_wallet.base.wallet.C;
import com.teldebex.library_wallet.base.wallet.entity.TokenInfo;
import com.teldebex.library_wallet.base.wallet.utils.DBTokenUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Registered with ARouter under this path; onEventBus below handles the events this activity
 * receives.
 */
@Route(path = "/main/Main")
@BindEventBus
public class MainActivity extends BaseActivity {
    /**
     * Built once in initCallBack and passed to any download started from the update dialog; its
     * methods read dialog and apkDownloadPath.
     */
    private InstallUtils.DownloadCallBack downloadCallBack;
    /**
     * File path reported by the last finished download; both install routes in onComplete read it,
     * including the one reached after the settings screen returns.
     */
    private String apkDownloadPath;
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        initFragment();
        setToken();
        initCallBack();
        updateApp();
        getRedDot();
    }

    @Override
    protected void onResume() {
        // Runs on every return to the foreground, so the login-time call repeats each time the
        // user comes back, not only at start-up.
        super.onResume();
        updateLoginTime();
    }

    /**
     * 检查更新app
     */
    CommonDialog dialog;
    /**
     * Sends the platform string and the installed version name. When the reply's is_new is 1, a
     * CommonDialog with the update text is shown, and its download button starts InstallUtils with
     * the reply's URL, the path field and downloadCallBack. Any other value shows nothing. Both
     * branches dispose the local CompositeDisposable, so the subscription ends after the first
     * reply.
     */
    private void updateApp() {
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        BaseObserver<UpdateInfo> observer = new BaseObserver<UpdateInfo>() {
            @Override
            protected void onSuccess(UpdateInfo data) {
                if(data.getIs_new()==1){//有新版本
                    dialog = new CommonDialog(mContext, data.getUpdate_content(),
                            new CommonDialog.OnDownloadClickListener() {
                                @Override
                                public void downloadClick() {
                                    // Captures data from this success call, so each dialog
                                    // downloads the URL from the reply that created it.
                                    InstallUtils.with(MainActivity.this).setApkUrl(data.getUrl()).setApkPath(path).setCallBack(downloadCallBack).startDownload();
                                }
                            });
                    dialog.show();
                    if (compositeDisposable!=null){
                        compositeDisposable.dispose();
                    }
                }else {
                    if (compositeDisposable!=null){
                        compositeDisposable.dispose();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        String versionName = PackageUtils.getVersionName(MainActivity.this);
        // The request runs on a new thread and its result arrives on the main thread, which the
        // dialog and view updates in the observer need.
        compositeDisposable.add(RetrofitClient.getInstance().getRetrofit().create(HomeApiService.class)
                .getUpdateInfo("android",versionName)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }
    /**
     * 查看抢购红点
     */
    private void getRedDot(){
        // Asks the server whether the panic-buying content has been read. A read value of 0 shows
        // the dot; any other value hides it with INVISIBLE, which keeps its layout space. It is
        // called from initData and again on every RefreshRedDotEvent, and each call uses its own
        // disposable, which is disposed after the first success.
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        BaseObserver<GetReadSuccessBean> observer = new BaseObserver<GetReadSuccessBean>() {
            @Override
            protected void onSuccess(GetReadSuccessBean data) {
                if (data.getRead()==0){
                    view_snap_up_dots.setVisibility(View.VISIBLE);
                }else{
                    view_snap_up_dots.setVisibility(View.INVISIBLE);
                }
                if (compositeDisposable!=null){
                    compositeDisposable.dispose();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        compositeDisposable.add(RetrofitClient.getInstance().getRetrofit().create(HomeApiService.class)
                .rushPointStatus()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }
    /**
     * 下载Apk
     */
    String downloadPath = "http://download.fir.im/v2/app/install/YOUR_APP_ID?download_token=YOUR_DOWNLOAD_TOKEN&source=update";
    /**
     * Target file for update downloads, under the root of external storage; onComplete receives
     * the finished file's path separately and installs from that.
     */
    String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/com.teldebex.app/ci_release.apk";
    /**
     * Assigns downloadCallBack; the dialog reads the field at click time, so this must have run
     * before any download starts.
     */
    private void initCallBack() {
        downloadCallBack=new InstallUtils.DownloadCallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onComplete(String path) {
                // Kept in a field so the nested permission callbacks, including the one after the
                // settings screen, install this same file.
                apkDownloadPath = path;
                // dialog is set here because downloads only start from the dialog created in
                // updateApp.
                dialog.dismiss();
                // Installing needs the platform's install-packages permission. If it is missing,
                // the user is offered the settings screen, and only a grant there leads to
                // installApk.
                InstallUtils.checkInstallPermission(MainActivity.this, new InstallUtils.InstallPermissionCallBack() {
                    @Override
                    public void onGranted() {
                        installApk(apkDownloadPath);
                    }

                    @Override
                    public void onDenied() {
                        new AlertDialog.Builder(mContext)
                                .setTitle("温馨提示")
                                .setMessage("必须授权才能安装APK，请设置允许安装")
                                .setNegativeButton("取消",null)
                                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        InstallUtils.openInstallPermissionSetting(MainActivity.this, new InstallUtils.InstallPermissionCallBack() {
                                            @Override
                                            public void onGranted() {
                                                installApk(apkDownloadPath);
                                            }

                                            @Override
                                            public void onDenied() {
                                                // Denied a second time: only a toast is shown and no
                                                // install is tried.
                                                Toast.makeText(mContext, "不允许安装咋搞？强制更新就退出应用程序吧！", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    }
                                }).create().show();
                    }
                });
            }

            @Override
            public void onLoading(long total, long current) {
                // Multiplies in long before dividing, so large byte counts don't overflow an int;
                // for example, current 500000 of total 2000000 gives 50000000 / 2000000 = 25,
                // which is then cast to int.
                int percent = (int) ((current * 100) / total);
                dialog.setProgress(percent);
            }

            @Override
            public void onFail(Exception e) {
                // On a failed download the dialog closes, so it offers no retry.
                dialog.dismiss();
                Toast.makeText(mContext, "下载失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void cancel() {

            }
        };
    }
    /**
     * Refuses to install unless the file passes isSignedLikeThisApp; on success InstallUtils opens
     * the system installer, and this code follows it no further.
     */
    private void installApk(String apkDownloadPath) {
        if (!isSignedLikeThisApp(apkDownloadPath)) {
            Toast.makeText(mContext, "安装包校验失败", Toast.LENGTH_SHORT).show();
            return;
        }
        InstallUtils.installAPK(MainActivity.this, apkDownloadPath, new InstallUtils.InstallCallBack() {
            @Override
            public void onSuccess() {
                //onSuccess：表示系统的安装界面被打开
                Toast.makeText(mContext, "正在安装程序", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(Exception e) {

            }
        });
    }

    /**
     * Returns true only when the archive parses with signatures, has at least one signature,
     * declares this app's package name, and its signature array matches the installed one. A parse
     * failure, an empty signature set, another package name or missing installed info all give
     * false.
     */
    private boolean isSignedLikeThisApp(String apkPath) {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals compares the lengths and then each Signature with equals, position by
            // position, so a different count or order of signatures fails the check.
            return Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Seeds the wallet token table with three tokens. Each is saved only if checkTokenExist
     * reports it absent, so calling this on every start adds no duplicates.
     */
    private void setToken(){
        TokenInfo mainToken = new TokenInfo("","ETH","ETH",18);
        TokenInfo usdtToken = new TokenInfo(C.USDTtokenAddress,"USDT","USDT",6);
        TokenInfo ciToken = new TokenInfo(C.UtokenAddress,"CI","CI",18);
        if (!DBTokenUtil.checkTokenExist(this, mainToken)){
            DBTokenUtil.saveToken(this,mainToken);
        }
        if (!DBTokenUtil.checkTokenExist(this, usdtToken)){
            DBTokenUtil.saveToken(this,usdtToken);
        }
        if (!DBTokenUtil.checkTokenExist(this, ciToken)){
            DBTokenUtil.saveToken(this,ciToken);
        }
    }

    /**
     * The views below are filled by MainActivity_ViewBinding and set back to null by its unbind,
     * so they can only be used between bind and unbind.
     */
    @BindView(R.id.fl_content)
    FrameLayout frameLayout;
    @BindView(R.id.rb_home)
    RadioButton rbHome;
    @BindView(R.id.rb_event)
    RadioButton rbEvent;
    @BindView(R.id.rb_market)
    RadioButton rbMarket;
    @BindView(R.id.rb_discovery)
    RadioButton rbDiscovery;
    @BindView(R.id.rb_information)
    RadioButton rbInformation;

    /**
     * Red dot on the panic-buying tab, shown or hidden by getRedDot.
     */
    @BindView(R.id.view_snap_up_dots)
    View view_snap_up_dots;

    @BindView(R.id.iv_snap_up)
    ImageView iv_snap_up;
    @BindView(R.id.tv_snap_up)
    TextView tv_snap_up;

    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.tv_home)
    TextView tv_home;

    @BindView(R.id.iv_application)
    ImageView iv_application;
    @BindView(R.id.tv_application)
    TextView tv_application;

    @BindView(R.id.iv_discovery)
    ImageView iv_discovery;
    @BindView(R.id.tv_discovery)
    TextView tv_discovery;

    @BindView(R.id.iv_my)
    ImageView iv_my;
    @BindView(R.id.tv_my)
    TextView tv_my;

    //设置底部切换状态 1 首页 ， 2 应用， 3 抢购， 4 发现， 5 我的
    private int index=1;
    /**
     * Builds the five tab fragments from ARouter paths and gives them, the content container and
     * rgTab to FragmentTabUtils. List positions 0 to 4 line up with the tab numbers 1 to 5 used by
     * index and selectTab: home, application, panic buying, discovery, my.
     */
    private void initFragment() {
        Fragment home = (Fragment) ARouter.getInstance().build("/home_new/HomeNew").navigation();
        Fragment application = (Fragment) ARouter.getInstance().build("/home_new/Competition").navigation();
        Fragment spikeFragment = (Fragment) ARouter.getInstance().build("/paincBuying/PaincBuying").navigation();
        Fragment discovery = (Fragment) ARouter.getInstance().build("/user/Discover").navigation();
        Fragment my = (Fragment) ARouter.getInstance().build("/user/Me").navigation();

        mFragments = new ArrayList<Fragment>();
        mFragments.add(home);
        mFragments.add(application);
        mFragments.add(spikeFragment);
        mFragments.add(discovery);
        mFragments.add(my);
        // The checked-change listener does nothing, so tab icons and text colours are set only by
        // allClick, onEventBus and changeOldSelectedStatus.
        fragmentTabUtils = new FragmentTabUtils(getSupportFragmentManager(), mFragments,
                R.id.fl_content, rgTab,
                new FragmentTabUtils.OnRgsExtraCheckedChangedListener() {
                    @Override
                    public void onRgsExtraCheckedChanged(RadioGroup radioGroup, int checkedId, int index) {

                    }
                });
    }

    /**
     * Handles taps on the five bottom rows, and tapping the current tab does nothing. Otherwise
     * the new tab is styled as selected first, then changeOldSelectedStatus resets the old tab and
     * stores the new index, then selectTab checks the radio button. Example: with index 1, a tap
     * on rl_snap_up turns the snap-up icon to selected, sets the home icon and text back to
     * unselected and white, sets index to 3, and checks rbMarket about 10 ms later.
     */
    @OnClick({R.id.rl_home,R.id.rl_application,R.id.rl_snap_up,R.id.rl_discovery,R.id.rl_my})
    public void allClick(View view){
        if(view.getId()==R.id.rl_home){
            if(index!=1){
                iv_home.setImageResource(R.mipmap.icon_home_selected);
                tv_home.setTextColor(mContext.getResources().getColor(R.color.font_light_blue));
                //将前一个设置为未选择状态
                changeOldSelectedStatus(1);
                //跳转 对应的fragment
                selectTab(1);
            }
        }else if(view.getId()==R.id.rl_application){
            if(index!=2){
                iv_application.setImageResource(R.mipmap.icon_event_selected);
                tv_application.setTextColor(mContext.getResources().getColor(R.color.font_light_blue));
                //将前一个设置为未选择状态
                changeOldSelectedStatus(2);
                //跳转 对应的fragment
                selectTab(2);
            }
        }else if(view.getId()==R.id.rl_snap_up){
            if(index!=3){
                iv_snap_up.setImageResource(R.mipmap.icon_panic_buying_selected);
                tv_snap_up.setTextColor(mContext.getResources().getColor(R.color.font_light_blue));
                //将前一个设置为未选择状态
                changeOldSelectedStatus(3);
                //跳转 对应的fragment
                selectTab(3);
            }
        }else if(view.getId()==R.id.rl_discovery){
            if(index!=4){

                iv_discovery.setImageResource(R.mipmap.icon_discovery_selected);
                tv_discovery.setTextColor(mContext.getResources().getColor(R.color.font_light_blue));
                //将前一个设置为未选择状态
                changeOldSelectedStatus(4);
                //跳转 对应的fragment
                selectTab(4);
            }
        }else if(view.getId()==R.id.rl_my){
            if(index!=5){
                iv_my.setImageResource(R.mipmap.icon_my_selected);
                tv_my.setTextColor(mContext.getResources().getColor(R.color.font_light_blue));
                //将前一个设置为未选择状态
                changeOldSelectedStatus(5);
                //跳转 对应的fragment
                selectTab(5);
            }
        }
    }
    /**
     * Resets the icon and text colour of the tab in this.index to the unselected look, then stores
     * the new number. allClick never passes the current tab, but the event handlers can, and the
     * early return covers that case. If this.index is outside 1 to 5, nothing is reset, but the
     * new number is still stored.
     */
    private void changeOldSelectedStatus(int index){
        // The tab stays current: its selected look, just set by the caller, stays too.
        if (this.index == index) {
            return;
        }
        if(1==this.index){
            iv_home.setImageResource(R.mipmap.icon_home_unselected);
            tv_home.setTextColor(mContext.getResources().getColor(R.color.color_white));
        }else if(2==this.index){
            iv_application.setImageResource(R.mipmap.icon_event_unselected);
            tv_application.setTextColor(mContext.getResources().getColor(R.color.color_white));
        }else if(3==this.index){
            iv_snap_up.setImageResource(R.mipmap.icon_panic_buying_unselected);
            tv_snap_up.setTextColor(mContext.getResources().getColor(R.color.color_white));
        }else if(4==this.index){
            iv_discovery.setImageResource(R.mipmap.icon_discovery_unselected);
            tv_discovery.setTextColor(mContext.getResources().getColor(R.color.color_white));
        }else if(5==this.index){
            iv_my.setImageResource(R.mipmap.icon_my_unselected);
            tv_my.setTextColor(mContext.getResources().getColor(R.color.color_white));
        }
        // Assigned last, because the branches above need the old value to know which tab to reset.
        this.index=index;
    }

    FragmentTabUtils fragmentTabUtils;
    private List<Fragment> mFragments;
    /**
     * Radio group given to FragmentTabUtils; selectTab checks its buttons.
     */
    @BindView(R.id.rg_tab)
    RadioGroup rgTab;

    @Override
    public void onEventBus(Object event) {
        super.onEventBus(event);
        if (event instanceof MainPageShowEvent) {
            // 个人中心
            rbInformation.postDelayed(new Runnable() {
                @Override
                public void run() {
                    iv_my.setImageResource(R.mipmap.icon_my_selected);
                    tv_my.setTextColor(mContext.getResources().getColor(R.color.font_light_blue));
                    //将前一个设置为未选择状态
                    changeOldSelectedStatus(5);
                    //跳转 对应的fragment
                    selectTab(5);
                }
            }, 10);
        }else if(event instanceof HomePageShowEvent){
            //首页
            rbHome.postDelayed(new Runnable() {
                @Override
                public void run() {
                    iv_home.setImageResource(R.mipmap.icon_home_selected);
                    tv_home.setTextColor(mContext.getResources().getColor(R.color.font_light_blue));
                    //将前一个设置为未选择状态
                    changeOldSelectedStatus(1);
                    //跳转 对应的fragment
                    selectTab(1);
                }
            }, 10);
        }else if(event instanceof PaincBuyEvent){
            // rbMarket is the panic-buying tab's radio button, tab number 3.
            rbMarket.postDelayed(new Runnable() {
                @Override
                public void run() {
                    iv_snap_up.setImageResource(R.mipmap.icon_panic_buying_selected);
                    tv_snap_up.setTextColor(mContext.getResources().getColor(R.color.font_light_blue));
                    //将前一个设置为未选择状态
                    changeOldSelectedStatus(3);
                    //跳转 对应的fragment
                    selectTab(3);
                }
            }, 10);
        }else if(event instanceof RefreshRedDotEvent){
            getRedDot();
        }
    }

    /**
     * Checks the radio button for tabs 1 to 5 after a 10 ms post on that button, and any other
     * number does nothing. The mapping is 1 rbHome, 2 rbEvent, 3 rbMarket, 4 rbDiscovery, 5
     * rbInformation.
     */
    private void selectTab(int index) {
        if (1 == index) {
            rbHome.postDelayed(new Runnable() {
                @Override
                public void run() {
                    rbHome.setChecked(true);
                }
            }, 10);
        } else if (2 == index) {
            rbEvent.postDelayed(new Runnable() {
                @Override
                public void run() {
                    rbEvent.setChecked(true);
                }
            }, 10);
        } else if (3 == index) {
            rbMarket.postDelayed(new Runnable() {
                @Override
                public void run() {
                    rbMarket.setChecked(true);
                }
            }, 10);
        } else if (4 == index) {
            rbDiscovery.postDelayed(new Runnable() {
                @Override
                public void run() {
                    rbDiscovery.setChecked(true);
                }
            }, 10);
        } else if (5 == index) {
            rbInformation.postDelayed(new Runnable() {
                @Override
                public void run() {
                    rbInformation.setChecked(true);
                }
            }, 10);
        }
    }

    /**
     * 更新登录时间 接口
     */
    private void updateLoginTime(){
        // Reports a login time to the server. The reply is ignored and errors go only to the base
        // observer; onResume calls this.
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        BaseObserver<Object> observer = new BaseObserver<Object>() {
            @Override
            protected void onSuccess(Object data) {
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        compositeDisposable.add(RetrofitClient.getInstance().getRetrofit().create(HomeApiService.class).updateLoginTime()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }
}
