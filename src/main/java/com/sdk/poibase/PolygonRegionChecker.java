/*
 * Decides whether a longitude/latitude point lies inside a fixed set of polygons, using the
 * even-odd ray-casting rule: it counts where a vertical ray going upward from the point crosses
 * polygon edges. The polygon list is built once in a static block and shared by all calls. The
 * isInServiceArea overloads pull coordinates out of an AddressParam or CommonParam, treat a global
 * request as inside without testing it, and return false for null input or a missing current
 * address.
 */
package com.sdk.poibase;

import android.util.Pair;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 多边形区域坐标检测
 */
public class PolygonRegionChecker {

    /**
     * Each inner list is one closed contour; isInsidePolygons joins the last vertex back to the
     * first.
     */
    private static List<List<Pair<Double, Double>>> polygons = new ArrayList<>();

    private static List<Pair<Double, Double>> vertices = new ArrayList<>();
    static {
        // Pairs are (longitude, latitude), matching the x and y order of isInsidePolygons.
        vertices.add(new Pair<>(140.522690, 45.644768)); vertices.add(new Pair<>(149.179916, 45.644768));
        vertices.add(new Pair<>(144.785385, 35.817813)); vertices.add(new Pair<>(130.634995, 29.343875));
        vertices.add(new Pair<>(127.470932, 32.768800));
        polygons.add(vertices);
    }

    public static boolean contains(double longitude, double latitude) {
        return isInsidePolygons(longitude, latitude, polygons);
    }

    public static boolean isInServiceArea(double longitude, double latitude) {
        return contains(longitude, latitude);
     }

    public static boolean isInServiceArea(AddressParam addrs) {
        if (addrs == null) {
            return false;
        }

        // A global request counts as in the service area without checking any coordinates.
        if (addrs.isGlobalRequest) {
            return true;
        }

        if (null != addrs.currentAddress) {
            return isInServiceArea(addrs.currentAddress.lng, addrs.currentAddress.lat);
        }

        return false;
    }

    public static boolean isInServiceArea(CommonParam params) {
        if (params == null) {
            return false;
        }

        if (params.isGlobalRequest) {
            return true;
        }

        if (null != params.currentAddress) {
            return isInServiceArea(params.currentAddress.lng, params.currentAddress.lat);
        }

        return false;
    }

    /**
     * 射线法计算点是否在多边形内
     * @param x 点经度
     * @param y 点纬度
     * @param polygons 多边形坐标列表
     * @return 是否在服务区域内
     */
    private static boolean isInsidePolygons(double x, double y, List<List<Pair<Double, Double>>> polygons) {
        int numIntersections = 0;
        int numSegments;

        // 统计从点向上的竖直射线与各边的交点
        Set<Pair<Double, Double>> intersections = new HashSet<>();
        for (List<Pair<Double, Double>> contour : polygons) {
            numSegments = contour.size();
            // nextIndex wraps to 0 on the last vertex, so the final edge closes the contour.
            for (int i = 0; i < numSegments; i++) {
                int nextIndex = i + 1;

                if (i == numSegments - 1) {
                    nextIndex = 0;
                }
                double xa = contour.get(nextIndex).first - x;
                double xb = x - contour.get(i).first;

                // 两端点都在点的下方，则不计算
                if ((y >= contour.get(i).second) && (y >= contour.get(nextIndex).second)) {
                    continue;
                }
                // 点的横坐标不在线段范围内，则不计算
                if (xa * xb < 0.0) {
                    continue;
                }
                double xt = contour.get(nextIndex).first - contour.get(i).first;
                // A nearly vertical edge has xt close to 0, and the interpolation below divides by
                // xt.
                if (Math.abs(xt) < 1e-7f) {
                    // 竖直线段不计算
                    continue;
                }

                // Linear interpolation of the edge's y at the point's x. Example: edge (0,0) to
                // (2,2) with x=1 gives xa=1, xb=1, xt=2, so yt=(1*2+1*0)/2=1.
                double yt = (xb * contour.get(nextIndex).second + xa * contour.get(i).second) / xt;
                // 交点在点的上方才计数
                if (yt > y) {
                    // 交点须在线段两端点的纵坐标之间
                    double ha = (contour.get(nextIndex).second - yt) * (yt - contour.get(i).second);
                    if (ha >= .0) {
                        // Crossings go into a set keyed by (x, yt), so when the ray passes exactly
                        // through a vertex shared by two edges, that crossing is counted once, not
                        // twice. Identical crossings from different contours merge in the same
                        // way.
                        intersections.add(new Pair<>(x, yt));
                    }
                }
            }
        }
        numIntersections = intersections.size();
        // 奇数次交点视为在内部
        return numIntersections % 2 == 1;
    }
}
