/*
 * An immutable result value, made through its Builder.
 */
package com.didichuxing.security.hmverify.slider;

/** Outcome of a slider verification: the captcha page's code, or an ErrorCodes value, and a message. */
public class HMSliderVerifyData {
    private final int code;
    private final String message;

    /**
     * Copies the builder's fields, so reusing the builder later does not change a built result.
     */
    private HMSliderVerifyData(Builder builder) {
        this.code = builder.code;
        this.message = builder.message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public static class Builder {
        /**
         * Fields left unset give code 0 and a null message.
         */
        private int code;
        private String message;

        public Builder setCode(int code) {
            this.code = code;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public HMSliderVerifyData build() {
            return new HMSliderVerifyData(this);
        }
    }
}
