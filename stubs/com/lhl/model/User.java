// Stand-in for the com.lhl sign-in module (not served): the signed-in user.
package com.lhl.model;

public class User {
    public String code;
}
