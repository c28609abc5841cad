package norvora.core.impl;

/**
 * The names of the deferred processes of the core module, as deferred processing starts them.
 */
public final class DP_const {

  /** The deferred process that closes a case. */
  public static final String DP_CLOSE_CASE = "DPCLOSECASE";

  /**
   * No instances: the class only holds the process names.
   */
  private DP_const() {
  }
}
