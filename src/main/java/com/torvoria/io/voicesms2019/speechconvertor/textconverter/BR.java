/*
 * Holds one binding id, _all, which the mapper's InnerBrLookup names.
 */
package com.torvoria.io.voicesms2019.speechconvertor.textconverter;

public class BR {
  public static final int _all = 0;
}
