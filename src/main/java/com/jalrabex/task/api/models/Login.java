/*
 * Holds one public, mutable field, code, which stays null until it is assigned.
 */
package com.jalrabex.task.api.models;

/**
 * A sign-in result: the code the sign-in service handed out.
 */
public class Login {
    public String code;
}
