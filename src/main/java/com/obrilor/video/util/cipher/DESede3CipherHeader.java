/*
 * Builds, serializes and parses a fixed 36-byte header that wraps Triple DES output, and pads and
 * unpads the plaintext around it. For encryption, createForEncrypt records the plaintext SHA-1 and
 * the count of padding bytes, paddingInputData pads, and insertHeaderToData prepends the fields.
 * For decryption, createForDecrypt reads the same fields back in the same order, checkInputData
 * matches them against the whole input, and adjust strips the padding and verifies the checksum.
 * Fields are found only by position, so the write order and the read order must stay in step.
 */
package com.obrilor.video.util.cipher;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.Arrays;

import lombok.SneakyThrows;

final public  class DESede3CipherHeader {

	private final static int FILE_ID_UShort_length = 2;
	private final static int FILE_TYPE_UInt_length = 4;
	private final static int TOTAL_SIZE_IN_BYTES_UInt_length = 4;
	private final static int CIPHER_ALGORITHM_UInt_length = 1;
	private final static int Offset_IN_UShort_length = 2;
	private final static int SHA1_CHECKSUM_length = 20;
	private final static int EMPTY_COUNT_UInt_length = 1;
	private final static int RESERVED_length = 2;

	public final static int FILE_ID = 0xFAEE;
	public final static long FILE_TYPE = 0x53444B54L;
	public final static int CIPHER_ALGORITHM = 2;
	public final static int CIPHER_BLOCK_SIZE = 8;
	/**
	 * 2+4+4+1+2+20+1+2 = 36 bytes; DESede3Cipher takes the ciphertext as starting right after this
	 * many bytes.
	 */
	public final static int HEADER_LENGTH = FILE_ID_UShort_length
			+ FILE_TYPE_UInt_length + TOTAL_SIZE_IN_BYTES_UInt_length
			+ CIPHER_ALGORITHM_UInt_length + Offset_IN_UShort_length
			+ SHA1_CHECKSUM_length + EMPTY_COUNT_UInt_length
			+ RESERVED_length;

	public int _fileId_UShort = FILE_ID;
	public long _fileType_UInt = FILE_TYPE;
	/**
	 * Set by initForEncrypt to the padded plaintext length plus the header length, which equals
	 * the length of the final encrypted output.
	 */
	public long _totalSizeInBytes_UInt = 0;
	public int _cipherAlgorithm_UByte = CIPHER_ALGORITHM;
	public int _offsetInUShort = HEADER_LENGTH;
	public byte[] _sha1CheckSum = new byte[SHA1_CHECKSUM_length];

	/**
	 * Number of zero bytes appended to reach a multiple of CIPHER_BLOCK_SIZE, from 0 to 7, stored
	 * in one byte.
	 */
	public int _emptyCount_UByte;
	public byte[] _reserved = new byte[RESERVED_length];
	
	public boolean checkInputData(byte[] inputData) {
		// Compares the total size with the full input length, header included. The offset,
		// checksum and reserved fields are not consulted here.
		if (_fileId_UShort == FILE_ID && _fileType_UInt == FILE_TYPE
				&& _totalSizeInBytes_UInt == inputData.length
				&& _cipherAlgorithm_UByte == CIPHER_ALGORITHM) {
			return true;
		}
		return false;
	}

	@SneakyThrows
	public byte[] paddingInputData(byte[] input) {
		// When no padding is needed, the input is returned as it is, and the length and checksum
		// checks are skipped.
		if (_emptyCount_UByte <= 0) {
			return input;
		}
		int len = _emptyCount_UByte + input.length;
		if (len % CIPHER_BLOCK_SIZE != 0) {
			throw new Exception();
		}
		// This matches whenever the header was created from this same input.
		if (sha1Check(input) == false) {
			throw new Exception();
		}

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(input);
		out.write(new byte[_emptyCount_UByte]);

		return out.toByteArray();
	}

	@SneakyThrows
	public byte[] adjust(byte[] data) {
		// Drops the trailing padding, then checks the SHA-1 of what remains against the header;
		// for 16 decrypted bytes with an empty count of 3, the first 13 bytes are kept and hashed.
		int len = data.length - _emptyCount_UByte;
		if (len < 0) {
			throw new Exception();
		}
		byte[] newData = new byte[len];
		System.arraycopy(data, 0, newData, 0, len);
		if (sha1Check(newData) == false) {
			throw new Exception();
		}
		return newData;
	}

	@SneakyThrows
	public byte[] insertHeaderToData(byte[] data) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The field order here must match the read order in initForDecrypt.
		putUShort(out, _fileId_UShort);
		putUInt(out, _fileType_UInt);
		putUInt(out, _totalSizeInBytes_UInt);
		putUByte(out, _cipherAlgorithm_UByte);
		putUShort(out, _offsetInUShort);
		out.write(_sha1CheckSum);

		putUByte(out, _emptyCount_UByte);
		out.write(_reserved);

		out.write(data);

		return out.toByteArray();
	}

	public static DESede3CipherHeader createForEncrypt(byte[] data) {
		DESede3CipherHeader header = new DESede3CipherHeader();
		header.initForEncrypt(data);
		return header;
	}

	public static DESede3CipherHeader createForDecrypt(byte[] data) {
		DESede3CipherHeader header = new DESede3CipherHeader();
		header.initForDecrypt(data);
		return header;
	}

	private void initForEncrypt(byte[] data) {
		byte[] sha1 = this.getSHA1InLittleEndian(data);
		System.arraycopy(sha1, 0, _sha1CheckSum, 0, _sha1CheckSum.length);

		// Example: 13 bytes gives count 5 and empty 3, so the padded length is 16 and the total
		// size is 16 + 36 = 52.
		int count = (data.length % CIPHER_BLOCK_SIZE);
		int empty = 0;
		if (count != 0) {
			empty = CIPHER_BLOCK_SIZE - count;
		}
		_emptyCount_UByte = empty;
		_totalSizeInBytes_UInt = data.length + _emptyCount_UByte + HEADER_LENGTH;
	}

	@SneakyThrows
	private void initForDecrypt(byte[] data) {
		if (data.length < HEADER_LENGTH) {
			throw new Exception();
		}
		ByteArrayInputStream in = new ByteArrayInputStream(data, 0,
				HEADER_LENGTH);
		DataInputStream dataStream = new DataInputStream(in);

		_fileId_UShort = (int) this.getUShort(dataStream);

		_fileType_UInt = getUInt(dataStream);
		_totalSizeInBytes_UInt = getUInt(dataStream);

		_cipherAlgorithm_UByte = dataStream.readUnsignedByte();
		_offsetInUShort = (int) this.getUShort(dataStream);
		dataStream.read(_sha1CheckSum);

		_emptyCount_UByte = dataStream.readUnsignedByte();
		dataStream.read(_reserved);

		dataStream.close();
	}

	// header values are stored little-endian
	@SneakyThrows
	private void putUShort(OutputStream out, int value) {
		final int len = 2;
		byte[] buffer = new byte[len];
		int i = 0;
		// FILE_ID 0xFAEE is written as byte 0xEE followed by 0xFA; only the low 16 bits of value
		// are kept.
		buffer[i++] = (byte) ((value) & 0xFF);
		buffer[i++] = (byte) ((value >> 8) & 0xFF);

		out.write(buffer);
	}

	@SneakyThrows
	private long getUShort(DataInputStream data) {
		long value = 0;
		int shift = 0;

		// Rebuilds the value from two unsigned bytes, low byte first, so 0xEE, 0xFA gives 0xFAEE;
		// the result lies between 0 and 65535.
		value += (long) (data.readUnsignedByte()) << shift;
		shift += 8;
		value += (long) (data.readUnsignedByte()) << shift;
		shift += 8;

		return value;
	}

	@SneakyThrows
	private void putUInt(OutputStream out, long value) {
		final int len = 4;
		byte[] buffer = new byte[len];
		int i = 0;
		buffer[i++] = (byte) ((value) & 0xFF);
		buffer[i++] = (byte) ((value >> 8) & 0xFF);
		buffer[i++] = (byte) ((value >> 16) & 0xFF);
		buffer[i++] = (byte) ((value >> 24) & 0xFF);
		out.write(buffer);
	}

	@SneakyThrows
	private long getUInt(DataInputStream data) {
		long value = 0;
		int shift = 0;
		// The value is built in a long, so a top bit that is set stays positive, up to 4294967295.
		value += (long) (data.readUnsignedByte()) << shift;
		shift += 8;
		value += (long) (data.readUnsignedByte()) << shift;
		shift += 8;
		value += (long) (data.readUnsignedByte()) << shift;
		shift += 8;
		value += (long) (data.readUnsignedByte()) << shift;
		shift += 8;
		return value;
	}

	private boolean sha1Check(byte[] input) {
		byte[] sha1 = getSHA1InLittleEndian(input);
		// Compares against the stored checksum in the same byte-swapped form, so the stored and
		// recomputed digests agree.
		return Arrays.equals(this._sha1CheckSum, sha1);
	}

	@SneakyThrows
	private byte[] getSHA1InLittleEndian(byte[] input) {

		MessageDigest md;

		md = MessageDigest.getInstance("SHA-1");
		md.update(input);
		byte[] sha1 = md.digest();
		if (sha1.length != this._sha1CheckSum.length) {
			throw new Exception();
		}
		// swap the bytes of each 16-bit pair of the digest
		byte tmp;
		// Ten pairs over the 20-byte digest; bytes d0 d1 d2 d3 become d1 d0 d3 d2.
		int len = sha1.length / 2;
		for (int i = 0; i < len; i++) {
			tmp = sha1[i * 2];
			sha1[i * 2] = sha1[i * 2 + 1];
			sha1[i * 2 + 1] = tmp;
		}
		return sha1;

	}

	@SneakyThrows
	private void putUByte(OutputStream out, int value) {

		int mask = 0xFF;
		byte[] buffer = new byte[1];
		buffer[0] = (byte) (value & mask);

		out.write(buffer);

	}

}
