/*
 * Combines an OrientationEventListener, which tracks the device's rotation in degrees, with a raw
 * TYPE_ORIENTATION sensor listener, and sends smoothed azimuth readings to registered
 * OrientationCallback objects. One shared instance is obtained through getInstance. Adding the
 * first callback turns both sources on, and removing the last one, or calling release, turns them
 * off. onOrientationChanged only stores the latest rotation, which onSensorChanged then reads to
 * shift the azimuth by 90, 180 or 270 degrees while the screen is in landscape. After release the
 * stored context is null, so the next getInstance call builds a fresh instance.
 */
package com.didi.common.hundredsixtyrwjiv;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;

import com.peltelin.driver.util.SystemServiceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 *  对方向传感器进行了封装
 */
public class OrientationSensorListener extends OrientationEventListener implements SensorEventListener {

    /**
     * Registered callbacks, kept without duplicates; the size reaching 1 or 0 decides when the
     * sensors are started and stopped.
     */
    private List<OrientationCallback> listeners = new ArrayList<OrientationCallback>();

    /**
     * Lazily created singleton; the first caller's context is stored and later calls ignore their
     * argument until release() drops it, after which the next call builds a new one.
     */
    private static OrientationSensorListener instance;

    /**
     * Used for the sensor service lookup and the landscape check; null marks a released instance.
     */
    private Context context = null;
    /**
     * Last non-negative rotation in degrees from onOrientationChanged, 0 until the first one
     * arrives.
     */
    private int orientation;

    private OrientationSensorListener(Context context) {
        // 加速计、地磁感应器传感器的数据采集周期，可以设为SENSOR_DELAY_NORMAL(200毫秒)
        super(context, SensorManager.SENSOR_DELAY_NORMAL);
        this.context = context;
    }

    /**
     * Any call after release gets a new instance bound to the context given here.
     */
    public static OrientationSensorListener getInstance(Context context) {
        if (instance == null || instance.context == null) {
            instance = new OrientationSensorListener(context);
        }
        return instance;
    }

    public void release() {
        // Clearing callbacks first means no further readings are dispatched even if unregistering
        // fails below.
        listeners.clear();
        // Errors from disabling or unregistering are swallowed, so context is still cleared at the
        // end.
        try {
            disable();
            SensorManager sensorManager = (SensorManager) SystemServiceUtil.getSystemService(context, Context.SENSOR_SERVICE);
            List<Sensor> list = sensorManager.getSensorList(Sensor.TYPE_ORIENTATION);
            if (!list.isEmpty()) {
                sensorManager.unregisterListener(this);
            }
        } catch (Exception e) {

        }
        context = null;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // OrientationEventListener reports ORIENTATION_UNKNOWN (-1) when the device lies flat;
        // skipping it keeps the last known rotation for the landscape remapping.
        if (orientation >= 0) {
            this.orientation = orientation;
        }
    }

    public void addListener(OrientationCallback listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
            // Only the first callback starts the rotation listener and registers the first
            // TYPE_ORIENTATION sensor at SENSOR_DELAY_UI; if a step throws, the callback stays
            // added and later adds do not retry, because the size is then above 1.
            if (listeners.size() == 1) {
                try {
                    // 添加加速器传感器支持
                    enable();
                    SensorManager sensorManager = (SensorManager) SystemServiceUtil.getSystemService(context, Context.SENSOR_SERVICE);
                    List<Sensor> list = sensorManager.getSensorList(Sensor.TYPE_ORIENTATION);
                    if (!list.isEmpty()) {
                        Sensor sensorOrientation = list.get(0);
                        sensorManager.registerListener(this, sensorOrientation, SensorManager.SENSOR_DELAY_UI);
                    }

                } catch (Exception e) {

                }
            }
        }

    }

    public void removeListener(OrientationCallback listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
            // Sensors stop only when the last callback is removed; removing an unknown callback
            // does nothing.
            if (listeners.isEmpty()) {
                try {
                    disable();
                    SensorManager sensorManager = (SensorManager) SystemServiceUtil.getSystemService(context, Context.SENSOR_SERVICE);
                    List<Sensor> list = sensorManager.getSensorList(Sensor.TYPE_ORIENTATION);
                    if (!list.isEmpty()) {
                        sensorManager.unregisterListener(this);
                    }
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * Running azimuth average starting at 0, so a first nonzero reading more than 30 degrees away
     * only seeds it.
     */
    private float smoothedAzimuth;

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            //获取绕Z轴转过的角度
            float azimuth = event.values[0];
            float pitch = event.values[1];
            float roll = event.values[2];

            // A reading of exactly 0 is dropped, with no smoothing and no dispatch.
            if (azimuth == 0.0f) {
                return;
            }

            // A jump of more than 30 degrees resets the average and skips this dispatch; e.g.
            // average 100 and reading 140 make the average 140 and send nothing.
            if (Math.abs(smoothedAzimuth - azimuth) > 30) {
                smoothedAzimuth = azimuth;
                return;
            }

            // Otherwise each reading is averaged with the previous value, e.g. 100 and 110 give
            // 105.
            smoothedAzimuth = (smoothedAzimuth + azimuth) / 2;

            final float angle = smoothedAzimuth;
            try {
                boolean isLandscape = false;
                // If the context is null after release or the lookup throws, the screen is treated
                // as not landscape and the angle is sent unshifted.
                try {
                    if (Configuration.ORIENTATION_LANDSCAPE == context.getResources().getConfiguration().orientation) {
                        //横屏情况
                        isLandscape = true;
                    }
                } catch (Exception e) {

                }
                final int orientation = this.orientation;
                float finalAngle = angle;
                // In landscape the azimuth is shifted by the rotation quadrant; e.g. rotation 90
                // and angle 100 give (100 + 270) % 360 = 10, while a rotation at or below 45 or at
                // or above 315 keeps the angle.
                if (isLandscape == true) {
                    if (orientation > 45 && orientation <= 135) {
                        finalAngle = (angle + 270) % 360;
                    } else if (orientation > 135 && orientation <= 225) {
                        finalAngle = (angle + 180) % 360;
                    } else if (orientation > 225 && orientation < 315) {
                        finalAngle = (angle + 90) % 360;
                    } else {
                        finalAngle = angle;
                    }
                }

                // Callbacks are iterated over a copy, so one may add or remove callbacks during
                // dispatch without a ConcurrentModificationException on the shared list; null
                // entries, which addListener accepts, are skipped, and pitch and roll pass through
                // unchanged.
                List<OrientationCallback> listeners = new ArrayList<OrientationCallback>();
                listeners.addAll(this.listeners);
                for (OrientationCallback listener : listeners) {
                    if (listener == null) {
                        continue;
                    }
                    listener.onOrientation(finalAngle, pitch, roll);
                }
            } catch (OutOfMemoryError error) {

            } catch (ArrayIndexOutOfBoundsException error) {

            }
        }
    }
}
