/*
 * Decrypts Base64 text with a Base64 X.509 RSA public key, treating the data as separately
 * encrypted blocks and joining their plaintext as UTF-8.
 */
package com.ralvaro.rsademo;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaSignature {

    // Decrypts with the public key, 64 bytes (the key's size) a block.
    public static String netWorkDecryptByPublicKey(String data,String publicKey) throws Exception {
        Cipher cipher=Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE,KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey,Base64.DEFAULT))));
        byte[] bytes=Base64.decode(data,Base64.DEFAULT);
        ByteArrayOutputStream out=new ByteArrayOutputStream();
        for (int i=0;i<bytes.length;i+=64){
            // Each 64-byte slice is one ciphertext block, so 128 bytes give two doFinal calls at
            // offsets 0 and 64, appended in order.
            out.write(cipher.doFinal(bytes,i,Math.min(64,bytes.length-i)));
        }
        return out.toString("UTF-8");
    }
}
