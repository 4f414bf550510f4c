package com.dordavio.library_base.event;

/** Asks the home page to load its data again. */
public class RefreshHomeDatasEvent {
}
