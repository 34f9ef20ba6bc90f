package cyretix.tapfromremoveprank.touchonbhabhi;

public class Imglist {
    public static String app_name = "Touch on Girl";
    /**
     * Three blocks of nine drawables, one block per level, in the order ImgViewAdapter maps them.
     */
    public static Integer[] imageGiList = new Integer[]{Integer.valueOf(R.drawable.girl1), Integer.valueOf(R.drawable.girl2), Integer.valueOf(R.drawable.girl3), Integer.valueOf(R.drawable.girl4), Integer.valueOf(R.drawable.girl5), Integer.valueOf(R.drawable.girl6), Integer.valueOf(R.drawable.girl7), Integer.valueOf(R.drawable.girl8), Integer.valueOf(R.drawable.girl9), Integer.valueOf(R.drawable.girl10), Integer.valueOf(R.drawable.girl11), Integer.valueOf(R.drawable.girl12), Integer.valueOf(R.drawable.girl13), Integer.valueOf(R.drawable.girl14), Integer.valueOf(R.drawable.girl15), Integer.valueOf(R.drawable.girl16), Integer.valueOf(R.drawable.girl17), Integer.valueOf(R.drawable.girl18), Integer.valueOf(R.drawable.image_19), Integer.valueOf(R.drawable.image_20), Integer.valueOf(R.drawable.image_21), Integer.valueOf(R.drawable.image_22), Integer.valueOf(R.drawable.image_23), Integer.valueOf(R.drawable.image_24), Integer.valueOf(R.drawable.image_25), Integer.valueOf(R.drawable.image_26), Integer.valueOf(R.drawable.image_27)};
    /**
     * Runs parallel to imageGiList: entry i is 1 once image i is unlocked and 0 otherwise. Both
     * arrays must stay 27 long, because ImgViewAdapter reads up to index 26.
     */
    public static Integer[] openimagList = new Integer[]{Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(0)};
}
