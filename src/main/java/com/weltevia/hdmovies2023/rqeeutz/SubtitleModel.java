package com.weltevia.hdmovies2023.rqeeutz;

/**
 * One subtitle of the current movie: its position, title and file url.
 */
public class SubtitleModel {

    private int id;
    private String SubTitle, SubUrl;

    public void setId(int id) {
        this.id = id;
    }
    public String getSubTitle() {return SubTitle;}
    public void setSubTitle(String SubTitle) {this.SubTitle = SubTitle;}
    public String getSubUrl() {return SubUrl;}
    public void setSubUrl(String SubUrl) {this.SubUrl = SubUrl;}
}
