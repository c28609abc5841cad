package norvora.core.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of case relationship details records.
 */
public final class CaseRelationshipDtlsList extends Struct<CaseRelationshipDtlsList> {

  /**
   * The list of details.
   */
  public final ValueList<CaseRelationshipDtls> dtls;

  private static final long serialVersionUID = -598515044L;

  /**
   * No field is left unset: lists empty.
   */
  public CaseRelationshipDtlsList() {

    // The list starts empty. Because the field is final, records are added to this list instead of
    // a new one.
    dtls = new ValueList<CaseRelationshipDtls>(CaseRelationshipDtls.class);
  }

}
