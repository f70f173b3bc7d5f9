/*
 * An empty implementation of ShareHandler's material progress listener. The start, progress,
 * template, link, error and finish callbacks all do nothing, which lets a subclass override just
 * the ones it needs and ignore the rest.
 */
package app.ui;

import android.net.Uri;

import com.selnelin.fdsh.common.ShareHandler;
import com.selnelin.fdsh.entity.GoodsItem;

import java.util.List;

public class MaterialShareAdapter implements ShareHandler.OnMaterialProgressListener {

    @Override
    public void onStart() {

    }

    @Override
    public void onImageProgress(int downloaded, int total, Uri uri) {

    }

    @Override
    public void onVideoProgress(int current, int total, Uri uri) {

    }

    @Override
    public void onTemplateReady(String catalogId, String productName) {

    }

    @Override
    public void onLinkReady(GoodsItem goodsInfo, Object trackInfo, Object pdata) {

    }

    @Override
    public void onError(String errorMsg) {

    }

    @Override
    public void onFinish(List<Uri> uris) {

    }
}
