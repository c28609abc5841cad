package norvora.core.sl.infrastructure.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: EI evidence.
 */
public final class EIEvidenceKey extends Struct<EIEvidenceKey> {

  /**
   * The evidence ID.
   */
  public long evidenceID;

  /**
   * The evidence type.
   */
  public String evidenceType;

  /**
   * A fixed serial version. Keep it while the serialized form of the key stays the same.
   */
  private static final long serialVersionUID = 1900894459L;

  /**
   * No field is left unset: numbers at zero and strings empty.
   */
  public EIEvidenceKey() {

    evidenceID = 0L;
    evidenceType = "";
  }

}
