/*
 * Base cipher whose encrypting and decrypting both return the given array unchanged; subclasses
 * override them.
 */
package com.obrilor.video.util.cipher;

public class CipherObject {

	public byte[] encrypting(byte[] data) {
		return data;
	}

	public byte[] decrypting(byte[] data) {
		return data;
	}

}
