// Stand-in for AdScope's AMPSRequestParameters: which ad slot to request and at what size.
package xyz.adscope.amps.config;

public class AMPSRequestParameters {
    public static class Builder {
        public Builder setSpaceId(String spaceId) {
            return this;
        }

        public Builder setTimeOut(int timeOutMs) {
            return this;
        }

        public Builder setWidth(int width) {
            return this;
        }

        public Builder setHeight(int height) {
            return this;
        }

        public AMPSRequestParameters build() {
            return new AMPSRequestParameters();
        }
    }
}
