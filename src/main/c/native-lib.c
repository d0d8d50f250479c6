/* The "native-lib" library that MyApplication loads; the Java code declares no native method. */
