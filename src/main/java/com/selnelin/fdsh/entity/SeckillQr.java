package com.selnelin.fdsh.entity;

/**
 * The seckill share QR code, as a base64 picture.
 */
public class SeckillQr {
    private String imageBase64;

    public String getImageBase64() {
        return imageBase64;
    }
}
