/*
 * Logged-in user record that holds profile fields, a token and a flag for the login method. The
 * LoginMethod constants supply the flag values, and isThirdLogin treats three of them as
 * third-party logins. clone returns a shallow copy.
 */
package com.jalrero.h5box41188.bean;

public class LoginInfo implements Cloneable {

    public String user_id;
    public String nickname;
    public String username;
    public int sex;
    public String head_img;
    public String amount;
    public String token;
    public String mobile;
    public int flag;

    public boolean isThirdLogin() {
        // Example: flag 4 returns true, while flag 2 returns false.
        return flag == LoginMethod.METHOD_WX || flag == LoginMethod.METHOD_QQ ||
                flag == LoginMethod.METHOD_WB;
    }


    public class LoginMethod {

        public static final int METHOD_MOBILE = 2;
        public static final int METHOD_NORMAL = 1;
        public static final int METHOD_QQ = 4;
        public static final int METHOD_TEST = 0;
        public static final int METHOD_WB = 5;
        public static final int METHOD_WX = 3;

    }

    @Override
    public Object clone() {
        LoginInfo copy = null;
        try {
            copy = (LoginInfo) super.clone();
            // super.clone already copies every field, including flag; these assignments repeat
            // that for every field except flag.
            copy.user_id = this.user_id;
            copy.nickname = this.nickname;
            copy.username = this.username;
            copy.sex = this.sex;
            copy.head_img = this.head_img;
            copy.amount = this.amount;
            copy.token = this.token;
            copy.mobile = this.mobile;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return copy;
    }
}
