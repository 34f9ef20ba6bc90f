/*
 * Holds one promoted app entry as three strings: an icon address, a display name and a store id.
 * Local_Ads_Adapter reads the fields directly when it binds rows.
 */
package cyretix.tapfromremoveprank.touchonbhabhi;

public class Ads_Model {
    String photo_icon;
    String photo_link;
    String photo_name;

    public String getPhoto_icon() {
        return this.photo_icon;
    }

    public void setPhoto_icon(String str) {
        this.photo_icon = str;
    }

    public String getPhoto_name() {
        return this.photo_name;
    }

    public void setPhoto_name(String str) {
        this.photo_name = str;
    }

    public String getPhoto_link() {
        return this.photo_link;
    }

    public void setPhoto_link(String str) {
        this.photo_link = str;
    }
}
