/*
 * Keeps one shared static listener, installed through setListener, that is handed a path to jump
 * to.
 */
package com.talroro.homenew.util;

public class HomeNewJumpUtils {
    public static JumpListener mJumpListener;


    public static void setListener(JumpListener listener){
        HomeNewJumpUtils.mJumpListener = listener;
    }

    public interface JumpListener{
        void jump(String path);
    }
}
