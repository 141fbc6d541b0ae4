/*
 * An empty interface in the share package; it declares no members at all.
 */
package com.dorretec.android.share;

public interface AdInfoKey {
}
