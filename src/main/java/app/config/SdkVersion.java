/*
 * Holds the SDK version string as a mutable static field, readable anywhere.
 */
package app.config;

public class SdkVersion {
    public static String version = "3.9.0.2";
}
