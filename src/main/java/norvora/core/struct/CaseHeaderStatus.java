package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: case header status.
 */
public final class CaseHeaderStatus extends Struct<CaseHeaderStatus> {

  /**
   * The status code.
   */
  public String statusCode;

  /**
   * The version number of the record, for optimistic locking.
   */
  public int versionNo;

  private static final long serialVersionUID = 245229774L;

  /**
   * No field is left unset: numbers at zero and strings empty.
   */
  public CaseHeaderStatus() {

    // Empty rather than null, so a new instance carries no status until one is assigned.
    statusCode = "";
    versionNo = 0;
  }

}
