package norvora.core.sl.infrastructure.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: evidence.
 */
public final class EvidenceKey extends Struct<EvidenceKey> {

  /**
   * The evidence ID.
   */
  public long evidenceID;

  /**
   * The correction set ID.
   */
  public long correctionSetID;

  /**
   * The evidence descriptor ID.
   */
  public long evidenceDescriptorID;

  /**
   * The evidence type.
   */
  public String evidenceType;

  /**
   * The succession ID.
   */
  public long successionID;

  private static final long serialVersionUID = 553382367L;

  /**
   * No field is left unset: numbers at zero and strings empty.
   */
  public EvidenceKey() {

    // Each field starts at zero or empty. Any field added later needs a default set here too, so
    // that none is left unset.
    evidenceID = 0L;
    correctionSetID = 0L;
    evidenceDescriptorID = 0L;
    evidenceType = "";
    successionID = 0L;
  }

}
