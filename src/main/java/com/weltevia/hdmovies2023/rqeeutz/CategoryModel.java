/*
 * Mutable holder for one category: an int id that starts at 0, a name, and an image string kept in
 * CategoryImageUrl behind getCategoryImage and setCategoryImage, with no checks.
 */
package com.weltevia.hdmovies2023.rqeeutz;

public class CategoryModel {

    private int CategoryId;
    private String CategoryName, CategoryImageUrl;

    public int getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(int CategoryId) {
        this.CategoryId = CategoryId;
    }
    public String getCategoryName() {return CategoryName;}
    public void setCategoryName(String CategoryName) {this.CategoryName = CategoryName;}
    public String getCategoryImage() {return CategoryImageUrl;}
    public void setCategoryImage(String CategoryImageUrl) {this.CategoryImageUrl = CategoryImageUrl;}


}
