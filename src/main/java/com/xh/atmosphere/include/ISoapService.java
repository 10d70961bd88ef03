/*
 * Declares one method, LoadResult, whose result is an untyped Object.
 */
package com.xh.atmosphere.include;

public interface ISoapService {

	Object LoadResult();

}
