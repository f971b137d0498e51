/*
 * Bridges a Unity game to the QuickSDK channel SDK and the HDCCenter event reporter. onCreate
 * registers result listeners for init, login, logout, payment and exit, starts the SDK, and then
 * configures HDCCenter. Each listener reports back to Unity with UnitySendMessage, aimed at the
 * object named by mGameObjectName. The public methods either forward requests to QuickSDK (login,
 * pay, role info, extended functions) or fill and commit HDCCenter events. The lifecycle overrides
 * pass each Activity callback to Sdk after the superclass has handled it.
 */
package com.renlelin.quan;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.quicksdk.Extend;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.unity3d.player.UnityPlayer;

import java.util.UUID;

import org.jar.hdc.HDCCenter;
import org.json.JSONException;
import org.json.JSONObject;

public class UnityPlayerActivity extends com.prime31.UnityPlayerActivity {

    /**
     * Passed together with product_key to Sdk.init in onCreate; both are read only there, at
     * activity creation.
     */
    protected static String product_code = "YOUR_PRODUCT_CODE"; //QuickSDK上获取的产品代码，商户后台游戏基本信息(游戏参数)下的产品代码
    protected static String product_key = "YOUR_PRODUCT_KEY"; //QuickSDK上获取的渠道参数，商户后台游戏基本信息(游戏参数)下的渠道参数
    protected static String callback_key = "YOUR_CALLBACK_KEY";// 商户后台 渠道关联 的参数（渠道属性里面）

    /**
     * Set to this at the start of onCreate's setup; the bridge methods and the exit listener all
     * use it, so they rely on onCreate having run.
     */
    public UnityPlayerActivity mActivity;
    /**
     * Starts false, so ShowLog drops every message until IsShowLog is called with a nonzero value.
     */
    boolean isShowLog = false;
    /**
     * Handed to QuickSDK.setIsLandScape in onCreate and read nowhere else.
     */
    boolean isLandscape = true;
    /**
     * Every UnitySendMessage reply targets this object name, read on each call. The Unity scene
     * therefore needs an object with this name whose methods match the reply names used here, such
     * as InitSuccess, LoginSuccess and PayFailed.
     */
    public String mGameObjectName = "QuickSDK";     // Unity 物件名稱

    /**
     * Maps an int flag to the logging switch: 0 turns logging off, and any other value, such as 1,
     * -1 or 7, turns it on.
     */
    public void IsShowLog(int IsShowLog) {
        if (IsShowLog == 0) {
            isShowLog = false;
        } else {
            isShowLog = true;
        }
    }

    /**
     * Writes at error level, but only while isShowLog is on; every trace in this class goes
     * through here.
     */
    void ShowLog(String Title, String Value) {
        if (isShowLog) {
            Log.e(Title, Value);
        }
    }

    // 创建 ( 程式一开始 )
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // 初始化
        mActivity = this;
        // The listeners are chained onto the QuickSDK singleton before Sdk init runs further down,
        // so a result that init reports finds them registered. setShowExitDialog(false) sets the
        // same flag that exit() and isShowExitDialog() later read.
        QuickSDK.getInstance().setIsLandScape(isLandscape).setShowExitDialog(false).setInitNotifier(new InitNotifier() {

            @Override
            public void onSuccess() {
                //SDK初始化成功
                ShowLog("Unity Java", "初始化成功");
                // Sends the channel type as a decimal string, so type 12 arrives in Unity as "12".
                // The same value ends the login message and becomes HDCCenter's channel id.
                UnityPlayer.UnitySendMessage(mGameObjectName, "InitSuccess", Integer.toString(Extend.getInstance().getChannelType()));
            }

            @Override
            public void onFailed(String code, String msg) {
                //SDK初始化失败
                ShowLog("Unity Java", "初始化失败");
                // Only the code reaches Unity; msg is never sent, and the same holds for the
                // login, logout and exit failures.
                UnityPlayer.UnitySendMessage(mGameObjectName, "InitFailed", code);
            }
        }).setLoginNotifier(new LoginNotifier() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                ShowLog("Unity Java", "登陆成功 ");
                String tip;
                if (userInfo != null) {
                    ShowLog("Unity Java", userInfo.toString());
                    // Builds a newline-separated message: the status text, then UID, user name,
                    // token and channel type, so splitting on newlines gives five parts.
                    tip = " - 登录成功\n" +
                            userInfo.getUID() + "\n" +
                            userInfo.getUserName() + "\n" +
                            userInfo.getToken() + "\n" +
                            Integer.toString(Extend.getInstance().getChannelType());
                } else {
                    // With no user data, the same LoginSuccess method receives this single line,
                    // so the receiver must cope with one part instead of five.
                    tip = " - 找不到用戶資料";
                }
                UnityPlayer.UnitySendMessage(mGameObjectName, "LoginSuccess", tip);
            }

            @Override
            public void onFailed(String code, String msg) {
                ShowLog("Unity Java", "登陆失败 " + code);
                UnityPlayer.UnitySendMessage(mGameObjectName, "LoginFailed", code);
            }

            @Override
            public void onCancel() {
                ShowLog("Unity Java", "取消登陆");
                UnityPlayer.UnitySendMessage(mGameObjectName, "LoginCancel", "");
            }
        }).setLogoutNotifier(new LogoutNotifier() {

            @Override
            public void onSuccess() {
                ShowLog("Unity Java", "退出登陆成功");
                // Logout reaches Unity as LogoutSuccess with an empty string, or as LogoutFailed
                // with only the code; the message text is only logged.
                UnityPlayer.UnitySendMessage(mGameObjectName, "LogoutSuccess", "");
            }

            @Override
            public void onFailed(String code, String msg) {
                ShowLog("Unity Java", "退出登陆失败 " + code + " " + msg);
                UnityPlayer.UnitySendMessage(mGameObjectName, "LogoutFailed", code);
            }
        }).setPayNotifier(new PayNotifier() {

            @Override
            public void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams) {
                // Uses the same newline layout as login: status text, SDK order id, CP order id,
                // then the extras string.
                String tip = " - 支付成功\n" + sdkOrderID + "\n" + cpOrderID + "\n" + extrasParams;
                ShowLog("Unity Java", tip);
                UnityPlayer.UnitySendMessage(mGameObjectName, "PaySuccess", tip);
            }

            @Override
            public void onFailed(String cpOrderID, String code, String msg) {
                // Failure keeps that layout but carries the code and msg instead of the SDK id;
                // unlike the other failures, msg does reach Unity here.
                String tip = " - 支付失败\n" + cpOrderID + "\n" + code + "\n" + msg;
                ShowLog("Unity Java", tip);
                UnityPlayer.UnitySendMessage(mGameObjectName, "PayFailed", tip);

            }

            @Override
            public void onCancel(String cpOrderID) {
                ShowLog("Unity Java", " - 支付取消 " + cpOrderID);
                // Cancel passes the bare CP order id rather than a multi-line message.
                UnityPlayer.UnitySendMessage(mGameObjectName, "PayCancel", cpOrderID);
                // 取消支付
            }
        }).setExitNotifier(new ExitNotifier() {

            @Override
            public void onSuccess() {
                ShowLog("Unity Java", "退出成功");
                // Unity is told before the activity finishes; this is the only call in the class
                // that finishes the activity.
                UnityPlayer.UnitySendMessage(mGameObjectName, "ExitSuccess", "");
                // 在该回调里面关闭游戏
                mActivity.finish();
            }

            @Override
            public void onFailed(String code, String msg) {
                ShowLog("Unity Java", "退出失败 " + code + " " + msg);
                // Exit failure only notifies Unity, and the activity stays open.
                UnityPlayer.UnitySendMessage(mGameObjectName, "ExitFailed", code);
            }
        });
        //初始化
        Sdk.getInstance().init(mActivity, product_code, product_key);

        //必接
        Sdk.getInstance().onCreate(this);

        // All HDCCenter setters run ahead of HDCCenter.init on the last line, so their values are
        // in place when it starts with this activity as context.
        HDCCenter.setDebug(false); //测试环境为：true,发布环境为：false
        HDCCenter.setDebugToken("YOUR_DEBUG_TOKEN");
        HDCCenter.setGameId(115);
        HDCCenter.setKey("YOUR_HDC_KEY");
        // Reuses the QuickSDK channel type as a string, so it matches what InitSuccess and the
        // login message report; it is read only after Sdk init above.
        HDCCenter.setChannelId(Integer.toString(Extend.getInstance().getChannelType()));
        HDCCenter.init(this);
    }

    // --------------------------------------------------------------------------------------------------------------------- 生命周期 - 开始

    @Override
    protected void onStart() {
        // Each lifecycle override logs, lets the superclass run first, and then forwards the same
        // callback with this activity to Sdk.
        ShowLog("Unity Java", "onStart");
        super.onStart();
        Sdk.getInstance().onStart(this);
    }

    @Override
    protected void onRestart() {
        ShowLog("Unity Java", "onRestart");
        super.onRestart();
        Sdk.getInstance().onRestart(this);
    }

    @Override
    public void onPause() {
        ShowLog("Unity Java", "onPause");
        super.onPause();

        Sdk.getInstance().onPause(this);   //必接
    }

    @Override
    public void onResume() {
        ShowLog("Unity Java", "onResume");
        super.onResume();

        Sdk.getInstance().onResume(this);   //必接
    }

    @Override
    protected void onStop() {
        ShowLog("Unity Java", "onStop");
        super.onStop();
        Sdk.getInstance().onStop(this);   //必接
    }

    @Override
    protected void onDestroy() {
        ShowLog("Unity Java", "onDestroy");
        super.onDestroy();
        Sdk.getInstance().onDestroy(this); //必接
    }

    @Override
    protected void onNewIntent(Intent intent) {
        ShowLog("Unity Java", "onNewIntent");
        super.onNewIntent(intent);
        // Unlike the other forwards, only the intent is passed here, not the activity.
        Sdk.getInstance().onNewIntent(intent); //必接
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ShowLog("Unity Java", "onActivityResult");
        super.onActivityResult(requestCode, resultCode, data);
        // Request code, result code and data are forwarded unchanged alongside this activity.
        Sdk.getInstance().onActivityResult(this, requestCode, resultCode, data);    //必接
    }

    // --------------------------------------------------------------------------------------------------------------------- 生命周期 - 结束

    /**
     * 调起SDK内置所有功能悬浮按钮
     */
    public void showBtn() {
        ShowLog("Unity Java", "showBtn");
        // Calls extended function 103 with no support check, unlike showNews and showAmountCenter;
        // hidBtn does the same with 104.
        Extend.getInstance().callFunction(mActivity, 103);
    }

    /**
     * 隐藏SDK内置所有功能悬浮按钮
     */
    public void hidBtn() {
        ShowLog("Unity Java", "hidBtn");
        Extend.getInstance().callFunction(mActivity, 104);
    }

    /**
     * 打开游戏公告，如果渠道支持才会执行
     */
    public void showNews(){

        // If the channel does not report support for 109, the method does nothing, with no reply
        // to Unity and no log.
        if (Extend.getInstance().isFunctionSupported ( 109 )){
            Extend.getInstance().callFunction ( mActivity, 109 );
        }
    }

    /**
     * 调用登陆
     */
    public void login() {
        ShowLog("Unity Java", "login");
        // Only starts the login flow; the outcome arrives later through the LoginNotifier as
        // LoginSuccess, LoginFailed or LoginCancel.
        User.getInstance().login(mActivity);
    }

    /**
     * 设置游戏角色信息
     *
     * @param Type 是否能创建角色 ( 0 可以，1 不可以 )
     * @param ServerID 游戏内玩家所选择的 区 ID
     * @param ServerName 游戏内玩家所选择的 服 名称
     * @param RoleName 角色名称
     * @param RoleID 角色 ID
     * @param Level 角色 等级
     * @param VipLevel 玩家vip等级
     * @param GameBalance 玩家游戏币余额
     * @param PartyName 玩家所在帮派名
     */
    public void setGameRoleInfo(int Type, String ServerID, String ServerName, String RoleName, String RoleID, String Level, String VipLevel, String GameBalance, String PartyName){
        // CreateRoleInfo packs the role fields, the same helper pay() uses, so both send identical
        // role data for the same arguments.
        GameRoleInfo roleInfo = CreateRoleInfo(ServerID, ServerName, RoleName, RoleID, Level, VipLevel, GameBalance, PartyName);

        ShowLog("Unity Java", "setGameRoleInfo"
                + "\nType " + Type
                + "\nServerID " + roleInfo.getServerID()
                + "\nServerName " + roleInfo.getServerName()
                + "\nGameRoleName " + roleInfo.getGameRoleName()
                + "\nGameRoleID " + roleInfo.getGameRoleID()
                + "\nGameRoleLevel " + roleInfo.getGameRoleLevel()
                + "\nVipLevel " + roleInfo.getVipLevel()
                + "\nGameBalance " + roleInfo.getGameBalance()
                + "\nPartyName " + roleInfo.getPartyName() );

        // Type 0 passes true and Type 1 passes false as the create-role flag; any other value,
        // such as 2, is logged but never reaches User.setGameRoleInfo.
        if (Type == 0 ){
            User.getInstance().setGameRoleInfo(mActivity, roleInfo, true); // 是否可以创建角色
        } else if ( Type == 1 ){
            User.getInstance().setGameRoleInfo(mActivity, roleInfo, false); // 是否可以创建角色
        }

    }

    /**
     * 一键支付
     *
     * @param ServerID 区 ID
     * @param ServerName 服 名称
     * @param RoleName 角色名称
     * @param RoleID 角色 ID
     * @param Level 角色 等级
     * @param VipLevel 玩家 VIP 等级
     * @param GameBalance 玩家游戏币余额
     * @param PartyName 玩家所在帮派名
     * @param goodsID 购买物品ID
     * @param goodsName 购买物品名称
     * @param goodsDesc 商品描述
     * @param cpOrderID CP订单号 ( 未使用，订单号每次随机生成 )
     * @param price 游戏内购买物品的价格
     * @param count 此次交易商品数量
     * @param amount 此次交易所得金额
     * @param quantifier 货币单位
     * @param callbackUrl CP支付回调Url
     */
    public void pay(
            String ServerID, String ServerName, String RoleName, String RoleID, String Level,
            String VipLevel, String GameBalance, String PartyName,
            String goodsID, String goodsName, String goodsDesc, String cpOrderID, double price, int count, double amount,
            String quantifier, String callbackUrl) {
        GameRoleInfo roleInfo = CreateRoleInfo(ServerID, ServerName, RoleName, RoleID, Level, VipLevel, GameBalance, PartyName);

        // The extras JSON has four keys: purchaseID from goodsID, auid from RoleID, amount from
        // count (not the amount argument) and purchaseName from goodsName. For example, g1, r9,
        // count 2 and Gem give purchaseID g1, auid r9, amount 2 and purchaseName Gem.
        JSONObject jsonExData = new JSONObject();
        try {
            jsonExData.put ( "purchaseID", goodsID );
            jsonExData.put ( "auid", RoleID );
            jsonExData.put ( "amount", count );
            jsonExData.put ( "purchaseName", goodsName );
        } catch (JSONException e) {
            // If a put throws, the stack trace is printed and payment goes ahead with whatever
            // keys were added before it.
            e.printStackTrace ();
        }

        String extrasParams = jsonExData.toString ();

        // Makes a fresh order number on each call, and it becomes the order's CP order id. A UUID
        // such as 123e4567-e89b-12d3-a456-426614174000 loses its four dashes and leaves the 32 hex
        // characters 123e4567e89b12d3a456426614174000.
        String orderSN = UUID.randomUUID().toString().replace("-", "");

        // Price, count and amount are copied as given, and none is derived from the others, so the
        // caller must supply a consistent set such as price 6.0, count 2 and amount 12.0.
        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setGoodsID(goodsID);          //ID
        orderInfo.setGoodsName(goodsName);      //物品名称

        orderInfo.setQuantifier(quantifier);     //货币单位，与支付界面UI显示一致
        orderInfo.setGoodsDesc(goodsDesc);      //物品描述
        orderInfo.setCount(count);                 //此次交易商品数量
        orderInfo.setAmount(amount);                 //此次交易所得金额
        orderInfo.setPrice(price);                   //此次交易商品单价

        orderInfo.setCpOrderID(orderSN);         //CP订单号
        orderInfo.setCallbackUrl(callbackUrl);    //CP服务器回调通知URL

        orderInfo.setExtrasParams(extrasParams);//扩展字段，回调通知，会回传该字段
        ShowLog("Unity Java", "pay"
                + "\nServerID " + roleInfo.getServerID()
                + "\nServerName " + roleInfo.getServerName()
                + "\nGameRoleName " + roleInfo.getGameRoleName()
                + "\nGameRoleID " + roleInfo.getGameRoleID()
                + "\nGameRoleLevel " + roleInfo.getGameRoleLevel()
                + "\nVipLevel " + roleInfo.getVipLevel()
                + "\nGameBalance " + roleInfo.getGameBalance()
                + "\nPartyName " + roleInfo.getPartyName()
                + "\nGoodsID " + orderInfo.getGoodsID()
                + "\nGoodsName " + orderInfo.getGoodsName()
                + "\nQuantifier " + orderInfo.getQuantifier()
                + "\nGoodsDesc " + orderInfo.getGoodsDesc()
                + "\nCount " + orderInfo.getCount()
                + "\nAmount " + orderInfo.getAmount()
                + "\nPrice " + orderInfo.getPrice()
                + "\nCallbackUrl " + orderInfo.getCallbackUrl()
                + "\nExtrasParams " + orderInfo.getExtrasParams());
        // Only starts the payment; success, failure or cancel arrives later through the
        // PayNotifier registered in onCreate.
        Payment.getInstance().pay(mActivity, orderInfo, roleInfo);
    }

    /**
     * 登出 ( QuickSDK登入登出 )
     */
    public void logout() {
        ShowLog("Unity Java", "logout");
        User.getInstance().logout(mActivity);
    }

    /**
     * 切换账号
     */
    public void change() {
        ShowLog("Unity Java", "change");
        // Uses channel function 107 when it is supported; otherwise it falls back to a plain
        // login, whose result still comes through the LoginNotifier.
        if (Extend.getInstance().isFunctionSupported(107)) {
            Extend.getInstance().callFunction(mActivity, 107);
        } else {
            User.getInstance().login(mActivity);
        }
    }

    /**
     * 进入平台内个人中心
     */
    public void showAmountCenter() {
        ShowLog("Unity Java", "showAmountCenter");
        // Uses the same support check as IsSupportAmountCenter, so whenever that replies false
        // this call does nothing.
        if (Extend.getInstance().isFunctionSupported(102)) {
            Extend.getInstance().callFunction(mActivity, 102);
        }
    }

    /**
     * 当前渠道是否支持平台内个人中心
     */
    public void IsSupportAmountCenter(){
        ShowLog("Unity Java", "IsSupportAmountCenter");
        // The answer is sent as the string true or false to a Unity method also named
        // IsSupportAmountCenter, not returned to the caller.
        if (Extend.getInstance().isFunctionSupported(102)) {
            UnityPlayer.UnitySendMessage(mGameObjectName, "IsSupportAmountCenter", "true");
        } else {
            UnityPlayer.UnitySendMessage(mGameObjectName, "IsSupportAmountCenter", "false");
        }
    }

    /**
     * 退出
     */
    public void exit(){
        ShowLog("Unity Java", "exit");
        // Calls Sdk.exit only while the exit-dialog flag is on. With the flag as onCreate sets it,
        // this does nothing; exitSDK below calls Sdk.exit unconditionally.
        if (QuickSDK.getInstance().isShowExitDialog()){
            Sdk.getInstance().exit(mActivity);
        }
    }

    /**
     * 查询是否调用sdk退出界面，结果发给 Unity
     */
    public void isShowExitDialog(){
        // Reports the same flag that exit() checks, as true or false, to isShowExitDialogResult in
        // Unity.
        String msg = QuickSDK.getInstance().isShowExitDialog() ? "true" : "false";
        UnityPlayer.UnitySendMessage(mGameObjectName, "isShowExitDialogResult", msg);
    }

    public void exitSDK(){
        ShowLog("Unity Java", "exitSDK");
        // Always forwards to Sdk.exit. Its outcome returns through the ExitNotifier, whose success
        // path sends ExitSuccess and finishes the activity.
        Sdk.getInstance().exit(mActivity);
    }

    /* 生成角色信息 */
    GameRoleInfo CreateRoleInfo(String ServerID, String ServerName, String RoleName, String RoleID,
    String Level, String VipLevel, String GameBalance, String PartyName) {
        // Copies the eight strings unchanged into a new GameRoleInfo, with no validation.
        GameRoleInfo roleInfo = new GameRoleInfo();
        roleInfo.setServerID(ServerID);          //服务器ID
        roleInfo.setServerName(ServerName);             //服务器名称
        roleInfo.setGameRoleName(RoleName);         //角色名
        roleInfo.setGameRoleID(RoleID);           //玩家角色ID
        roleInfo.setGameUserLevel(Level);       //玩家等级
        roleInfo.setVipLevel(VipLevel);              //vipLevel
        roleInfo.setGameBalance(GameBalance);          //游戏币余额
        roleInfo.setPartyName(PartyName);         //所在帮派
        return roleInfo;
    }

    // 储存游戏伺服器 ID
    public void SaveGameServer( int serverId )
    {
        ShowLog("Unity Java", "SaveGameServer \n" + "serverId" + serverId );
        // Only sets the server id on HDCCenter; no event is committed here.
        HDCCenter.setGameServerId(serverId);
    }

    // 登入成功 ( 给予第三方 Id 及 遊戲伺服器內玩家列表 唯一 Id )
    public void onLoginSuccess( String thirdUserId , String gameUserId )
    {
        ShowLog("Unity Java", "onLoginSuccess \n" + "thirdUserId" + thirdUserId + "\ngameUserId" + gameUserId + "\n" );
        // Sets both ids on HDCCenter without committing any event, unlike the builder-based
        // methods below.
        HDCCenter.setThirdUserId(thirdUserId);
        HDCCenter.setGameUserId(gameUserId);
    }

    /**
    * 玩家注册事件
    *
    * @param gameUserId 用户注册ID
    * @param roleId     玩家角色ID
    * @param roleName   玩家角色名
    */
    public void onPlayerRegister( String gameUserId , String roleId , String roleName )
    {
        ShowLog("Unity Java", "onPlayerRegister \n" + "gameUserId" + gameUserId + "\nroleId" + roleId + "\nroleName" + roleName + "\n" );
        // Each HDCCenter event follows the same pattern: get a builder, set its fields, then call
        // commit(this) with this activity as context.
        HDCCenter.
        playerRegister()
                .setGameUserId(gameUserId)
                .setRole(roleId, roleName)
                .commit(this);
    }

    /**
     * 玩家登录事件
     *
     * @param gameUserId   用户注册ID
     * @param roleId       玩家角色ID
     * @param roleName     玩家角色名
     * @param registerTime 玩家注册时间
     * @param level        玩家等级
     * @param vipLevel     玩家VIP等级
     */
    public void onPlayerLogin(String gameUserId, String roleId, String roleName, String registerTime, int level, int vipLevel){
        ShowLog("Unity Java", "onPlayerLogin \n" + "gameUserId" + gameUserId + "\nroleId" + roleId
                                            + "\nroleName" + roleName + "\nlevel" + level + "\nvipLevel" + vipLevel + "\n" );
        // registerTime is passed through as the caller's string, with no parsing, and it is the
        // one argument left out of the log line above.
        HDCCenter.
        playerLogin()
                .setGameUserId(gameUserId)
                .setRole(roleId, roleName)
                .setRegisterTime(registerTime)
                .setLevel(level)
                .setVipLevel(vipLevel)
                .commit(this);
    }

    /**
     * 玩家进入游戏事件
     */
    public void enterGame(){
        ShowLog("Unity Java", "enterGame" );
        HDCCenter.enterGame(this);
    }

    /**
     * 玩家虚拟货币获取事件
     *
     * @param amount            本次修改的虚拟货币数量
     * @param reason            本次虚拟货币变动的原因
     * @param subReason         其他原因
     * @param goldDetailFree    A类币 改变量(变动后-变动前)    //免费
     * @param goldDetailDonate  B类币 改变量                 //绑定
     * @param goldDetailCharge  C类币 改变量                 //充值
     * @param goldCurrentFree   A类币 当前变动后剩余          //免费
     * @param goldCurrentDonate B类币 当前变动后剩余          //绑定
     * @param goldCurrentCharge C类币 当前变动后剩余          //充值
     * @param roleName          角色名
     * @param level             玩家等级
     * @param vipLevel          玩家VIP等级
     */
    public void onGoldObtain(long amount
                            , int reason
                            , String subReason
                            , long goldDetailFree
                            , long goldDetailDonate
                            , long goldDetailCharge
                            , long goldCurrentFree
                            , long goldCurrentDonate
                            , long goldCurrentCharge
                            , String roleName
                            , int level
                            , int vipLevel ){
        // Forwards all twelve arguments unchanged and logs nothing. Per the parameter docs, 100
        // free coins becoming 130 gives goldDetailFree 30 and goldCurrentFree 130.
        HDCCenter.
        goldObtain()
                .setAmount(amount)
                .setReason(reason)
                .setSubReason(subReason)
                .setGoldDetailFree(goldDetailFree)
                .setGoldDetailDonate(goldDetailDonate)
                .setGoldDetailCharge(goldDetailCharge)
                .setGoldCurrentFree(goldCurrentFree)
                .setGoldCurrentDonate(goldCurrentDonate)
                .setGoldCurrentCharge(goldCurrentCharge)
                .setRoleName(roleName)
                .setLevel(level)
                .setVipLevel(vipLevel)
                .commit(this);
    }

    /**
     * 平台订单开始事件
     *
     * @param orderId          订单ID
     * @param thirdOrderId     第三方订单ID
     * @param orderAmount      订单金额
     * @param charge           此次订单从C类币支付的数量
     * @param donate           此次订单从B类币支付的数量
     * @param goldType         订单金额类型
     * @param orderType        订单类型
     * @param roleName         角色名
     * @param level            玩家等级
     * @param vipLevel         玩家VIP等级
     */
    public void onPlayerOrderStart(String orderId,
                      String thirdOrderId,
                      long orderAmount,
                      int charge,
                      int donate,
                      int goldType,
                      String orderType,
                      String roleName,
                      int level,
                      int vipLevel){
        // orderId goes into the builder's factory call rather than a setter; the other nine
        // arguments are set as given, and nothing is logged.
        HDCCenter.
        orderStart(orderId)
                .setThirdOrderId(thirdOrderId)
                .setOrderAmount(orderAmount)
                .setCharge(charge)
                .setDonate(donate)
                .setGoldType(goldType)
                .setOrderType(orderType)
                .setRoleName(roleName)
                .setLevel(level)
                .setVipLevel(vipLevel)
                .commit(this);
    }

    /**
     * 玩家订单完成事件
     *
     * @param orderId 订单ID
     * @param state   完成状态
     */
    public void onPlayerOrderFinish(String orderId, int state){
        // Only the order id and state are reported, with no role fields and no log, so pairing
        // this with the start event relies on the caller using the same orderId in both.
        HDCCenter.
        orderComplete(orderId, state)
                .commit(this);
    }

    /*
     * 玩家任务事件
     * @param taskType 任务类型
     * @param taskId 任务ID
     * @param subTask 是否为子任务
     * @param taskProgr 任务进度
     */
    public void onPlayerTask(int taskType, String taskId, int subTask, String taskProgr){
        ShowLog("Unity Java", "onPlayerTask \n"
                + "taskType" + taskType
                + "\ntaskId" + taskId
                + "\nsubTask" + subTask
                + "\ntaskProgr" + taskProgr + "\n" );
        HDCCenter.
        passTask()
                .setTaskType(taskType)      // 任务 类型
                .setTaskId(taskId)          // 任务 ID
                .setSubTask(subTask)        // 是否为 子任务
                .setTaskProgr(taskProgr)    // 任务进度
                .commit(this);
    }

    /*
     * 玩家关卡 ( stage ) 开始时上报
     * @param stageType 关卡类  比如：主线/副本/支线 等
     * @param stageId 关卡ID
     * @param subStageId 子关卡ID
     * @param stageCount 关卡次数
     * @param resultType 关卡结果
     */
    public void onPlayerStageStart(
    int stageType, String stageId, String subStageId
    , int stageCount, int resultType){
        ShowLog("Unity Java", "onPlayerStageStart \n"
                + "stageType" + stageType
                + "\nstageId" + stageId
                + "\nsubStageId" + subStageId
                + "\nstageCount" + stageCount
                + "\nresultType" + resultType + "\n" );
        // Takes the same five fields as onPlayerStageFinish; only the builder differs, startStage
        // here and finishStage there.
        HDCCenter.
        startStage()
                .setStageType(stageType)
                .setStageId(stageId)
                .setSubStageId(subStageId)
                .setStageCount(stageCount)
                .setResultType(resultType)
                .commit(this);
    }

    /*
     * 玩家关卡 ( stage ) 结束时上报
     * @param stageType 关卡类  比如：主线/副本/支线 等
     * @param stageId 关卡ID
     * @param subStageId 子关卡ID
     * @param stageCount 关卡次数
     * @param resultType 关卡结果
     */
    public void onPlayerStageFinish(
            int stageType, String stageId, String subStageId
            , int stageCount, int resultType){
        ShowLog("Unity Java", "onPlayerStageFinish \n"
                + "stageType" + stageType
                + "\nstageId" + stageId
                + "\nsubStageId" + subStageId
                + "\nstageCount" + stageCount
                + "\nresultType" + resultType + "\n" );
        HDCCenter.
                finishStage()
                .setStageType(stageType)
                .setStageId(stageId)
                .setSubStageId(subStageId)
                .setStageCount(stageCount)
                .setResultType(resultType)
                .commit(this);
    }

    /**
     * 玩家战斗事件
     *
     * @param fightType  Game Fight Type : 比如 PVP , PVE
     * @param fightMode  Game Fight Mode : 比如 死亡竞赛 , 占领战
     * @param fightMap Game Fight Map
     * @param fightMusic Game Fight Music
     * @param fightLevel Game Fight Level
     */
    public void onPlayerFight( int fightType, String fightMode, String fightMap
                    , String fightMusic, int fightLevel){
        ShowLog("Unity Java", "onPlayerFight \n"
                + "fightType" + fightType
                + "\nfightMode" + fightMode
                + "\nfightMap" + fightMap
                + "\nfightMusic" + fightMusic
                + "\nfightLevel" + fightLevel + "\n" );
        // Goes through the finishFight builder, so one call records a finished fight; this class
        // has no matching start call.
        HDCCenter.
                finishFight()
                .setFightType(fightType)
                .setFightMode(fightMode)
                .setFightMap(fightMap)
                .setFightMusic(fightMusic)
                .setFightLevel(fightLevel)
                .commit(this);
    }

    /*玩家登出事件，并上报退出游戏
     * @param phyRemain 体力值
     * @param roleName 角色名
     * @param level 玩家等级
     * @param vipLevel 玩家VIP等级
     */
    public void onPlayerLogout( String phyRemain, String roleName
                                , int level, int vipLevel ){
        ShowLog("Unity Java", "onPlayerLogout \n"
                + "phyRemain" + phyRemain
                + "\nroleName" + roleName
                + "\nlevel" + level
                + "\nvipLevel" + vipLevel + "\n" );
        // Commits the logout event first and then calls quitGame, so a single call reports both;
        // phyRemain is sent as a string.
        HDCCenter.
                playerLogout()
                .setPhyRemain(phyRemain)
                .setRoleName(roleName)
                .setLevel(level)
                .setVipLevel(vipLevel)
                .commit(this);
        HDCCenter.quitGame(this);
    }
}
