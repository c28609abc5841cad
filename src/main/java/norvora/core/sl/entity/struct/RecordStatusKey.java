package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: record status.
 */
public final class RecordStatusKey extends Struct<RecordStatusKey> {

  /**
   * The record status.
   */
  public String recordStatus;

  private static final long serialVersionUID = -266379181L;

  /**
   * No field is left unset: strings empty.
   */
  public RecordStatusKey() {

    // Empty, not null, so a fresh key can be read without a null check.
    recordStatus = "";
  }

}
