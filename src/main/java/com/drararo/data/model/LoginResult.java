/*
 * Serializable pair of a user ID string and a token string.
 */
package com.drararo.data.model;

import java.io.Serializable;

public class LoginResult implements Serializable {

    public String userID;
    public String token;
}
