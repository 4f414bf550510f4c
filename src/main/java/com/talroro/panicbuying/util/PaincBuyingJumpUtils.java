/*
 * Holds one shared JumpListener in a static field; setListener replaces it, and callers pass a
 * status string to jump.
 */
package com.talroro.panicbuying.util;

/**
 * 跳转回调
 */
public class PaincBuyingJumpUtils {
    /**
     * 设置监听
     */
    public static JumpListener mJumpListener;
    public static void setListener(JumpListener mJumpListener) {
        PaincBuyingJumpUtils.mJumpListener = mJumpListener;
    }

    public interface JumpListener {

        void jump(String status);
    }
}
