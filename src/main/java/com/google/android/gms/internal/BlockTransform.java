package com.google.android.gms.internal;

interface BlockTransform {
    void transform(byte[] input, byte[] output);
}
