/*
 * A do-nothing implementation of ShareHandler's material progress listener. Every callback,
 * covering start, image and video progress, template and link readiness, errors and completion,
 * has an empty body, so a subclass can override only the events it cares about.
 */
package app.ui;

import android.net.Uri;

import com.selnelin.fdsh.common.ShareHandler;
import com.selnelin.fdsh.entity.GoodsItem;

import java.util.List;

public class MaterialProgressAdapter implements ShareHandler.OnMaterialProgressListener {

    @Override
    public void onStart() {

    }

    @Override
    public void onImageProgress(int downloaded, int total, Uri uri) {

    }

    @Override
    public void onVideoProgress(int processed, int total, Uri uri) {

    }

    @Override
    public void onTemplateReady(String templateName, String catalogId) {

    }

    @Override
    public void onLinkReady(GoodsItem goodsInfo, Object generatedLink, Object linkData) {

    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onFinish(List<Uri> uris) {

    }
}
