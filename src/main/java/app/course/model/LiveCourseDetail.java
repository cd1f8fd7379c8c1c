/*
 * A live course as Gson reads it: its id and name.
 */
package app.course.model;

import app.base.util.bean.BaseBean;

public class LiveCourseDetail extends BaseBean {
    public int liveCourseId;
    public String name;
}
