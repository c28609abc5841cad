package norvora.core.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of case participant role details records.
 */
public final class CaseParticipantRoleDtlsList extends Struct<CaseParticipantRoleDtlsList> {

  /**
   * The list of details.
   */
  public final ValueList<CaseParticipantRoleDtls> dtls;

  private static final long serialVersionUID = 666540421L;

  /**
   * No field is left unset: lists empty.
   */
  public CaseParticipantRoleDtlsList() {

    // The class argument carries the element type at run time, which erased generics lose.
    dtls = new ValueList<CaseParticipantRoleDtls>(CaseParticipantRoleDtls.class);
  }

}
