package com.app.futbolapp;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Subclasses override the four onSwipe methods. The defaults do nothing, so unhandled directions
 * are ignored.
 */
public class OnSwipeTouchListener implements View.OnTouchListener {

    private final GestureDetector gestureDetector;

    public OnSwipeTouchListener(Context ctx){
        gestureDetector = new GestureDetector(ctx, new GestureListener());
    }

    private final class GestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * Both limits apply along the dominant axis: the fling must travel more than 100 px and
         * move faster than 100 px/s.
         */
        private static final int SWIPE_THRESHOLD = 100;
        private static final int SWIPE_VELOCITY_THRESHOLD = 100;

        /**
         * Returning true here keeps the touch stream coming. Without it, the view stops getting
         * events after the down event and onFling never fires.
         */
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            boolean result = false;
            // Any exception, such as a missing start event, is logged and the fling is reported as
            // not handled.
            try {
                // Screen Y grows downward, so a positive diffY is a swipe toward the bottom. An
                // exact tie between |diffX| and |diffY| goes to the vertical branch.
                float diffY = e2.getY() - e1.getY();
                float diffX = e2.getX() - e1.getX();
                //Si el movimiento es mas horizontal que vertical, lo detecta como un movimiento horizontal
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    //Solo cuenta si la distancia y la velocidad superan los límites establecidos
                    if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        //En este caso solo nos interesa left o right, pues estamos en el eje horizontal
                        if (diffX > 0) {
                            onSwipeRight();
                        } else {
                            onSwipeLeft();
                        }
                        result = true;
                    }
                }
                //Si el movimiento es mas vertical que horizontal, lo detecta como un movimiento vertical
                else if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                    //En este caso solo me interesa top o down pues estamos en el eje vertical
                    if (diffY > 0) {
                        onSwipeBottom();
                    } else {
                        onSwipeTop();
                    }
                    result = true;
                }
            }
            catch (Exception exception) {
                exception.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Returning the detector's result marks the event as consumed whenever the detector used it.
     */
    public boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    public void onSwipeRight() {
    }

    public void onSwipeLeft() {
    }

    public void onSwipeTop() {
    }

    public void onSwipeBottom() {
    }
}
