/*
 * Holds one client linked to a SILI correction: the client's ID, reference number, names and date
 * of birth, plus the correction's ID and a version number.
 */
package norvora.cpm.sl.struct;

/**
 * A struct to hold SILI correction client details
 */
public final class SILICorrectionClientDtls
  extends norvora.util.type.struct.Struct<SILICorrectionClientDtls> {

  public long siliCorrectionClientID = 0;

  public long siliCorrectionID = 0;

  public String clientReferenceNo = "";

  public long clientID = 0;

  public String clientFirstName = "";

  public String clientLastName = "";

  /**
   * Starts at the zero date constant rather than null.
   */
  public norvora.util.type.Date clientDOB = norvora.util.type.Date.kZeroDate;

  public int versionNo = 0;

  // Serialization id
  private static final long serialVersionUID = -1516644308L;
}
