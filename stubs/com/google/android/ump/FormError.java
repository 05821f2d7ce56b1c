/* Stand-in for the consent SDK (user messaging platform), which no registry here serves: no network. */
package com.google.android.ump;

/** A form error. */
public class FormError {}
