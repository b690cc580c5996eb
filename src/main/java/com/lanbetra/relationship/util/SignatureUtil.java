/*
 * Computes a hex SHA1 or MD5 digest of an installed package's signing certificate, read through
 * PackageManager. getSignatures fetches the signature array, getSignatureHash picks the algorithm,
 * and computeDigest hashes the bytes and hex-encodes them.
 */
package com.lanbetra.relationship.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SignatureUtil {
    public static String getSignatureHash(Context context, String packageName, String type) {
        Signature[] signatures = getSignatures(context, packageName);
        if (signatures == null) {
            return null;
        }
        // Returns inside the first iteration for a known type, so only the first signature is
        // hashed; any other type or an empty array gives null.
        for (Signature signature : signatures) {
            if ("SHA1".equals(type)) {
                return computeDigest(signature, "SHA1");
            }
            if ("MD5".equals(type)) {
                return computeDigest(signature, "MD5");
            }
        }
        return null;
    }

    private static String computeDigest(Signature signature, String type) {
        byte[] signatureBytes = signature.toByteArray();
        // Returned unchanged if the digest algorithm is not available.
        String str = "error!"; // 获取签名错误

        try {
            MessageDigest messageDigest = MessageDigest.getInstance(type);
            if (null != messageDigest) {
                byte[] digestBytes = messageDigest.digest(signatureBytes);
                StringBuilder hexString = new StringBuilder();

                for (byte digestByte : digestBytes) {
                    // OR-ing with 0x100 forces three hex digits and substring(1, 3) keeps the last
                    // two, so each byte becomes two lowercase digits with a leading zero: 0x0a
                    // gives "10a", then "0a".
                    hexString.append(Integer.toHexString(0x0100 | (digestByte & 0x00ff)).substring(1, 3));
                }

                str = hexString.toString();
            }

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return str;
    }

    /**
     * 提取应用的签名，通过GETSIGNATURES参数
     */
    private static Signature[] getSignatures(Context context, String packageName) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            return packageInfo.signatures;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

}
