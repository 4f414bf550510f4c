package com.dordavio.library_base.event;

/** Asks the community and team screens to load the group again. */
public class RefreshGroupInfo {
}
