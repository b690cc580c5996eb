/*
 * Keeps a single lazily created login-state holder and routes the user after login. getLoginState
 * recomputes the state from the app config on each call unless it is FORCED, which stays until
 * setLoginState changes it. redirectAfterLogin reads that state and the session to choose between
 * opening the main page and closing the calling screen.
 */
package com.lanbetra.relationship.activity.user;

import android.app.Activity;
import android.content.Context;

import com.lanbetra.relationship.ActivityTracker;
import com.lanbetra.relationship.activity.main.MainActivity;
import com.lanbetra.relationship.enums.LoginStateType;
import com.lanbetra.relationship.payment.PayCenter;
import com.lanbetra.relationship.session.ConfigManager;
import com.lanbetra.relationship.session.UserManager;
import com.lanbetra.relationship.util.OneKeyLoginManager;

public class LoginManager {
    private int loginState;
    private static LoginManager instance;

    public static LoginManager getInstance(){
        if(instance==null){
            instance = new LoginManager();
        }
        return instance;
    }

    public void saveLoginInfo(String account, String password){
        setAccount(account);
        setPassword(password);
    }
    public int getLoginState() {

        if(loginState==LoginStateType.FORCED.getValue()){
            return  loginState;
        }
        // Guest ordering in the config gives ORDER and anything else NORMAL, overwriting whatever
        // non-forced value was stored.
        if(ConfigManager.getInstance().getConfig().isGuest_order()){
            setLoginState(LoginStateType.ORDER.getValue());
        }else {
            setLoginState(LoginStateType.NORMAL.getValue());
        }

        return loginState;
    }

    public LoginManager startLogin(Context context){
        startLoginActivity(context,0);
        return  this;
    }

    public LoginManager startLoginActivity(Context context,int requestCode){

        if (context == null) return this;

        PhoneLoginActivity.start(context, requestCode, false);

       return this;
    }

    public void redirectAfterLogin(Activity context){
        if(null==context) return;
        // A forced login opens the pay success page first; the main-page check below still runs
        // afterwards.
        if(loginState==LoginStateType.FORCED.getValue()){
            PayCenter.getInstance().openPaySuccessPage();
        }
        // logged in and main page not open yet: go to the main page
        boolean toMain = UserManager.getInstance().isLoggedIn() && ConfigManager.getInstance().getConfig().getQuestion_type()==0&&!ActivityTracker.getInstance().hasActivity(MainActivity.class);
        if (toMain){
            MainActivity.start(context);
        } else {
            OneKeyLoginManager.getInstance().release();
            context.finish();
        }
    }

    public LoginManager setLoginState(int loginState) {
        this.loginState = loginState;
        return this;
    }

    public void setPassword(String password) {

    }

    public void setAccount(String account) {

    }
}
