package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: version number.
 */
public final class VersionNumberDetails extends Struct<VersionNumberDetails> {

  /**
   * The version number of the record, for optimistic locking.
   */
  public int versionNo;

  private static final long serialVersionUID = -148175392L;

  /**
   * No field is left unset: numbers at zero.
   */
  public VersionNumberDetails() {

    // Zero is only the starting value. For optimistic locking, it must carry the number last read
    // from the record.
    versionNo = 0;
  }

}
