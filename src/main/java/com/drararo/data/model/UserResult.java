/*
 * Serializable wrapper holding a single UserInfo.
 */
package com.drararo.data.model;

import java.io.Serializable;

public class UserResult implements Serializable {

    public UserInfo userInfo;
}
