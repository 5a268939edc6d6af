package com.veldelor.meet.utils.circleview;

/**
 * Callbacks for the start and end of an avatar positioning animation.
 */
public interface DiscussionAvatarListener {

    /**
     * Called when an positioning animation was ended
     */
    void onAnimationEnd();

    /**
     * Called when an positioning animation has started
     */
    void onAnimationStart();
}
