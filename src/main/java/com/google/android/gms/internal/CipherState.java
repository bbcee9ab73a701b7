package com.google.android.gms.internal;

// The state words that the rounds share and mix in place.
class CipherState {
    int A, B, C, D, E, F, G, H, I, J, K, L;
    int M, N, O, P, Q, R, S, T, U, V, W, X;
    int Y, Z, a, aA, aB, aC, aD, aE, aF, aG, aH, aI;
    int aJ, aK, aL, aM, aN, aO, aP, aQ, aR, aS, aT, aU;
    int aV, aW, aX, aY, aZ, aa, ab, ac, ad, ae, af, ag;
    int ah, ai, aj, ak, al, am, an, ao, ap, aq, ar, as;
    int at, au, av, aw, ax, ay, az, b, bA, bB, bC, bD;
    int bE, bF, bG, bH, bI, bJ, bK, bL, bM, bN, bO, bP;
    int bQ, bR, bS, bT, bU, bV, bW, bX, bY, bZ, ba, bb;
    int bc, bd, be, bf, bg, bh, bi, bj, bk, bl, bm, bn;
    int bo, bp, bq, br, bs, bt, bu, bv, bw, bx, by, bz;
    int c, cA, cB, cC, cD, cE, cF, cG, cH, cI, cJ, cK;
    int cL, cM, ca, cb, cc, cd, ce, cf, cg, ch, ci, cj;
    int ck, cl, cm, cn, co, cp, cq, cr, cs, ct, cu, cv;
    int cw, cx, cy, cz, d, e, f, g, h, i, j, k;
    int l, m, n, o, p, q, r, s, t, u, v, w;
    int x, y, z;
    int x0, x1, x2, x3, x4, x5, x6, x8, x9, x10, x11, x12;
    int x13, x14, x16, x17, x18, x20, x21, x22, x23, x24, x25, x26;
    int x27, x28, x29, x30, x31, x32, x33, x34, x35, x36, x37, x38;
    int x39, x40, x41, x42, x43, x44, x45, x46, x47, x49, x50, x51;
    int x52, x53, x54, x55, x56, x58, x59, x60, x61, x62, x63, x64;
    int x65, x66, x67, x68, x69, x70, x71, x72, x73, x74, x75, x76;
    int x77, x78, x79, x80, x81, x82, x83, x84, x85, x86, x87, x88;
    int x89, x90, x91, x92, x93, x94, x95, x96, x97, x98, x99, x100;
    int x101, x102, x103, x104, x105, x106, x107, x108, x109, x110, x111, x112;
    int x113, x114, x115, x116, x117, x118, x119, x120, x121, x122, x123, x124;
    int x125, x126, x127, x128, x129, x130, x131, x132, x133, x134, x135, x136;
    int x137, x138, x139, x140, x141, x142, x143, x144, x145, x146, x147, x148;
    int x149, x150, x151, x152, x153, x154, x155, x156, x157, x158, x159, x160;
    int x161, x162, x163, x164;
}
