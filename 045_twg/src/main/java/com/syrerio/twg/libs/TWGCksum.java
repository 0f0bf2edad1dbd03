/*
 * Computes an MD5 digest incrementally over bytes passed to add. md5file_addn keeps a running bit
 * count in count, holds a partial block in buffer and calls MD5Transform on each full 64-byte
 * block, which folds it into the four-word state. cksum_ptr finalizes a copy made by the copy
 * constructor, so the running object stays usable and more bytes may be added after reading a
 * digest. Each 32-bit word sits in a long and is masked with 0xffffffffL because Java has no
 * unsigned int.
 */
package com.syrerio.twg.libs;

public class TWGCksum
{
        protected final static int MD5_BYTES              = 8;
        /**
         * Size in bytes of the digest written by md5file_hash and returned by cksum_ptr.
         */
        protected final static int MD5FILE_HASHLEN        = 16;
        
        /**
         * Rotation amounts, four per round, passed as s to FF, GG, HH and II.
         */
        protected final static long S11 = 7;
        protected final static long S12 = 12;
        protected final static long S13 = 17;
        protected final static long S14 = 22;
        protected final static long S21 = 5;
        protected final static long S22 = 9;
        protected final static long S23 = 14;
        protected final static long S24 = 20;
        protected final static long S31 = 4;
        protected final static long S32 = 11;
        protected final static long S33 = 16;
        protected final static long S34 = 23;
        protected final static long S41 = 6;
        protected final static long S42 = 10;
        protected final static long S43 = 15;
        protected final static long S44 = 21;
        
        
        /**
         * Four 32-bit chaining words, updated by MD5Transform after each full block.
         */
        protected long state[];
        /**
         * Bit count of all input so far: count[0] holds the low 32 bits and count[1] the carry
         * above them.
         */
        protected long count[];
        /**
         * Holds input bytes that have not yet filled a 64-byte block, kept between add calls.
         */
        protected byte buffer[];
        
        /**
         * Resets the bit count and loads the initial state words; the buffer is left as is, since
         * idx derived from count decides which of its bytes matter.
         */
        protected void
                md5file_clear()
        {
        count[0] = count[1] = 0;
        
        state[0] = 0x67452301;
		                    state[1] = 0xefcdab89L;
                    state[2] = 0x98badcfeL;
                    state[3] = 0x10325476;
        
        
                }
        
        /**
         * Reads len bytes from input starting at offset as little-endian 32-bit words, four bytes
         * per word; each byte is masked after the cast because a byte widens to long with sign
         * extension, so 0xff would otherwise fill the upper bits.
         */
        protected static void
                Decode(long output[], byte input[], long len,int offset)
        {
        int  i,j;
        
        for (i = 0, j   = 0; j < len; i++, j += 4)
        {
        output[i]
                = (((long)input[offset+j] & 0xffl)) |
                (((long)input[offset+j+1] << 8 & 0xff00l)) |
                (((long)input[offset+j+2] << 16 & 0xff0000l)) |
                (((long)input[offset+j+3] << 24 & 0xff000000l));
        }
        }
        
        /**
         * Inverse of Decode: writes len bytes, taking the low four bytes of each input word least
         * significant first, so len must be a multiple of four.
         */
        protected static void
                Encode(byte output[], long input[], int len)
        {
        int       i,j;
        
        for (i = 0, j = 0; i < len; i += 4, j++)
        {
        output[i]   = (byte)(input[j] & 0xffl);
        output[i+1] = (byte)((input[j] >> 8) & 0xffl);
        output[i+2] = (byte)((input[j] >> 16) & 0xffl);
        output[i+3] = (byte)((input[j] >> 24) & 0xffl);
        }
        }
        
        /**
         * Round 1 function: for each bit, takes y where x is set and z where x is clear.
         */
        protected static long
                F(long x, long y, long z)
        {
        return (( (x & y) | ((~x) & z)) & 0xffffffffL);
        }
        
        protected static long
                G(long x, long y, long z)
        {
        return (( (x & z) | (y & (~z))) & 0xffffffffL);
        }
        
        protected static long
                H(long x, long y, long z)
        {
        return ( (x ^ y ^ z) & 0xffffffffL);
        }
        
        /**
         * Round 4 function; ~z sets every bit above 31 in the long, so the mask brings the result
         * back to 32 bits.
         */
        protected static long
                I(long x, long y, long z)
        {
        return ( (y ^ (x | (~z))) & 0xffffffffL);
        }
        
        /**
         * Rotates the low 32 bits of x left by n; the right-shift half masks x first so bits above
         * 31 cannot slide down, and the final mask drops what the left shift pushed past bit 31.
         */
        protected static long             
                ROTATE_LEFT(long x, long n) 
        { 
        return( ((x) << ((int)n) | ((x& 0xffffffffL) >> ((int)(32 - n)))) & 0xffffffffL);
        }
        
        /**
         * One step: adds the mixed value, message word x and constant ac to a, rotates by s, then
         * adds b; GG, HH and II follow the same pattern with their own function.
         */
        protected static long 
                FF(long a,long  b,long  c,long  d,long  x,long  s, long  ac)
        {
        a += (F (b, c, d) + x + ac);
        a = ROTATE_LEFT (a, s);
        a += b;
		return (a & 0xffffffffL);
        }
        
        protected static long 
                GG(long a,long  b,long  c,long  d,long  x,long  s, long  ac)
        {
        a += (G (b, c, d) + x + ac);
        a = ROTATE_LEFT (a, s);
        a += b;
		return (a & 0xffffffffL);
        }
        
        protected static long 
                HH(long a,long  b,long  c,long  d,long  x,long  s, long  ac)
        {
        a += (H (b, c, d) + x + ac);
        a = ROTATE_LEFT (a, s);
        a += b;
		return (a & 0xffffffffL);
        }
        
        protected static long 
                II(long a,long b,long  c,long d,long  x,long s, long  ac)
        {
        a += (I (b, c, d) + x + ac);
        a = ROTATE_LEFT (a, s);
        a += b;
		return (a & 0xffffffffL);
        }
        
        /**
         * Processes one 64-byte block from block at offset: decodes it into 16 words, runs four
         * rounds of 16 steps over copies of the state words, then adds the results back into state
         * modulo 2 to the 32.
         */
        protected  
                static void
                MD5Transform (long state[], byte block[], int offset)
        { long a = state[0], b = state[1], c = state[2], d = state[3];
        long   x[];
        
        x = new long[16];
        Decode (x, block, 64,offset);
        
        /* Round 1 */
        a = FF (a, b, c, d, x[ 0], S11, 3614090360l); /* 1 */
        d = FF (d, a, b, c, x[ 1], S12, 3905402710l); /* 2 */
        c = FF (c, d, a, b, x[ 2], S13,  606105819l); /* 3 */
        b = FF (b, c, d, a, x[ 3], S14, 3250441966l); /* 4 */
        a = FF (a, b, c, d, x[ 4], S11, 4118548399l); /* 5 */
        d = FF (d, a, b, c, x[ 5], S12, 1200080426l); /* 6 */
        c = FF (c, d, a, b, x[ 6], S13, 2821735955l); /* 7 */
        b = FF (b, c, d, a, x[ 7], S14, 4249261313l); /* 8 */
        a = FF (a, b, c, d, x[ 8], S11, 1770035416l); /* 9 */
        d = FF (d, a, b, c, x[ 9], S12, 2336552879l); /* 10 */
        c = FF (c, d, a, b, x[10], S13, 4294925233l); /* 11 */
        b = FF (b, c, d, a, x[11], S14, 2304563134l); /* 12 */
        a = FF (a, b, c, d, x[12], S11, 1804603682l); /* 13 */
        d = FF (d, a, b, c, x[13], S12, 4254626195l); /* 14 */
        c = FF (c, d, a, b, x[14], S13, 2792965006l); /* 15 */
        b = FF (b, c, d, a, x[15], S14, 1236535329l); /* 16 */
        
        /* Round 2 */
        a = GG (a, b, c, d, x[ 1], S21, 4129170786l); /* 17 */
        d = GG (d, a, b, c, x[ 6], S22, 3225465664l); /* 18 */
        c = GG (c, d, a, b, x[11], S23,  643717713l); /* 19 */
        b = GG (b, c, d, a, x[ 0], S24, 3921069994l); /* 20 */
        a = GG (a, b, c, d, x[ 5], S21, 3593408605l); /* 21 */
        d = GG (d, a, b, c, x[10], S22,   38016083l); /* 22 */
        c = GG (c, d, a, b, x[15], S23, 3634488961l); /* 23 */
        b = GG (b, c, d, a, x[ 4], S24, 3889429448l); /* 24 */
        a = GG (a, b, c, d, x[ 9], S21,  568446438l); /* 25 */
        d = GG (d, a, b, c, x[14], S22, 3275163606l); /* 26 */
        c = GG (c, d, a, b, x[ 3], S23, 4107603335l); /* 27 */
        b = GG (b, c, d, a, x[ 8], S24, 1163531501l); /* 28 */
        a = GG (a, b, c, d, x[13], S21, 2850285829l); /* 29 */
        d = GG (d, a, b, c, x[ 2], S22, 4243563512l); /* 30 */
        c = GG (c, d, a, b, x[ 7], S23, 1735328473l); /* 31 */
        b = GG (b, c, d, a, x[12], S24, 2368359562l); /* 32 */
        
        /* Round 3 */
        a = HH (a, b, c, d, x[ 5], S31, 4294588738l); /* 33 */
        d = HH (d, a, b, c, x[ 8], S32, 2272392833l); /* 34 */
        c = HH (c, d, a, b, x[11], S33, 1839030562l); /* 35 */
        b = HH (b, c, d, a, x[14], S34, 4259657740l); /* 36 */
        a = HH (a, b, c, d, x[ 1], S31, 2763975236l); /* 37 */
        d = HH (d, a, b, c, x[ 4], S32, 1272893353l); /* 38 */
        c = HH (c, d, a, b, x[ 7], S33, 4139469664l); /* 39 */
        b = HH (b, c, d, a, x[10], S34, 3200236656l); /* 40 */
        a = HH (a, b, c, d, x[13], S31,  681279174l); /* 41 */
        d = HH (d, a, b, c, x[ 0], S32, 3936430074l); /* 42 */
        c = HH (c, d, a, b, x[ 3], S33, 3572445317l); /* 43 */
        b = HH (b, c, d, a, x[ 6], S34,   76029189l); /* 44 */
        a = HH (a, b, c, d, x[ 9], S31, 3654602809l); /* 45 */
        d = HH (d, a, b, c, x[12], S32, 3873151461l); /* 46 */
        c = HH (c, d, a, b, x[15], S33,  530742520l); /* 47 */
        b = HH (b, c, d, a, x[ 2], S34, 3299628645l); /* 48 */
        
        /* Round 4 */
        a = II (a, b, c, d, x[ 0], S41, 4096336452l); /* 49 */
        d = II (d, a, b, c, x[ 7], S42, 1126891415l); /* 50 */
        c = II (c, d, a, b, x[14], S43, 2878612391l); /* 51 */
        b = II (b, c, d, a, x[ 5], S44, 4237533241l); /* 52 */
        a = II (a, b, c, d, x[12], S41, 1700485571l); /* 53 */
        d = II (d, a, b, c, x[ 3], S42, 2399980690l); /* 54 */
        c = II (c, d, a, b, x[10], S43, 4293915773l); /* 55 */
        b = II (b, c, d, a, x[ 1], S44, 2240044497l); /* 56 */
        a = II (a, b, c, d, x[ 8], S41, 1873313359l); /* 57 */
        d = II (d, a, b, c, x[15], S42, 4264355552l); /* 58 */
        c = II (c, d, a, b, x[ 6], S43, 2734768916l); /* 59 */
        b = II (b, c, d, a, x[13], S44, 1309151649l); /* 60 */
        a = II (a, b, c, d, x[ 4], S41, 4149444226l); /* 61 */
        d = II (d, a, b, c, x[11], S42, 3174756917l); /* 62 */
        c = II (c, d, a, b, x[ 2], S43,  718787259l); /* 63 */
        b = II (b, c, d, a, x[ 9], S44, 3951481745l); /* 64 */
        
		// Adding onto the previous state rather than replacing it chains each block to every block
		// before it.
		state[0] += a; state[0] &= 0xffffffffl;
		state[1] += b; state[1] &= 0xffffffffl;
		state[2] += c; state[2] &= 0xffffffffl;
		state[3] += d; state[3] &= 0xffffffffl;
		
        
		for(int i=0;i<x.length;i++){
			x[i] = 0;
		}
        
        }
        
        /**
         * Padding source: a single 1 bit followed by zero bytes; md5file_hash takes at most 64 of
         * them.
         */
        protected byte PADDING[] =
                {
                (byte)0x80, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
                0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
                0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
                0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
                0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
                0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00
                };
        
        
        /**
         * Writes the 16-byte digest into hashval and then zeroes count and state, which is why
         * cksum_ptr calls it on a copy instead of the running object.
         */
        protected void
                md5file_hash(byte hashval[])
        {
        byte bits[] = new byte[8];
        int padlen;
        long idx;
        
        /* Save number of bits */
        Encode (bits, count, 8);
        
        /* Pad out to 56 mod 64.
         */
        idx = (count[0] >> 3) & 0x3f;
        // The bit count was encoded before padding because the padding itself advances count;
        // padding brings the byte count to 56 mod 64, so 10 bytes gives padlen 46 and 60 bytes
        // gives padlen 60, ending at 128 after the 8 length bytes.
        padlen = (int) ((idx < 56) ? (56 - idx) : (120 - idx));
        md5file_addn (PADDING, padlen);
        
        /* Append length (before padding) */
        md5file_addn (bits, 8);
        
        /* Store state in digest */
        Encode (hashval, state, MD5FILE_HASHLEN);
        
        /* Clear the context */
		count[0] = 0;
		count[1] = 0;
		state[0] = 0;
		state[1] = 0;
		state[2] = 0;
		state[3] = 0;
        
        }
        
        /**
         * Tops up the partly filled buffer, transforms it once it reaches 64 bytes, transforms
         * further whole blocks straight from buf, and buffers whatever remains.
         */
        protected void
                md5file_addn(byte buf[], int len)
        {
        long idx, partlen;
        int i_fix, i_begin;
        
        /* Compute number of bytes mod 64 */
        idx = (count[0] >> 3) & 0x3f;
        
        /* Update number of bits */
        count[0] += (long)len << 3;
        // Moves bits above 32 from the low word into the high word before the low word is masked
        // back to 32 bits.
        count[1] += (count[0] >>> 32);
        count[0] &= 0xffffffffL;
        
        partlen = 64 - idx;
        
        /* Transform as many times as possible.
         */
        i_begin=0;
        // Taken only when the new bytes complete the current block; for example idx 0 and len 100
        // transforms the first 64 bytes, the loop below runs no further, and the last 36 bytes are
        // buffered at index 0.
        if (len >= partlen)
        {
        
        for(i_fix=0;i_fix<partlen;i_fix++){
        buffer[(int)idx+i_fix] = buf[i_fix];
        }
        MD5Transform (state,buffer,0);
        
        // Continues only while a whole 64-byte block remains from i_begin, that is while i_begin +
        // 63 is still inside the input.
        for (i_begin = (int)partlen; ((i_begin+63) < len); i_begin+= 64)
        MD5Transform (state,buf,i_begin);
        
        idx = 0;
        
        }
        
        /* Buffer input remaining.*/
        
        for(i_fix=0;i_fix<len-i_begin;i_fix++){
        buffer[(int)idx+i_fix] = buf[i_begin+i_fix];
        }
       
        }
        
        public TWGCksum(){
		state  = new long[4];
		count  = new long[2];
        buffer = new byte[64];
		
		md5file_clear();
	}
        
	/**
	 * Allocates fresh arrays and copies each element, so later adds on either object leave the
	 * other unchanged.
	 */
	public TWGCksum(TWGCksum cp){
		state = new long[4];
		count = new long[2];
		buffer = new byte[64];
		
		for (int i = 0; i < 2; i++){
			count[i] = cp.count[i];
		}
		for (int i = 0; i < 4; i++){
			state[i] = cp.state[i];
		}
		for (int i = 0; i < 64; i++){
			buffer[i] = cp.buffer[i];
		}
    }
        
        public void
                add(byte arr[], int len)
        { 
        md5file_addn(arr, len);
        }
        
        
        public int length(){
            
            return MD5_BYTES;
        }
        
        /**
         * Returns the digest of all bytes added so far without changing this object; each call
         * pads and finalizes a fresh copy.
         */
        public byte[]
                cksum_ptr(){
        byte digest[]   = new byte[MD5FILE_HASHLEN];
        TWGCksum copy_me = new TWGCksum(this);
        
        copy_me.md5file_hash(digest);
        
        return(digest);
        }
        
        
        
        
}  /*--------------------- End of TWGCksum class -----------------------------*/
