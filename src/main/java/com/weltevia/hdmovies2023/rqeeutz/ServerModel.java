/*
 * Mutable holder for one server entry: an int id plus URL, title and type strings behind plain
 * get/set pairs. MovieDetails has the same three server fields and adds size and a cookie.
 */
package com.weltevia.hdmovies2023.rqeeutz;

public class ServerModel {

    private int id;
    private String ServerUrl, ServerTitle, ServerTipe;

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
    public String getServerTipe() {
        return ServerTipe;
    }
    public void setServerTipe(String ServerTipe) {
        this.ServerTipe = ServerTipe;
    }


}
