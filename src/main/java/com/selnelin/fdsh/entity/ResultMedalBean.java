/*
 * Empty class with no fields or methods; it carries no data beyond its type.
 */
package com.selnelin.fdsh.entity;

public class ResultMedalBean {
}
