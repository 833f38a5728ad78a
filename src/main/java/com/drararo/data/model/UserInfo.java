/*
 * Serializable user profile with ID, number, nickname, avatar, integer codes and a Taobao-bound
 * flag.
 */
package com.drararo.data.model;

import java.io.Serializable;

public class UserInfo implements Serializable {

    public long ID;

    public String userNum;
    public int character;
    public String nickname;
    public String avatar;
    public int gender;
    public boolean hasBoundTaobao;

}
