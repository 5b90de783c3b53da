/*
 * Holds a single constant, ADD; no other kind is defined.
 */
package com.quavalio.c.model;

/**
 * 记账类型
 */
public enum KeepAcountType {
    ADD
}
