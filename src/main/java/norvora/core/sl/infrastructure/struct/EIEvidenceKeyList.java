package norvora.core.sl.infrastructure.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of EI evidence key records.
 */
public final class EIEvidenceKeyList extends Struct<EIEvidenceKeyList> {

  /**
   * The list of details.
   */
  public final ValueList<EIEvidenceKey> dtls;

  private static final long serialVersionUID = -388593607L;

  /**
   * No field is left unset: lists empty.
   */
  public EIEvidenceKeyList() {

    // The element class is given because generics are erased at run time. The final list is
    // filled, not replaced.
    dtls = new ValueList<EIEvidenceKey>(EIEvidenceKey.class);
  }

}
