/*
 * Wraps any object in a JDK dynamic proxy over all interfaces its class directly implements, and
 * forwards every call unchanged to that object.
 */
package com.selnelin.fdsh.share;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class ProxyInvocationHandler implements InvocationHandler {
    private Object target;

    public Object createProxy(Object object) {
        // Each call replaces the stored target, so proxies made earlier by the same handler then
        // forward to the new object too.
        this.target = object;
        return Proxy.newProxyInstance(target.getClass().getClassLoader(), target.getClass().getInterfaces(), this);
    }

    @Override
    public Object invoke(Object object, Method method, Object[] args) throws Throwable {
        return method.invoke(target, args);
    }
}
