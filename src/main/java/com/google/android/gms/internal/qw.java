package com.google.android.gms.internal;

interface qw {
    void a(byte[] in, byte[] out);
}
