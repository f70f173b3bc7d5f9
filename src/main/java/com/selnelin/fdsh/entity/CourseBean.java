/*
 * Holds one course record: an id and type, media links for video, audio and HTML, text content,
 * counters for likes, shares and studies each paired with a *_false counterpart, two timestamps,
 * and several int flags. It is the element type of the lists in CourseContentBean and
 * CourseGroupBean and the type of CourseContentBean's info. Nothing here gives a field a default
 * or checks it, so unset strings stay null and every number stays 0.
 */
package com.selnelin.fdsh.entity;

public class CourseBean {

    /**
     * The id is a String while course below is an int, so compare ids as text.
     */
    private String id;
    private String type;
    private String classify;
    private String image;
    private String title;
    private String share_text;
    /**
     * A plain int with no range enforced here.
     */
    private int course;
    private String video_url;
    private String audio_url;
    private String html_url;
    /**
     * Free text; it is printed in full by toString, so log output grows with it.
     */
    private String content;
    /**
     * Each counter is a long paired with a *_false value; nothing in this class derives one from
     * the other or chooses which one is shown.
     */
    private long like_number;
    private long like_number_false;
    private long share_number;
    private long share_number_false;
    /**
     * study_number and study_number_false follow the same pairing as the like and share counters.
     */
    private long study_number;
    private long study_number_false;
    /**
     * Both timestamps are longs whose unit is not fixed here; add_time and update_time are never
     * compared or updated by this class.
     */
    private long add_time;
    private long update_time;
    /**
     * sort and is_show are Strings while the other is_ flags are ints, so a check such as is_show
     * equal to "1" must compare text, not numbers.
     */
    private String sort;
    private String is_show;
    /**
     * The is_like, is_answer, is_lock, is_current and is_learn flags are ints that default to 0
     * when unset; no value set is enforced here.
     */
    private int is_like;
    private int is_answer;
    private int is_lock;
    private int is_current;
    /**
     * tips_title and tips_msg are independent strings; either can be null while the other is set.
     */
    private String tips_title;
    private String tips_msg;
    private int is_learn;

    public long getAdd_time() {
        return add_time;
    }

    public String getAudio_url() {
        return audio_url;
    }

    public String getClassify() {
        return classify;
    }

    public String getContent() {
        return content;
    }

    public int getCourse() {
        return course;
    }

    public String getHtml_url() {
        return html_url;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getIs_answer() {
        return is_answer;
    }

    public int getIs_current() {
        return is_current;
    }

    public int getIs_learn() {
        return is_learn;
    }

    public int getIs_like() {
        return is_like;
    }

    public int getIs_lock() {
        return is_lock;
    }

    public String getIs_show() {
        return is_show;
    }

    public long getLike_number() {
        return like_number;
    }

    public long getLike_number_false() {
        return like_number_false;
    }

    public long getShare_number() {
        return share_number;
    }

    public long getShare_number_false() {
        return share_number_false;
    }

    public String getShare_text() {
        return share_text;
    }

    public String getSort() {
        return sort;
    }

    public long getStudy_number() {
        return study_number;
    }

    public long getStudy_number_false() {
        return study_number_false;
    }

    public String getTips_msg() {
        return tips_msg;
    }

    public String getTips_title() {
        return tips_title;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setAdd_time(long add_time) {
        this.add_time = add_time;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCourse(int course) {
        this.course = course;
    }

    public void setHtml_url(String html_url) {
        this.html_url = html_url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIs_answer(int is_answer) {
        this.is_answer = is_answer;
    }

    public void setIs_current(int is_current) {
        this.is_current = is_current;
    }

    public void setIs_learn(int is_learn) {
        this.is_learn = is_learn;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public void setIs_lock(int is_lock) {
        this.is_lock = is_lock;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public void setLike_number(long like_number) {
        this.like_number = like_number;
    }

    public void setLike_number_false(long like_number_false) {
        this.like_number_false = like_number_false;
    }

    public void setShare_number(long share_number) {
        this.share_number = share_number;
    }

    public void setShare_number_false(long share_number_false) {
        this.share_number_false = share_number_false;
    }

    public void setShare_text(String share_text) {
        this.share_text = share_text;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setStudy_number(long study_number) {
        this.study_number = study_number;
    }

    public void setStudy_number_false(long study_number_false) {
        this.study_number_false = study_number_false;
    }

    public void setTips_msg(String tips_msg) {
        this.tips_msg = tips_msg;
    }

    public void setTips_title(String tips_title) {
        this.tips_title = tips_title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order, including content and all the counters, which is
        // useful for logs but can be long.
        return "CourseBean{" +
                "id='" + id + '\'' +
                ", type='" + type + '\'' +
                ", classify='" + classify + '\'' +
                ", image='" + image + '\'' +
                ", title='" + title + '\'' +
                ", share_text='" + share_text + '\'' +
                ", course=" + course +
                ", video_url='" + video_url + '\'' +
                ", audio_url='" + audio_url + '\'' +
                ", html_url='" + html_url + '\'' +
                ", content='" + content + '\'' +
                ", like_number=" + like_number +
                ", like_number_false=" + like_number_false +
                ", share_number=" + share_number +
                ", share_number_false=" + share_number_false +
                ", study_number=" + study_number +
                ", study_number_false=" + study_number_false +
                ", add_time=" + add_time +
                ", update_time=" + update_time +
                ", sort='" + sort + '\'' +
                ", is_show='" + is_show + '\'' +
                ", is_like=" + is_like +
                ", is_answer=" + is_answer +
                ", is_lock=" + is_lock +
                ", is_current=" + is_current +
                ", tips_title='" + tips_title + '\'' +
                ", tips_msg='" + tips_msg + '\'' +
                ", is_learn=" + is_learn +
                '}';
    }
}
