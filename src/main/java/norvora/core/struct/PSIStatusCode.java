package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: PSI status code.
 */
public final class PSIStatusCode extends Struct<PSIStatusCode> {

  /**
   * The status code.
   */
  public String statusCode;

  /**
   * The version number of the record, for optimistic locking.
   */
  public int versionNo;

  private static final long serialVersionUID = -426758106L;

  /**
   * No field is left unset: numbers at zero and strings empty.
   */
  public PSIStatusCode() {

    statusCode = "";
    // versionNo starts at zero, so an update must carry the version read from the record for
    // optimistic locking.
    versionNo = 0;
  }

}
