/*
 * One page of favourite live courses, plus the count across all pages.
 */
package app.course.model;

import app.base.util.bean.BaseBean;

import java.util.List;

public class FavoriteCoursePage extends BaseBean {
    public List<LiveCourseDetail> list;
    public int total;
}
