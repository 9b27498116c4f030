/*
 * Minimal serializable request with its own pid, user id, error and type fields, independent of
 * ReqBaseInfo.
 */
package com.lordemex.wardrobe.reqInfo;

import java.io.Serializable;

public class ReqInfo2 implements Serializable {
    public String pid = "901";
    public String userid = "";
    public String err = "";
    public String type = "";

}
