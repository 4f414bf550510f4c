package com.talroro.homenew.bean;

/**
 * The answer to a robot transfer; it carries no field that the app reads.
 */
public class TransferSuccessBean {
}
