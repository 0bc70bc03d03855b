// Stand-in for the maker's framework (stark.common): the languages the translator lists.
package lancode;

import java.util.Arrays;
import java.util.List;

import stark.common.other.LanCode;

public class LanCodeProvider {
    public static List<LanCode> getLanCodes() {
        return Arrays.asList(LanCode.values());
    }
}
