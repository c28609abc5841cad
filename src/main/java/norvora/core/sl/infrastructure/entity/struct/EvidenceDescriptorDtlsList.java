package norvora.core.sl.infrastructure.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of evidence descriptor details records.
 */
public final class EvidenceDescriptorDtlsList extends Struct<EvidenceDescriptorDtlsList> {

  /**
   * The list of details.
   */
  public final ValueList<EvidenceDescriptorDtls> dtls;

  private static final long serialVersionUID = 968130361L;

  /**
   * No field is left unset: lists empty.
   */
  public EvidenceDescriptorDtlsList() {

    // Starts empty, so a search with no match gives an empty list that loops can go through
    // without a null check.
    dtls = new ValueList<EvidenceDescriptorDtls>(EvidenceDescriptorDtls.class);
  }

}
