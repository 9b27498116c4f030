package com.lordemex.wardrobe.listener;

public interface FragmentDataListener {

    //返回值对应的是  今日待穿  天气  情绪 最热门  最小众
    void dataChanege(int todaysWear, int weather, int mood, int hotWeather, int lessWeather);
}
