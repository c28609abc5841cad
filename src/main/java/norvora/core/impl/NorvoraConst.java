package norvora.core.impl;

/**
 * Constants of the application that modules share; modules extend it with their own.
 */
public abstract class NorvoraConst {

  /** The value of a yes/no setting or field that means yes. */
  public static final String kYES = "YES";

  /** The value of a yes/no setting or field that means no. */
  public static final String kNO = "NO";

  /**
   * Extended by the modules' constants only.
   */
  protected NorvoraConst() {
  }
}
