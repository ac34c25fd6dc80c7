/*
 * Small helpers for reflective creation and package lookup; each swallows any exception and
 * returns null, so every caller must check for null.
 */
package com.jalrero.h5box41188.framwork;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;

@SuppressLint("UseSparseArrays")
public final class AppHelper
{
	
	public static <T> T newInstance(String className)
	{
		T result = null;
		try
		{
			// Needs a public no-argument constructor. The cast to T is unchecked, so a wrong type
			// only fails where the caller uses the result.
			result = (T) Class.forName(className).newInstance();
		} catch (Exception e)
		{
		}
		return result;
	}
	/**
	 * 获取应用程序的包信息
	 * @param context : 上下文对象
	 * @param flags : 标识位
	 * @return : PackageInfo
	 */
	public static final PackageInfo getPackageInfo(Context context , int flags){
		 try {
			 // Looks up this app's own package with the caller's flags.
			 return context.getPackageManager().getPackageInfo(context.getPackageName() , flags);
			
		} catch (Exception e) {
			
		}
		return null;
	}
}
