package app.main.api;

/**
 * 描述：主页网络请求接口
 */

public class MainApiUrls {

    /**
     * 主页数据api
     */
    public static final String HOME_INDEX_PATH = "/app/api/home/index?examSubjectName=1";

    /**
     * 直播课api
     */
    public static final String COURSE_LIST_PATH = "/app/api/home/getCourseList";

    /**
     * 热搜
     */
    public static final String HOT_SEARCH_PATH = "/app/api/encyclopedia/hotSearch";

    /**
     * 百科搜索
     */
    public static final String SEARCH_ENCYCLOPEDIA_PATH = "/app/api/encyclopedia/searchEncyclopedia";

    /**
     * 百科主体内容
     */
    public static final String GET_ENCYCLOPEDIA_PATH = "/app/api/encyclopedia/getEncyclopedia";

    /**
     * 收藏列表
     */
    public static final String MY_FAVORITE_PATH = "/app/api/liveCourse/myFavorite";

    /**
     * 课程详情页
     */
    public static final String LIVE_DETAIL_PATH = "/app/api/liveCourse/liveDetail";

    /**
     * 取消收藏
     */
    public static final String CANCEL_FAVORITE_PATH = "/app/api/liveCourse/cancelFavorite";

}
