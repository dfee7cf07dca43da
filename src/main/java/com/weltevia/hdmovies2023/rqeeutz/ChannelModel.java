/*
 * Mutable holder for one channel entry: an int id plus thirteen string fields, including link,
 * trailer, subtitle, download, rate, year, category, quality, image, name, description and actors.
 * Every accessor is a plain get/set pair with no parsing or checks, so each string stays null
 * until it is set.
 */
package com.weltevia.hdmovies2023.rqeeutz;

public class ChannelModel {

    private int id;
    /**
     * Rate and Year are kept as strings, so any numeric comparison or sorting falls to callers;
     * their accessors carry a Channel prefix that the fields lack.
     */
    private String ChannelUrl, ChannelTrailer, ChannelSubtitle, Download, Rate, Year, CategoryId, CategoryName, ChannelQuality, Image, ChannelName, Description, Actors;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getChannelUrl() {
        return ChannelUrl;
    }
    public void setChannelUrl(String ChannelUrl) {
        this.ChannelUrl = ChannelUrl;
    }
    public String getChannelTrailer() {
        return ChannelTrailer;
    }
    public void setChannelTrailer(String ChannelTrailer) {
        this.ChannelTrailer = ChannelTrailer;
    }
    public String getChannelSubtitle() { return ChannelSubtitle; }
    public void setChannelSubtitle(String ChannelSubtitle) {
        this.ChannelSubtitle = ChannelSubtitle;
    }
    public String getDownload() {return Download; }
    public void setDownload(String Download) {this.Download = Download; }
    public String getChannelRate() {return Rate; }
    public void setChannelRate(String Rate) {this.Rate = Rate; }
    public String getChannelYear() {return Year; }
    public void setChannelYear(String Year) {this.Year = Year; }
    /**
     * The category id is a String here, while CategoryModel keeps it as an int, so matching the
     * two needs a conversion, e.g. comparing "5" with Integer.toString(5).
     */
    public String getCategoryId() {return CategoryId; }
    public void setCategoryId(String CategoryId) {this.CategoryId = CategoryId; }
    public String getCategoryName() {return CategoryName;}
    public void setCategoryName(String CategoryName) {this.CategoryName = CategoryName;}
    public String getChannelQuality() {return ChannelQuality; }
    public void setChannelQuality(String ChannelQuality) {this.ChannelQuality = ChannelQuality; }
    public String getImage() {return Image;}
    public void setImage(String Image) {this.Image = Image;}
    public String getChannelName() {return ChannelName;}
    public void setChannelName(String ChannelName) {this.ChannelName = ChannelName;}
    public String getDescription() {return Description;}
    public void setDescription(String Description) {this.Description = Description;}
    public String getActors() {return Actors;}
    public void setActors(String Actors) {this.Actors = Actors;}

}
