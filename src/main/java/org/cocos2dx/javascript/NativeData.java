/*
 * Holds one native ad's id, title, image URL and icon URL for the game. Gson names each JSON key
 * after its private field (for example adId, imgUrl), so renaming a field changes the key the game
 * reads.
 */
package org.cocos2dx.javascript;

//原生广告数据,由Gson转成JSON发给cocos
public class NativeData {
    private String adId;
    private String title;
    private String imgUrl;
    private String icon;

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
