/*
 * Encrypts and decrypts byte arrays with Triple DES in ECB mode under one fixed key, framing the
 * result with a DESede3CipherHeader. Encryption builds the header from the plaintext, zero-pads to
 * the block size, encrypts and prepends the header. Decryption parses and checks the header,
 * decrypts the rest, then trims the padding and verifies the SHA-1. Failures surface as plain
 * Exceptions thrown through @SneakyThrows.
 */
package com.obrilor.video.util.cipher;

import java.io.ByteArrayOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import lombok.SneakyThrows;

public class DESede3Cipher extends CipherObject {

	/**
	 * 24 bytes, the key length Triple DES takes; the same key is used for every call in both
	 * directions.
	 */
	public final static byte[] _key = new byte[] { 'C', 'H', 'A', 'N', 'G',
			'E', '_', 'M', 'E', '_', '2', '4', '_', 'B', 'Y', 'T', 'E',
			'_', 'K', 'E', 'Y', '_', '_', '_' };

	public final static int _headerLength = DESede3CipherHeader.HEADER_LENGTH;

	@Override
	public byte[] encrypting(byte[] data) {
		DESede3CipherHeader header = DESede3CipherHeader.createForEncrypt(data);
		byte[] paddingData = header.paddingInputData(data);
		byte[] encrypedData;
		encrypedData = this.DESede3Update(paddingData, false);
		return header.insertHeaderToData(encrypedData);
	}

	@SneakyThrows
	@Override
	public byte[] decrypting(byte[] data) {
		// Null input and arrays shorter than the 36-byte header are returned as they are, without
		// decryption or an error.
		if (data == null || data.length < _headerLength) {
			return data;
		}

		DESede3CipherHeader header = DESede3CipherHeader
				.createForDecrypt(data);
		if (header.checkInputData(data) == false) {
			throw new Exception();
		}

		int len = data.length - _headerLength;
		byte[] enc = new byte[len];
		System.arraycopy(data, _headerLength, enc, 0, len);
		byte[] decodeRt = this.DESede3Update(enc, true);
		return header.adjust(decodeRt);
	}

	@SneakyThrows
	private byte[] DESede3Update(byte[] data, boolean decode) {
		final String Algorithm = "DESede";
		SecretKeySpec key = new SecretKeySpec(_key, Algorithm);
		// NoPadding needs whole 8-byte blocks, which the header's zero padding provides; a 13-byte
		// plaintext, for example, becomes 16 bytes, which is two blocks.
		Cipher cipher = Cipher.getInstance(Algorithm + "/ECB/NoPadding");
		cipher.init(decode ? Cipher.DECRYPT_MODE : Cipher.ENCRYPT_MODE, key);

		int btyeTotal = data.length;
		int blockWidth = cipher.getBlockSize();
		int blockTotal = btyeTotal / blockWidth;
		int inputOffset = 0;

		ByteArrayOutputStream output = new ByteArrayOutputStream();
		for (int i = 0; i < blockTotal; i++) {
			byte[] partialEnciphered = cipher.update(data, inputOffset,
					blockWidth);
			inputOffset += blockWidth;
			output.write(partialEnciphered);
		}

		byte[] buf = cipher.doFinal();
		output.write(buf);

		// bytes that don't fill a whole block are copied unchanged
		if (inputOffset < data.length) {
			output.write(data, inputOffset, data.length - inputOffset);
		}

		return output.toByteArray();
	}

}
