/*
 * AES_Encode and AES_Decode are inverses. Each call builds a fresh Cipher through getCipher, so no
 * cipher state is shared between calls or threads.
 */
package com.mz.common;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The request protocol's cipher: AES-256 in CBC mode with PKCS5 padding over UTF-8 text. The IV is
 * the key's first 16 bytes. The output is URL-safe Base64 without padding or line breaks, so it
 * goes into a query string as it is.
 */
public class AES256Cipher {
	private static final String SECRET_KEY = "mzNetworkRequestKey0123456789abc";
	private static final int BASE64_FLAGS = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;

	public static String AES_Encode(String str) throws Exception {
		// PKCS5 pads to the next 16-byte block. For example, 16 bytes of text become 32 bytes of
		// ciphertext, which is 43 Base64 characters without padding.
		byte[] encrypted = getCipher(Cipher.ENCRYPT_MODE).doFinal(str.getBytes(StandardCharsets.UTF_8));
		return Base64.encodeToString(encrypted, BASE64_FLAGS);
	}

	public static String AES_Decode(String str) throws Exception {
		// Bad Base64, a wrong length or bad padding throws, and the exception goes to the caller.
		byte[] decrypted = getCipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(str, BASE64_FLAGS));
		return new String(decrypted, StandardCharsets.UTF_8);
	}

	private static Cipher getCipher(int mode) throws Exception {
		byte[] key = SECRET_KEY.getBytes(StandardCharsets.UTF_8);
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(key, 0, 16));
		return cipher;
	}
}
