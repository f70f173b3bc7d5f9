/*
 * Issues three independent requests: a goods list from a caller-supplied URL, agent info, and
 * splash data. Each returns its own MutableLiveData. The goods loader takes a raw ResponseBody and
 * parses it with Gson into BaseList<GoodsItem>, so any endpoint that returns that shape can be
 * used by passing its URL.
 */
package com.selnelin.fdsh.plate.home.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selnelin.fdsh.entity.AgentInfo;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.BaseList;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.Splash;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.helper.GsonHolder;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.network.api.HomeApi;
import com.selnelin.fdsh.network.api.MineApi;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ikidou.reflect.TypeBuilder;

public class DailyViewModel extends ViewModel {

  private HttpClientManager apiClient = HttpClientManager.getInstance();

  // 商品列表数据
  public MutableLiveData<Status<BaseList<GoodsItem>>> loadGoodsItems(String url, int min_id) {
    MutableLiveData<Status<BaseList<GoodsItem>>> liveData = new MutableLiveData<>();
    liveData.setValue(Status.loading(null));

    Map<String,String> params = new HashMap<>();
    params.put("min_id", String.valueOf(min_id));

    apiClient.createService(HomeApi.class).fetchUrl(url, params).enqueue(new Callback<ResponseBody>() {
      @Override
      public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
        liveData.setValue(Status.error(null, t.getMessage() == null ? "加载失败" : t.getMessage()));
      }

      @Override
      public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
        ResponseBody body = response.body();
        // A null body, which Retrofit gives for a non-2xx reply, is posted as error with 加载失败.
        if (body != null) {
          try {
            // string() reads the whole body and consumes it, so it can be called only once.
            String json = body.string();
            // Builds the type BaseList<GoodsItem> at runtime. Passing BaseList.class alone would
            // drop the element type, and Gson would then fill the list with maps instead of
            // GoodsItem objects.
            Type type = TypeBuilder.newInstance(BaseList.class).addTypeParam(GoodsItem.class).build();
            BaseList<GoodsItem> items = GsonHolder.Instance.getGson().fromJson(json, type);
            liveData.setValue(Status.success(items));
          } catch (Exception e) {
            e.printStackTrace();
            liveData.setValue(Status.error(null, e.getMessage() == null ? "加载失败" : e.getMessage()));
          }
        } else {
          liveData.setValue(Status.error(null, "加载失败"));
        }
      }
    });
    return liveData;
  }


  /**
   * This loader posts no initial loading status, so observers see no value until the request
   * finishes.
   */
  public MutableLiveData<Status<Base<AgentInfo>>> loadAgentInfo(String agentId) {
    MutableLiveData<Status<Base<AgentInfo>>> liveData = new MutableLiveData<>();
    apiClient.createService(MineApi.class).getAgentInfo(agentId).enqueue(new Callback<Base<AgentInfo>>() {
      @Override
      public void onFailure(@NonNull Call<Base<AgentInfo>> call, @NonNull Throwable t) {
        liveData.setValue(Status.error(null, t.getMessage() == null ? "获取失败" : t.getMessage()));
      }

      @Override
      public void onResponse(@NonNull Call<Base<AgentInfo>> call, @NonNull Response<Base<AgentInfo>> response) {
        liveData.setValue(Status.success(response.body()));
      }
    });
    return liveData;
  }

  // 启动页面页面数据
  public MutableLiveData<Status<Splash>> loadSplash() {
    MutableLiveData<Status<Splash>> liveData = new MutableLiveData<>();
    liveData.setValue(Status.loading(null));
    apiClient.createService(HomeApi.class).getSplash().enqueue(new Callback<Splash>() {
      @Override
      public void onFailure(@NonNull Call<Splash> call, @NonNull Throwable t) {
        liveData.setValue(Status.error(null, t.getMessage() == null ? "获取失败" : t.getMessage()));
      }

      @Override
      public void onResponse(@NonNull Call<Splash> call, @NonNull Response<Splash> response) {
        liveData.setValue(Status.success(response.body()));
      }
    });
    return liveData;
  }

}
