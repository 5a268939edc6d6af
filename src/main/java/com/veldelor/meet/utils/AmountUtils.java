/*
 * Formats money values with two decimal places, from either a numeric string or a BigDecimal.
 */
package com.veldelor.meet.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class AmountUtils {

    /**
     * 格式化订单金额显示 保留2位小数（四舍五入）
     */
    public static String getMoney(String money) {
        if (TextUtils.isEmpty(money)) {
            return "";
        } else {
            // Rounds half-up, so "2.345" gives "2.35". Text that is not numeric makes BigDecimal
            // throw NumberFormatException.
            return new BigDecimal(money).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        }
    }

    //输入：0.666666666
    //输出：0.67
    public static String formatTwo(BigDecimal num) {
        // DecimalFormat rounds half-even by default, so 0.125 gives "0.12".
        DecimalFormat df   = new DecimalFormat("0.00");
        String        temp = df.format(num);
        return temp;
    }

}
