package norvora.cpm.sl.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of member changed certification details.
 */
public final class MemberCertChangeHistoryDtlsList
  extends Struct<MemberCertChangeHistoryDtlsList> {

  // ___________________________________________________________________________
  /** Member change certification history details */
  public final ValueList<MemberCertChangeHistoryDtls> dtls =
    new ValueList<MemberCertChangeHistoryDtls>(MemberCertChangeHistoryDtls.class);

  // ___________________________________________________________________________
  private static final long serialVersionUID = -6640511L;

}
