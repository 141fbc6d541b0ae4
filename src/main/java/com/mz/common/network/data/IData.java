/*
 * One method, clear, lets parsed objects be emptied and reused.
 */
package com.mz.common.network.data;

/**
 * A parsed response part that can be reset for reuse.
 */
public interface IData {
	void clear();
}
