/*
 * Upload form credentials with public fields; @Keep keeps the field names through code shrinking.
 */
package com.meituan.android.yoda.bean;

import android.support.annotation.Keep;

import java.io.Serializable;

/**
 * 人脸图片上传凭证（表单上传的地址、目录和签名）
 */
@Keep
public class S3Parameter implements Serializable {
    public String url;
    public String dir;
    public String accessid;
    public String policy;
    public String signature;
}
