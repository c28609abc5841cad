package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: cancel client.
 */
public final class CancelClientKey extends Struct<CancelClientKey> {

  /**
   * The case participant role ID.
   */
  public long caseParticipantRoleID;

  /**
   * The version number of the record, for optimistic locking.
   */
  public int versionNo;

  private static final long serialVersionUID = -1851839940L;

  /**
   * No field is left unset: numbers at zero.
   */
  public CancelClientKey() {

    caseParticipantRoleID = 0L;
    // Only a default: set the version the caller read, which optimistic locking compares with the
    // stored record.
    versionNo = 0;
  }

}
