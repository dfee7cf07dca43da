/*
 * Mutable holder for one movie's details together with one server entry: string movie id, title,
 * year, ratings, background image, Furl and cookie, plus server URL, title, type and size, and a
 * separate int id. It extends RecyclerView.ItemDecoration but overrides none of its methods, so
 * any decoration callbacks keep the base class behavior.
 */
package com.weltevia.hdmovies2023.rqeeutz;

import androidx.recyclerview.widget.RecyclerView;

public class MovieDetails extends RecyclerView.ItemDecoration {

    /**
     * IdMovies and id are stored separately; no code here keeps them in step.
     */
    private String IdMovies, Furl, Imagebg, ImdbRating, Rated, TitleMovies, Year, Cookie, ServerSize, ServerTipe, ServerTitle, ServerUrl;
    private int id;

    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }
    public String getServerUrl() {
        return ServerUrl;
    }
    public void setServerUrl(String ServerUrl) {
        this.ServerUrl = ServerUrl;
    }
    public String getServerTitle() {
        return ServerTitle;
    }
    public void setServerTitle(String ServerTitle) {
        this.ServerTitle = ServerTitle;
    }
    /**
     * These server fields carry the same names as those in ServerModel, so one server entry's
     * values can be copied across one setter at a time.
     */
    public String getServerTipe() {
        return ServerTipe;
    }
    public void setServerTipe(String ServerTipe) {
        this.ServerTipe = ServerTipe;
    }
    public String getServerSize() {
        return ServerSize;
    }
    public void setServerSize(String ServerSize) {
        this.ServerSize = ServerSize;
    }
    public String getTitleMovies(){return TitleMovies;}
    public void setTitleMovies(String TitleMovies){this.TitleMovies = TitleMovies;}
    public void setIdMovies(String IdMovies){this.IdMovies = IdMovies;}
    public String getIdMovies(){return IdMovies;}
    public void setFurl(String Furl){this.Furl = Furl;}
    public String getFurl(){return Furl;}
    public void setImagebg(String Imagebg){this.Imagebg = Imagebg;}
    public String getImagebg(){return Imagebg;}
    public void setImdbRating(String ImdbRating){this.ImdbRating = ImdbRating;}
    public String getImdbRating(){return ImdbRating;}
    public void setRated(String Rated){this.Rated = Rated;}
    public String getRated(){return Rated;}
    public String getYear() {
        return Year;
    }
    public void setYear(String Year) {
        this.Year = Year;
    }
    /**
     * The cookie is held as an unchanged string; nothing here parses or formats it.
     */
    public String getCookie() {
        return Cookie;
    }
    public void setCookie(String Cookie) {
        this.Cookie = Cookie;
    }


}
