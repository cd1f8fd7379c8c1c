package app.main.api;

import app.base.net.core.BaseResponse;
import app.course.model.FavoriteCoursePage;
import app.course.model.LiveCourseDetail;
import app.main.model.Encyclopedia;
import app.main.model.EncyclopediaSearchItem;
import app.main.model.HomeIndex;
import app.main.model.HotSearch;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 描述：请求接口
 */
public interface MainApi {

    /**
     * 主页数据
     */
    @GET(MainApiUrls.HOME_INDEX_PATH)
    Observable<BaseResponse<HomeIndex>> getHomeIndex(@Query("examTypeId") int examTypeId);

    /**
     * 热搜
     */
    @GET(MainApiUrls.HOT_SEARCH_PATH)
    Observable<BaseResponse<HotSearch>> getHotSearch(@Query("examTypeId") int examTypeId);


    /**
     * 百科搜索
     */
    @GET(MainApiUrls.SEARCH_ENCYCLOPEDIA_PATH)
    Observable<BaseResponse<List<EncyclopediaSearchItem>>> searchEncyclopedia(@Query("examTypeId") int examTypeId, @Query("keyword") String keyword);

    /**
     * 百科主体内容
     */
    @GET(MainApiUrls.GET_ENCYCLOPEDIA_PATH)
    Observable<BaseResponse<Encyclopedia>> getEncyclopedia(@Query("id") int id);

    /**
     * 课程详情页
     */
    @GET(MainApiUrls.LIVE_DETAIL_PATH)
    Observable<BaseResponse<LiveCourseDetail>> getLiveDetail(@Query("liveCourseId") String liveCourseId);


    /**
     * 收藏列表
     */
    @GET(MainApiUrls.MY_FAVORITE_PATH)
    Observable<BaseResponse<FavoriteCoursePage>> getMyFavorite(@Query("examTypeId") int examTypeId,
                                        @Query("pageNum") int pageNum,
                                        @Query("pageSize") int pageSize);

    /**
     * 取消课程收藏
     */
    @FormUrlEncoded
    @POST(MainApiUrls.CANCEL_FAVORITE_PATH)
    Observable<BaseResponse> cancelFavorite(@Field("liveCourseId") int id);

}
