package com.telvorio.onlian.util;

import android.text.TextUtils;

import java.math.BigDecimal;

public class TryParse
{
	/**
	 * 将对象转换为字符串（若对象为空则返回空）
	 * 
	 * @param obj
	 *            对象
	 * @return 字符串
	 */
	public static String getString(Object obj)
	{
		// Numbers and strings are trimmed. Other objects use String.valueOf without trimming.
		if (obj == null)
		{
			return "";
		}
		else if (obj instanceof Number)
		{
			return obj.toString().trim();
		}
		else if (obj instanceof String)
		{
			return ((String) obj).trim();
		}
		else
		{
			return String.valueOf(obj);
		}
	}

	/**
	 * 字符串转成整数(若字符串为空返回0)
	 * 
	 * @param str
	 *            字符串
	 * @return 整数
	 */
	public static Integer getInteger(String str)
	{
		Integer i = 0;
		if (TextUtils.isEmpty(str))
		{
			return i;
		}
		try
		{
			// Integer.valueOf rejects surrounding spaces and decimals, so " 12" or "12.5" yield 0,
			// as any unparsable text does.
			i = Integer.valueOf(str);
		}
		catch (NumberFormatException e)
		{
			e.printStackTrace();
		}
		return i;
	}

	/**
	 * 如果整数为空就返回0
	 */
	public static Integer getInteger(Integer ii)
	{
		if (ii == null)
		{
			return 0;
		}
		return ii;
	}

	/**
	 * 字符串转成整数(若结果为0返回defaultInt)
	 *
	 * @param str
	 *            字符串
	 * @param defaultInt
	 *            为0时的返回值
	 * @return 整数
	 */
	public static Integer getInteger(String str, Integer defaultInt)
	{
		Integer i = getInteger(str);
		// A genuine "0" is also replaced by defaultInt.
		if (i.equals(0))
		{
			i = defaultInt == null ? 0 : defaultInt;
		}
		return i;
	}

	/**
	 * 字符串转成双精度数(若字符串为空返回0)
	 * 
	 * @param str
	 *            字符串
	 * @return 双精度数
	 */
	public static Double getDouble(String str)
	{
		Double d = 0.0;
		if (TextUtils.isEmpty(str))
		{
			return d;
		}
		try
		{
			// Unlike Integer.valueOf, Double.valueOf ignores surrounding whitespace.
			d = Double.valueOf(str);
		}
		catch (NumberFormatException e)
		{
			e.printStackTrace();
		}
		return d;
	}

	/**
	 * 字符串转成双精度数(若结果为0返回defaultDou)
	 *
	 * @param str
	 *            字符串
	 * @return 双精度数
	 */
	public static Double getDouble(String str, Double defaultDou)
	{
		Double d = getDouble(str);
		// Double.equals tells -0.0 apart from 0.0, so "-0" keeps -0.0 instead of the default.
		if (d.equals(0.0))
		{
			d = defaultDou == null ? 0.0 : defaultDou;
		}
		return d;
	}

	/**
	 * 字符串转成浮点数(若字符串为空返回0)
	 * 
	 * @param str
	 *            字符串
	 * @return 浮点数
	 */
	public static Float getFloat(String str)
	{
		Float f = (float) 0;
		if (TextUtils.isEmpty(str))
		{
			return f;
		}
		try
		{
			f = Float.valueOf(str);
		}
		catch (NumberFormatException e)
		{
			e.printStackTrace();
		}
		return f;
	}


	/**
	 * 字符串转成浮点数，若为0使用defaultFlo
	 * 
	 * @param str
	 *            字符串
	 * @return 浮点数
	 */
	public static Float getFloat(String str,Float defaultFlo)
	{
		Float f = getFloat(str);
		// As with doubles, -0.0f is not equal to 0f and is kept.
		if(f.equals((float)0)){
			f = defaultFlo != null ? defaultFlo : 0;
		}
		return f;
	}

	/**
	 * 字符串转成布尔型(若字符串为空返回false)
	 * 
	 * @param str
	 *            字符串
	 * @return 布尔数
	 */
	public static Boolean getBoolean(String str)
	{
		Boolean b = false;
		if (TextUtils.isEmpty(str))
		{
			return b;
		}
		try
		{
			// Only "true", in any letter case, gives true. Values such as "1" or "yes" give false.
			b = Boolean.valueOf(str);
		}
		catch (NumberFormatException e)
		{
			e.printStackTrace();
		}
		return b;
	}

	/**
	 * 转换布尔型(若对象为空返回false)
	 * 
	 * @param obj
	 *            对象
	 * @return 布尔数
	 */
	public static Boolean getBoolean(Object obj)
	{
		Boolean b = false;
		if (obj == null)
		{
			return b;
		}
		try
		{
			// This goes through getString, so " TRUE " is trimmed and gives true.
			b = Boolean.valueOf(getString(obj));
		}
		catch (NumberFormatException e)
		{
			e.printStackTrace();
		}
		return b;
	}

	/**
	 * 字符串转成BigDecimal
	 * 
	 * @param str
	 *            字符串
	 * @return BigDecimal
	 */
	public static BigDecimal getBigDecimal(String str)
	{
		BigDecimal b = BigDecimal.ZERO;
		if (TextUtils.isEmpty(str))
		{
			return b;
		}
		try
		{
			// Keeps the scale as written, so "1.50" stays 1.50, and equals() treats it as
			// different from 1.5.
			b = new BigDecimal(str);
		}
		catch (NumberFormatException e)
		{
			e.printStackTrace();
		}
		return b;
	}
}
