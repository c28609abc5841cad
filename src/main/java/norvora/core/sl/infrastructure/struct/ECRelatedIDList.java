package norvora.core.sl.infrastructure.struct;

import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorRelatedIDDtls;
import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of EC related ID records.
 */
public final class ECRelatedIDList extends Struct<ECRelatedIDList> {

  /**
   * The evidence details.
   */
  public final ValueList<EvidenceDescriptorRelatedIDDtls> evidenceDtls;

  private static final long serialVersionUID = -1851936195L;

  /**
   * No field is left unset: lists empty.
   */
  public ECRelatedIDList() {

    // The element class is passed in because the type argument is erased at run time. The field is
    // final, so callers fill this list rather than replace it.
    evidenceDtls = new ValueList<EvidenceDescriptorRelatedIDDtls>(EvidenceDescriptorRelatedIDDtls.class);
  }

}
