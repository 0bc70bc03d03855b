// Stand-in for the maker's framework (stark.common): sport figures from a step count, with an
// average step of 0.7 m, 40 cal and 0.6 s.
package stark.common.basic.utils;

public class StkSportUtil {
    public static float step2Calorie(int stepCount) {
        return stepCount * 40f;
    }

    public static float step2Distance(int stepCount) {
        return stepCount * 0.7f;
    }

    public static int step2Time(int stepCount) {
        return stepCount * 6 / 10;
    }
}
