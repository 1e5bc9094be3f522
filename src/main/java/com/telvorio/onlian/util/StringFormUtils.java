package com.telvorio.onlian.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public class StringFormUtils {
	/**
	 * 得到保留四位小数后的Double
	 */
	public static double stringToDouble(String doubleParamInput) {
		// DecimalFormat rounds half-even before the text is parsed back, so "3.14159" becomes
		// 3.1416. Null or non-numeric input throws.
		double doubleparam = Double.valueOf(doubleParamInput);

		DecimalFormat df = new DecimalFormat("##########.0000");
		String format = df.format(doubleparam);
		return Double.valueOf(format);
	}

	public static String NumberFormat1(double d) {
		// Uses grouping and at most three decimals, so 1234.5678 gives "1,234.568".
		NumberFormat numberFormat = NumberFormat
				.getInstance(java.util.Locale.CHINA);

		return numberFormat.format(d);// 将DoubleT型转化为国内的数字格式。
	}

	/**
	 * 采用Decimal格式化数字, 保留四位小数
	 */
	public static String NumberFormat4(double d) {
		// German separators apply to this call only, not to the process default locale.
		// With German separators, 3.5 gives "0003,5000".
		DecimalFormat df = new DecimalFormat("0000.0000", new DecimalFormatSymbols(Locale.GERMAN));
		return df.format(d);
	}

	public static String NumberFormat5(double d) {
		// For example, 1234.5678 gives "1.234,568".
		NumberFormat nf = NumberFormat.getInstance(Locale.GERMAN);
		return nf.format(d);// 将Double型转化为德国的数字格式。

	}
}
