package norvora.core.sl.infrastructure.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: related ID and evidence type.
 */
public final class RelatedIDAndEvidenceTypeKey extends Struct<RelatedIDAndEvidenceTypeKey> {

  /**
   * The evidence type.
   */
  public String evidenceType;

  /**
   * The related ID.
   */
  public long relatedID;

  private static final long serialVersionUID = 1553147871L;

  /**
   * No field is left unset: numbers at zero and strings empty.
   */
  public RelatedIDAndEvidenceTypeKey() {

    // descriptorOf fills both fields from an EIEvidenceKey before the lookup.
    evidenceType = "";
    relatedID = 0L;
  }

}
