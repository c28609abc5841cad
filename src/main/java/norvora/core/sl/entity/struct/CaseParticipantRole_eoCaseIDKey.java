package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: case participant role EO case ID.
 */
public final class CaseParticipantRole_eoCaseIDKey extends Struct<CaseParticipantRole_eoCaseIDKey> {

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * A changed UID stops earlier serialized keys from being read back.
   */
  private static final long serialVersionUID = -791999269L;

  /**
   * No field is left unset: numbers at zero.
   */
  public CaseParticipantRole_eoCaseIDKey() {

    caseID = 0L;
  }

}
