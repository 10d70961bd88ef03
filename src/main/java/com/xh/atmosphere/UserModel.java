/*
 * Holds a user ID and password as public strings, both empty until assigned.
 */
package com.xh.atmosphere;

public class UserModel {
    public String Uid;
    public String Pwd;

    public UserModel() {
        Uid = "";
        Pwd = "";
    }
}
