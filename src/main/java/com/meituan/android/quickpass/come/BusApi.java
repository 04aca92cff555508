/*
 * Retrofit service declaring the real-time bus endpoints, all as POST requests. Methods with
 * parameters are @FormUrlEncoded, so each @Field is sent as a form field, and each Call is
 * converted into the entity type in its signature when the caller executes or enqueues it.
 */
package com.meituan.android.quickpass.come;

import com.meituan.android.quickpass.bus.entity.BusLineDetail;
import com.meituan.android.quickpass.bus.entity.BusLineList;
import com.meituan.android.quickpass.bus.entity.CollectInfo;
import com.meituan.android.quickpass.bus.entity.Notify;
import com.meituan.android.quickpass.bus.entity.RealTimeList;
import com.meituan.android.quickpass.bus.entity.StopInfo;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BusApi
{
	/**
	 * Takes no parameters, so no position is sent in this request.
	 */
	@POST("/transformers/thor/realtime/bus/get/nearbybusinfo")
	Call<List<BusLineList>> getNearbyBuses();

	@FormUrlEncoded
	@POST("/transformers/thor/realtime/bus/get/latestStop")
	Call<StopInfo> getLatestStop(@Field("lineNo") String lineNo, @Field("stopNo") String stopNo, @Field("direction") int direction);

	/**
	 * All buses go in a single string field, so the caller must encode the whole set into one
	 * value.
	 */
	@FormUrlEncoded
	@POST("/transformers/thor/realtime/bus/get/bus/realtime")
	Call<List<RealTimeList>> getRealTimeBuses(@Field("buses") String buses);

	/**
	 * An Object response type means the body is read without a typed model.
	 */
	@FormUrlEncoded
	@POST("/transformers/thor/realtime/bus/collect/add")
	Call<Object> addCollect(@Field("lineNo") String lineNo, @Field("direction") int direction);

	@FormUrlEncoded
	@POST("/transformers/thor/realtime/bus/get/businfo")
	Call<List<BusLineDetail>> getBusInfo(@Field("keyword") String keyword, @Field("scope") String scope);

	@FormUrlEncoded
	@POST("/transformers/thor/realtime/bus/notify/add")
	Call<Object> addNotify(@Field("lineNo") String lineNo, @Field("stopNo") String stopNo, @Field("direction") int direction);

	@POST("/transformers/thor/realtime/bus/collect/list")
	Call<List<BusLineDetail>> getCollectList();

	/**
	 * lines is also a single string field, as in getCollectInfo.
	 */
	@FormUrlEncoded
	@POST("/transformers/thor/realtime/bus/get/querylinedetail")
	Call<List<BusLineDetail>> getLineDetails(@Field("lines") String lines);

	@FormUrlEncoded
	@POST("/transformers/thor/realtime/bus/collect/delete")
	Call<Object> deleteCollect(@Field("lineNo") String lineNo, @Field("direction") int direction);

	@FormUrlEncoded
	@POST("/transformers/thor/realtime/bus/notify/delete")
	Call<Object> deleteNotify(@Field("lineNo") String lineNo, @Field("stopNo") String stopNo, @Field("direction") int direction);

	@FormUrlEncoded
	@POST("/transformers/thor/realtime/bus/collect/get")
	Call<CollectInfo> getCollectInfo(@Field("lines") String lines);

	@FormUrlEncoded
	@POST("/transformers/thor/realtime/bus/notify/get")
	Call<Notify> getNotify(@Field("lineNo") String lineNo, @Field("stopNo") String stopNo,@Field("direction") int direction);
}
