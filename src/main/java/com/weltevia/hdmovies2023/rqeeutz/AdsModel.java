/*
 * Plain mutable holder for one record of app and ad settings: an int id, an int count and ten
 * string fields, each reached through a get/set pair. Nothing is computed or validated, so the
 * strings stay null until set and the count reads 0. Some accessor names differ from their fields:
 * getCount and setCount use Countshow, and getTypeAds and setTypeAds use Type.
 */
package com.weltevia.hdmovies2023.rqeeutz;

public class AdsModel {

    private int id, Countshow;
    private String Appname, Applogo, AdsStatus, FBbaner, FBintersial, Admbanner, Adminter, Type, Message, Link;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
    public String getAppname() {
        return Appname;
    }
    public void setAppname(String appname) {
        Appname = appname;
    }
    public String getApplogo() {return Applogo;}
    public void setApplogo(String applogo) {this.Applogo = applogo;}
    /**
     * The getter boxes the int into an Integer; the setter unboxes, so passing null throws
     * NullPointerException.
     */
    public Integer getCount() {return Countshow;}
    public void setCount(Integer Count) {this.Countshow = Count;}
    public String getFbbanner() {return FBbaner;}
    /**
     * From here on each setter returns the value it just stored, so setLink("x") yields "x" and
     * can sit inside an expression.
     */
    public String setFbbanner(String FBbaner) {return this.FBbaner = FBbaner;}
    public String getAdsStatus() {return AdsStatus;}
    public String setAdsStatus(String AdsStatus) {return this.AdsStatus = AdsStatus;}
    public String getFbintersial() {return FBintersial;}
    public String setFBintersial(String FBinterstial) {return this.FBintersial = FBinterstial;}
    public String getAdmbanner() {return Admbanner;}
    public String setAdmbanner(String Admbanner) {return this.Admbanner = Admbanner;}
    public String getAdminter() {return Adminter;}
    public String setAdminter(String Adminter) {return this.Adminter = Adminter;}
    public String getTypeAds() {return Type;}
    public String setTypeAds(String Type) {return this.Type = Type;}
    public String getMessage() {return Message;}
    public String setMessage(String Message) {return this.Message = Message;}
    public String getLink() {return Link;}
    public String setLink(String Link) {return this.Link = Link;}

}
