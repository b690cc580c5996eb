/* Stand-in for the msaoaidsec native library that MyApplication loads with System.loadLibrary: an empty
   shared library (tools/android_prep.py builds it with gcc into target/native/libmsaoaidsec.so). */
