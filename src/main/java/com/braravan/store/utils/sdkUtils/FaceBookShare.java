/*
 * Wraps a Facebook ShareDialog for sharing links, links with a quote, and bitmaps, and opens a URL
 * with a VIEW intent. The constructor builds the dialog from the context, so it must be an
 * Activity, and registers shareCallBack on mCallbackManager. The host activity must pass its
 * activity results to mCallbackManager for the callbacks to run.
 */
package com.braravan.store.utils.sdkUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;
import com.braravan.store.R;
import com.braravan.store.utils.commonUtils.StringUtil;
import com.braravan.store.utils.commonUtils.ToastUtils;

public class FaceBookShare {
    public CallbackManager mCallbackManager;
    private ShareDialog mShareDialog;
    private Context mContext;   // 上下文

    /*
    ** 分享回调
     */
    private FacebookCallback<Sharer.Result> shareCallBack=new FacebookCallback<Sharer.Result>() {
        @Override
        public void onSuccess(  Sharer.Result result) {
        }

        @Override
        public void onCancel() {
            ToastUtils.showCenter(StringUtil.getString(R.string.base_cancel));
        }

        @Override
        public void onError(FacebookException error) {
            ToastUtils.showCenter(StringUtil.getString(R.string.android_load_failed));
        }
    };

    public FaceBookShare(Context context) {
        mContext = context;
        // A context that is not an Activity throws ClassCastException here.
        mShareDialog = new ShareDialog((Activity) mContext);
        mCallbackManager = CallbackManager.Factory.create();
        mShareDialog.registerCallback(mCallbackManager, shareCallBack);
    }
    /*
    **分享Url
    */
    public void shareLink(String shareUrl){
        // A null URL throws here and an empty one does nothing; errors from building or showing
        // the dialog are printed and swallowed.
        if(shareUrl.isEmpty()){
            return;
        }
        try {
            ShareLinkContent linkContent = new ShareLinkContent.Builder().setContentUrl(Uri.parse(shareUrl)).build();
            mShareDialog.show(linkContent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /*
    **分享内容
    */
    public void shareLinkAndContent(String url,String content){
        if(url.isEmpty()){
            return;
        }
        try {
        // The content text becomes the quote shown with the link.
        ShareLinkContent linkContent = new ShareLinkContent.Builder().setContentUrl(Uri.parse(url)).setQuote(content).build();
        mShareDialog.show(linkContent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 打开FaceBook
     */
    public void openFaceBookLink(String openUrl){
          if(openUrl.isEmpty()){
              return;
          }
         Intent intent=new Intent();
         intent.setAction(Intent.ACTION_VIEW);
         Uri url = Uri.parse(openUrl);
         intent.setData(url);
         // Nothing catches a failure here, so an ActivityNotFoundException when no app handles the
         // URI reaches the caller.
         mContext.startActivity(intent);
    }

    public void sharePicture(Bitmap bitmapPicture){
        // Unlike the link methods, any failure here is not caught.
        SharePhoto sharePhoto = new SharePhoto.Builder().setBitmap(bitmapPicture).build();
        SharePhotoContent sharePhotoContent = new SharePhotoContent.Builder().addPhoto(sharePhoto).build();
        mShareDialog.show(sharePhotoContent);
    }

}
