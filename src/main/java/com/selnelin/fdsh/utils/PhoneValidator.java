package com.selnelin.fdsh.utils;

import com.selnelin.fdsh.ext.StringKt;

/**
 * Whether a text is a mainland mobile number (see StringKt.isMobilePhone).
 */
public class PhoneValidator {

    private PhoneValidator() {
    }

    public static boolean isValidPhone(String phone) {
        return StringKt.isMobilePhone(phone);
    }
}
