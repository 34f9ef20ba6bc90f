/*
 * Holds the app-wide image state as static arrays indexed in parallel. imageGiList has 27 drawable
 * ids, and openimagList holds a 0/1 unlock flag for each index. ImgViewAdapter reads both arrays,
 * and Final_Activity clears the flags.
 */
package cyretix.tapfromremoveprank.touchonbhabhi;

public class Imglist {
    public static String app_name = "Touch on Girl";
    public static Integer[] imageGiList = new Integer[]{R.drawable.girl1, R.drawable.girl2, R.drawable.girl3, R.drawable.girl4, R.drawable.girl5, R.drawable.girl6, R.drawable.girl7, R.drawable.girl8, R.drawable.girl9, R.drawable.girl10, R.drawable.girl11, R.drawable.girl12, R.drawable.girl13, R.drawable.girl14, R.drawable.girl15, R.drawable.girl16, R.drawable.girl17, R.drawable.girl18, R.drawable.image_19, R.drawable.image_20, R.drawable.image_21, R.drawable.image_22, R.drawable.image_23, R.drawable.image_24, R.drawable.image_25, R.drawable.image_26, R.drawable.image_27};
    public static Integer[] openimagList = new Integer[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
}
