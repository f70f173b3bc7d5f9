package com.selnelin.fdsh.entity;

/**
 * 我的订单空
 */
public class MyOrderEmpty {
}
