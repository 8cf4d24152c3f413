/*
 * Stand-in for the Aliyun OSS client (outside storage service at a fixed endpoint that cannot be
 * reached here): an upload copies the local file to
 * <java.io.tmpdir>/oss/<bucket>/<object key> on a worker thread, then reports success through the
 * callback, or a ClientException when the local file does not exist or cannot be read or copied.
 * Like the real client, the callback runs on that worker thread.
 */
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class OSSClient implements OSS {
    private final String endpoint;
    private final OSSCredentialProvider credentialProvider;
    private final ClientConfiguration conf;

    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider, ClientConfiguration conf) {
        this.endpoint = endpoint;
        this.credentialProvider = credentialProvider;
        this.conf = conf;
    }

    @Override
    public OSSAsyncTask<PutObjectResult> asyncPutObject(final PutObjectRequest request,
                                                        final OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                String path = request.getUploadFilePath();
                File source = path == null ? null : new File(path);
                if (source == null || !source.isFile() || !source.canRead()) {
                    callback.onFailure(request, new ClientException("local file can not be read: " + path, null), null);
                    return;
                }
                File target = new File(System.getProperty("java.io.tmpdir"),
                        "oss" + File.separator + request.getBucketName() + File.separator + request.getObjectKey());
                try {
                    target.getParentFile().mkdirs();
                    Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                } catch (IOException e) {
                    callback.onFailure(request, new ClientException(e.getMessage(), e), null);
                    return;
                }
                if (request.getProgressCallback() != null) {
                    request.getProgressCallback().onProgress(request, target.length(), target.length());
                }
                callback.onSuccess(request, new PutObjectResult());
            }
        }, "oss-put");
        thread.setDaemon(true);
        thread.start();
        return new OSSAsyncTask<>();
    }
}
