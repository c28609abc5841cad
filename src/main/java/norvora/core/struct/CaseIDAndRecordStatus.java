package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: case ID and record status.
 */
public final class CaseIDAndRecordStatus extends Struct<CaseIDAndRecordStatus> {

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * The record status.
   */
  public String recordStatus;

  private static final long serialVersionUID = -1768565232L;

  /**
   * No field is left unset: numbers at zero and strings empty.
   */
  public CaseIDAndRecordStatus() {

    caseID = 0L;
    // Empty rather than null until a record status is assigned. caseID alongside it starts at
    // zero.
    recordStatus = "";
  }

}
