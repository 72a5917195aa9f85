package com.ralvolia.blockunwantedcall;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
