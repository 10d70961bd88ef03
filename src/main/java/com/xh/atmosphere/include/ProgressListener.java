/*
 * Declares one callback, onProg, which receives current and maximum progress.
 */
package com.xh.atmosphere.include;

public interface ProgressListener {
		//下载进度
		public void onProg(int now,int max);

}
