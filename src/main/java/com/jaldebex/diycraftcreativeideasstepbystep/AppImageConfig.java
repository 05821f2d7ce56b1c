package com.jaldebex.diycraftcreativeideasstepbystep;

import c.a.a.r.a_2;

/**
 * Adds no members; all behaviour comes from a_2.
 */
public final class AppImageConfig extends a_2 {
}
