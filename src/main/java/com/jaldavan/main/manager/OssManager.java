/*
 * Uploads local files to an object-storage bucket with temporary STS credentials. init requests
 * the credentials from /user/getOssUploadAuth and, on success, builds the shared OSS client. Until
 * then ossPutFile refuses uploads, requests the credentials again, shows a toast and reports
 * failure. Uploads go asynchronously to bucketName, under a caller-given key or a generated
 * per-user path.
 */
package com.jaldavan.main.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.common.utils.DateTimeUtils;
import com.jaldavan.main.bean.STSInfoBean;
import com.jaldavan.main.bean.UserDataViewModel;
import com.jaldavan.main.utils.DToastX;
import com.jaldavan.main.utils.LoginUtils;
import com.google.gson.Gson;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

public class OssManager {
    private static OssManager manager;
    private Context context;
    String endpoint = "https://oss-cn-beijing.aliyuncs.com";
    private String bucketName = "demo-bucket";
    private String filePath = "production/androidSpeed/image/";
    public static final String bukectUrl = "https://demo-bucket.example/";
    OSS oss;
    /**
     * Timeout in seconds for both connect and socket, multiplied by 1000 in initOss.
     */
    private int time = 10;
    private Gson gson;

    public OssManager(Context context) {
        this.context = context;
        gson = new Gson();
    }

    /**
     * Later calls return the first instance and ignore the context they pass.
     */
    public static OssManager newInstance(Context context) {
        if (manager == null) {
            manager = new OssManager(context.getApplicationContext());
        }
        return manager;
    }

    public void init() {
        stsWorkNet();
    }

    /**
     * Null data or an error leaves oss unset, so uploads keep failing at once until a later call
     * succeeds.
     */
    public void stsWorkNet() {
        PostRequest mPostRequest =
                EasyHttp.post("/user/getOssUploadAuth")
                        .cacheKey(context.getClass().getSimpleName())
                        .addInterceptor(GlobalData.getHeadParam(context, null));
        mPostRequest.execute(new SimpleCallBack<STSInfoBean>() {
            @Override
            public void onSuccess(STSInfoBean datas) {
                if (datas != null) {
                    initOss(datas.accessKeyId, datas.accessKeySecret, datas.securityToken);
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    /**
     * Each call replaces the client, so refreshed credentials apply to later uploads.
     */
    public void initOss(String accessKeyId, String accessKeySecret, String securityToken) {
        Log.e("accessKeyId", "accessKeyId" + accessKeyId);
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(time * 1000); // 连接超时
        conf.setSocketTimeout(time * 1000); // socket超时
        conf.setMaxConcurrentRequest(9); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        // oss为全局变量，endpoint是一个OSS区域地址(阿里)
         oss = new OSSClient(context, endpoint, credentialProvider, conf);
    }


    /**
     * Joins filePath, the DateTimeUtils string for the current time, a slash, the user id and the
     * millisecond time, then .png. With user id 42 and time 5000 the key ends in /425000.png. With
     * no local user, the id part is empty.
     */
    public String getFileName() {
        long timeStr = System.currentTimeMillis();
        UserDataViewModel userDatas = LoginUtils.getUserLocalData();
        String userId = "";
        if (userDatas != null) {
            userId = userDatas.userId;
        }
        return filePath + DateTimeUtils.getCurrentTimeDate(timeStr) + "/" + userId + timeStr + ".png";
    }

    public void ossPutFile(String str_name, String uploadFilePath, OSSCompletedCallback callback) {
        // Without a client the upload fails at once: credentials are requested again for next
        // time, and callback.onFailure receives three nulls.
        if (oss == null) {
            stsWorkNet();
            DToastX.showX(context,"服务器异常请稍后重试!");
            callback.onFailure(null,null,null);
            return;
        }
        String file_key = "";
        // An empty or null name falls back to a generated key; any other name is used as the
        // object key exactly as given.
        if (TextUtils.isEmpty(str_name)) {
            file_key = getFileName();
        } else {
            file_key = str_name;
        }
        PutObjectRequest put = new PutObjectRequest(bucketName, file_key, uploadFilePath);
        // Progress is only logged, so the caller learns only success or failure through the
        // callback.
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });
        // Every upload gets the same metadata: the image/jpg content type and an inline
        // disposition.
        ObjectMetadata metadata = new ObjectMetadata();
        metadata.setContentType("image/jpg");
        metadata.setContentDisposition("inline");
        put.setMetadata(metadata);
        // 异步上传
        oss.asyncPutObject(put, callback);
    }

}
